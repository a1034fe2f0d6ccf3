/*
 * Plain data holder for an error reply, pairing a numeric code with a message that Gson maps from
 * the JSON keys "code" and "errormessage".
 */
package com.sq580.doctor.net;

import com.google.gson.annotations.SerializedName;

public class ErrorMes {
    @SerializedName("code")
    private int code;
    /**
     * The JSON key is all lowercase, so this field name must stay as the serialized name, not a
     * camel-case variant.
     */
    @SerializedName("errormessage")
    private String errormessage;

    public ErrorMes(int code, String errormessage) {
        this.code = code;
        this.errormessage = errormessage;
    }

    public int getCode() {
        return code;
    }

    public String getErrormessage() {
        return errormessage;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrormessage(String errormessage) {
        this.errormessage = errormessage;
    }
}
