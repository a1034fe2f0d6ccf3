/*
 * Wraps the device list, which Gson reads from the key data, alongside the DataErrorMes fields;
 * toString prints the list, so each CareDevice's own toString appears in it.
 */
package com.sq580.doctor.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

public class CareDevicesData extends DataErrorMes {
    @SerializedName("data")
    private List<CareDevice> data;

    public List<CareDevice> getData() {
        return data;
    }

    public void setData(List<CareDevice> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CareDevicesData{" +
                "data=" + data +
                '}';
    }
}
