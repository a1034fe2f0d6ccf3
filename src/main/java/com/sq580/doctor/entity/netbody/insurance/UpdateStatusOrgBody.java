/*
 * Gson request body with a record id, a new status and a remark; its JSON keys match those of
 * AppointUpdateStatusBody.
 */
package com.sq580.doctor.entity.netbody.insurance;

import com.google.gson.annotations.SerializedName;

public class UpdateStatusOrgBody
{
    @SerializedName("id")
    private int id;
    @SerializedName("remark")
    private String remark;
    @SerializedName("status")
    private int status;

    public UpdateStatusOrgBody(int id, String remark, int status)
    {
        this.id = id;
        this.remark = remark;
        this.status = status;
    }
}
