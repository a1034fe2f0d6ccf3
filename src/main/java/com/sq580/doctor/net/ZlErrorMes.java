package com.sq580.doctor.net;

import com.google.gson.annotations.SerializedName;

/**
 * The code of a ZlSoft server answer: HttpUrl.ZL_SOFT_REQUEST_SUCCESS (100) is success,
 * HttpUrl.ZL_SOFT_TOKEN_INVALIDATE (208) an expired token.
 */
public class ZlErrorMes {
    /**
     * Filled from the JSON field "code"; stays 0 when the answer carries none.
     */
    @SerializedName("code")
    private int code;

    public int getCode() {
        return code;
    }
}
