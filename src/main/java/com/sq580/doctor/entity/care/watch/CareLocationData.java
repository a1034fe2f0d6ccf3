/*
 * Gson response wrapper that adds one TimeLocationList under the "data" key to what DataErrorMes
 * holds. It is null when that key is absent.
 */
package com.sq580.doctor.entity.care.watch;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

public class CareLocationData extends DataErrorMes {

    @SerializedName("data")
    private TimeLocationList data;

    public TimeLocationList getData() {
        return data;
    }

    public void setData(TimeLocationList data) {
        this.data = data;
    }
}
