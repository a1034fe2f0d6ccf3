/*
 * Request body that answers an application identified by ssid, with isAccept sent as a string code
 * and an optional reason.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class SignedProcessBody {
    @SerializedName(value = "token")
    private String token;
    @SerializedName(value = "ssid")
    private String ssid;
    @SerializedName(value = "isAccept")
    private String isAccept;//签约申请接受 1 拒绝 2
    @SerializedName(value = "reason")
    private String reason;//拒绝理由 仅拒绝有

    /**
     * Leaves reason null, matching the accept case where no reason is given.
     */
    public SignedProcessBody(String token, String ssid, String isAccept) {
        this.token = token;
        this.ssid = ssid;
        this.isAccept = isAccept;
    }

    public SignedProcessBody(String token, String ssid, String isAccept, String reason) {
        this.token = token;
        this.ssid = ssid;
        this.isAccept = isAccept;
        this.reason = reason;
    }
}
