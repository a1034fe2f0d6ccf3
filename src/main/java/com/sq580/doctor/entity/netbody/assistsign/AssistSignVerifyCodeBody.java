/*
 * Request body asking for a verification code for a mobile number. type is fixed for every
 * instance, while mobile and msgType come straight from the constructor.
 */
package com.sq580.doctor.entity.netbody.assistsign;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.entity.netbody.BaseBody;

public class AssistSignVerifyCodeBody extends BaseBody {
    @SerializedName("type")
    private String type = "assistasigning";
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("msgType")
    private int msgType;

    public AssistSignVerifyCodeBody(String mobile, int msgType) {
        this.mobile = mobile;
        this.msgType = msgType;
    }
}
