/*
 * Response model that adds an AutoReply, read from the JSON key data, to whatever DataErrorMes
 * carries.
 */
package com.sq580.doctor.entity.sq580;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

public class AutoReplyData extends DataErrorMes {

    @SerializedName("data")
    private AutoReply data;

    public AutoReply getData() {
        return data;
    }

    public void setData(AutoReply data) {
        this.data = data;
    }

    /**
     * Prints only data and does not call super.toString, so the inherited fields are left out.
     */
    @Override
    public String toString() {
        return "AutoReplyData{" +
                "data=" + data +
                '}';
    }

}
