/*
 * Wraps the list of CarePeople, which Gson reads from the key data, next to the DataErrorMes
 * fields; the list is null when the key is absent.
 */
package com.sq580.doctor.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

public class CarePeopleData extends DataErrorMes {

    @SerializedName("data")
    private List<CarePeople> data;


    public List<CarePeople> getData() {
        return data;
    }

    public void setData(List<CarePeople> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CarePeopleData{" +
                "data=" + data +
                '}';
    }
}
