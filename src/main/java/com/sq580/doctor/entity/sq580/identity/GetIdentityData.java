/*
 * Maps a response whose data key holds one IdentityData, on top of whatever the DataErrorMes base
 * class maps.
 */
package com.sq580.doctor.entity.sq580.identity;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.DataErrorMes;

public class GetIdentityData extends DataErrorMes {

    @SerializedName("data")
    private IdentityData data;

    public IdentityData getData() {
        return data;
    }

    public void setData(IdentityData data) {
        this.data = data;
    }

}
