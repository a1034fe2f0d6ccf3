/*
 * Wraps one CareLogin, which Gson reads from the key data, in addition to the fields DataErrorMes
 * declares.
 */
package com.sq580.doctor.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

public class CareLoginData extends DataErrorMes {
    @SerializedName("data")
    private CareLogin data;


    public CareLogin getData() {
        return data;
    }

    public void setData(CareLogin data) {
        this.data = data;
    }
}
