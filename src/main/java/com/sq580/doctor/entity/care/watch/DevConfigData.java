/*
 * Gson response wrapper that adds a single DevConfig under the "data" key to what DataErrorMes
 * holds. It is null when the key is missing.
 */
package com.sq580.doctor.entity.care.watch;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

public class DevConfigData extends DataErrorMes {

    @SerializedName("data")
    private DevConfig data;

    public DevConfig getData() {
        return data;
    }

    public void setData(DevConfig data) {
        this.data = data;
    }
}
