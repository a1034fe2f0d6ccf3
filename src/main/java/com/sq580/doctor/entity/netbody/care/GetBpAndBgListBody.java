/*
 * Request body for one page of a device's list records. It is credentialed through the implicit
 * no-arg parent constructor, so careToken and careUserId hold the HttpUrl defaults.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

public class GetBpAndBgListBody extends BaseCareBody {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("pageIndex")
    private int pageIndex;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("bpUser")
    private int bpUser;
    @SerializedName("careResidentId")
    private String careResidentId;

    /**
     * pageSize is fixed at 20 in both constructors, and this one leaves careResidentId null.
     */
    public GetBpAndBgListBody(String deviceId, String deviceType, int pageIndex,int bpUser) {
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.pageIndex = pageIndex;
        this.pageSize = 20;
        this.bpUser = bpUser;
    }

    /**
     * Same as the other constructor but also sets careResidentId, passed through unchanged.
     */
    public GetBpAndBgListBody(String deviceId, String deviceType, int pageIndex,int bpUser,String careResidentId) {
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.pageIndex = pageIndex;
        this.pageSize = 20;
        this.bpUser = bpUser;
        this.careResidentId = careResidentId;
    }
}
