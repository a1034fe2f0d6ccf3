/*
 * Request body writing several function values to one device in a single call. Each FuncReqVoBody
 * in the list becomes one JSON object, and the care credentials are taken from the caller.
 */
package com.sq580.doctor.entity.netbody.care;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetFuncValueBody extends BaseCareBody {

    /**
     * 设备id
     */
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * 功能的value数值
     */
    @SerializedName("funcReqVoList")
    private List<FuncReqVoBody> funcReqVoList;

    /**
     * The list reference is stored, not copied, so edits to it before serialization show up in the
     * JSON.
     */
    public SetFuncValueBody(String careToken, String careUserId, String deviceId, List<FuncReqVoBody> funcReqVoList) {
        super(careToken, careUserId);
        this.deviceId = deviceId;
        this.funcReqVoList = funcReqVoList;
    }
}
