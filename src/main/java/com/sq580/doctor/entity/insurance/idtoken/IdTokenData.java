/*
 * Gson target for an id-token payload: the snake_case JSON keys basic_info, client_id and
 * user_volist map onto camelCase fields, with the users arriving as a list of UserVolist entries.
 */
package com.sq580.doctor.entity.insurance.idtoken;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IdTokenData {
    @SerializedName("basic_info")
    private BasicInfo basicInfo;
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("user_volist")
    private List<UserVolist> userVolist;

    public BasicInfo getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(BasicInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public List<UserVolist> getUserVolist() {
        return userVolist;
    }

    public void setUserVolist(List<UserVolist> userVolist) {
        this.userVolist = userVolist;
    }
}
