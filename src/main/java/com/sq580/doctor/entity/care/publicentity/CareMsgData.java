/*
 * Wraps a list of CareMsg under the key data plus a totalSize count, both read by Gson on top of
 * the DataErrorMes fields.
 */
package com.sq580.doctor.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

public class CareMsgData extends DataErrorMes {
    /**
     * Read apart from data, so it need not equal data.size(), and it stays 0 when the key is
     * absent.
     */
    @SerializedName("totalSize")
    private int totalSize;
    @SerializedName("data")
    private List<CareMsg> data;

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<CareMsg> getData() {
        return data;
    }

    public void setData(List<CareMsg> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CareMsgData{" +
                "totalSize=" + totalSize +
                ", data=" + data +
                '}';
    }
}
