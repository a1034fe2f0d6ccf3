/*
 * Wraps one CareBind, which Gson reads from the key data, on top of the fields inherited from
 * DataErrorMes.
 */
package com.sq580.doctor.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

public class CareBindData extends DataErrorMes {
    @SerializedName("data")
    private CareBind data;


    public CareBind getData() {
        return data;
    }

    public void setData(CareBind data) {
        this.data = data;
    }

}
