/*
 * One user entry from an id-token payload, binding snake_case JSON keys to camelCase fields; per
 * the notes below, the entry whose resource_id marks an ID-card number supplies the resident's
 * main local_uid.
 */
package com.sq580.doctor.entity.insurance.idtoken;

import com.google.gson.annotations.SerializedName;

public class UserVolist {
    @SerializedName("user_name")
    private String userName;
    @SerializedName("local_uid")//居民id 用户的主标识id 选中resourceid 为15的数据
    private String localUid;
    @SerializedName("resource_id")//主标识;15表示身份证号码
    private String resourceId;

    public String getUserName() {
        return userName;
    }

    /**
     * The parameter keeps the JSON key's spelling but sets userName.
     */
    public void setUserName(String user_name) {
        this.userName = user_name;
    }

    public String getLocalUid() {
        return localUid;
    }

    public void setLocalUid(String localUid) {
        this.localUid = localUid;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
