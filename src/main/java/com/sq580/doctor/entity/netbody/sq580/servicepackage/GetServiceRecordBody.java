/*
 * Gson request body carrying only an orderSubId, set once in the constructor.
 */
package com.sq580.doctor.entity.netbody.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

public class GetServiceRecordBody {
    public GetServiceRecordBody(String orderSubId) {
        this.orderSubId = orderSubId;
    }

    @SerializedName("orderSubId")
    private String orderSubId;
}
