/*
 * Request body for looking up a name by mobile number, sent with the caller's doctoken; toString
 * includes both values, so its output carries the token.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class GetNameByPhoneBody {

    @SerializedName(value = "doctoken")
    private String doctoken;
    @SerializedName(value = "mobile")
    private String mobile;

    public GetNameByPhoneBody(String doctoken, String mobile) {
        this.doctoken = doctoken;
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        return "GetNameByPhoneBody{" +
                "doctoken='" + doctoken + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
