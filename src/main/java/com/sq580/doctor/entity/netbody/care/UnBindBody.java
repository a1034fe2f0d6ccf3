/*
 * Request body unbinding a device for a resident. The care credentials are the HttpUrl defaults
 * from the implicit no-arg parent constructor.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

public class UnBindBody extends BaseCareBody{
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("careResidentId")
    private String careResidentId;
    @SerializedName("bpUser")
    private int bpUser;

    public UnBindBody(String deviceId,String careResidentId,int bpUser) {
        this.deviceId = deviceId;
        this.careResidentId = careResidentId;
        this.bpUser = bpUser;
    }
}
