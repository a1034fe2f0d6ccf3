/*
 * Login request body with three fixed String fields, account, passWord and secret, written by Gson
 * under those keys; no constructor or setter changes them.
 */
package com.sq580.doctor.entity.netbody.zlsoft;

import com.google.gson.annotations.SerializedName;

public class ZlSoftLoginBody {
    @SerializedName("account")
    private String account = "demo_account";
    @SerializedName("passWord")
    private String passWord = "YOUR_PASSWORD";
    @SerializedName("secret")
    private String secret = "YOUR_SECRET";
}
