/*
 * Response envelope whose "data" object becomes an AloneChatData, while the other response fields
 * come from whatever DataErrorMes declares; data is null when the key is absent.
 */
package com.sq580.doctor.entity.sq580.v3.chat;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

public class AloneChatResult extends DataErrorMes {

    @SerializedName("data")
    private AloneChatData data;

    public AloneChatData getData() {
        return data;
    }

    public void setData(AloneChatData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AloneChatResult{" +
                "data=" + data +
                '}';
    }
}
