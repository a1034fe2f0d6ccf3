/*
 * Gson request body that sets a new status and remark on the appointment identified by id, with
 * all three values coming from the constructor.
 */
package com.sq580.doctor.entity.netbody.insurance;

import com.google.gson.annotations.SerializedName;

public class AppointUpdateStatusBody
{
    @SerializedName("id")
    private int id;
    @SerializedName("remark")
    private String remark;
    @SerializedName("status")
    private int status;

    public AppointUpdateStatusBody(int id, String remark, int status)
    {
        this.id = id;
        this.remark = remark;
        this.status = status;
    }
}
