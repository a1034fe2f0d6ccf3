/*
 * Observable form model for binding a payment account that also serves as a Gson request body.
 * Views bound to payaccount and verifycode refresh when those setters run, while mobile and
 * payplatform change without notification. The token is copied from HttpUrl.TOKEN when the object
 * is created, so an existing instance keeps the old value after a later token change.
 */
package com.sq580.doctor.entity.netbody.sq580.bindalipay;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

public class BindAlipayBody extends BaseObservable {
    @SerializedName("mobile")
    private String mobile;

    /**
     * Defaults to 1 and has no setter, so every instance sends 1.
     */
    @SerializedName("binding")
    private int binding = 1;

    @SerializedName("payaccount")
    private String payaccount;

    @SerializedName("payplatform")
    private String payplatform = "Alipay";

    @SerializedName("token")
    private String token = HttpUrl.TOKEN;

    @SerializedName("verifycode")
    private String verifycode;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPayplatform() {
        return payplatform;
    }

    public void setPayplatform(String payplatform) {
        this.payplatform = payplatform;
    }

    @Bindable
    public String getPayaccount() {
        return payaccount;
    }

    public void setPayaccount(String payaccount) {
        this.payaccount = payaccount;
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getVerifycode() {
        return verifycode;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
        notifyPropertyChanged(120);
    }
}
