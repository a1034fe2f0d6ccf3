/*
 * Gson request body that pairs a long id with a remark string; both are set only in the
 * constructor.
 */
package com.sq580.doctor.entity.netbody.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

public class UpdateServiceRecordBody {

    public UpdateServiceRecordBody(long id, String remark) {
        this.id = id;
        this.remark = remark;
    }

    @SerializedName("id")
    private long id;

    @SerializedName("remark")
    private String remark;
}
