/*
 * Gson request body with one string, sent under the JSON key function.
 */
package com.sq580.doctor.entity.netbody.scanidcard;

import com.google.gson.annotations.SerializedName;

public class ScanIdCardSwitchBody {
    public ScanIdCardSwitchBody(String function) {
        this.function = function;
    }

    @SerializedName("function")
    private String function;
}
