/*
 * Gson request body holding only an int id, set in the constructor.
 */
package com.sq580.doctor.entity.netbody.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

public class GetServiceOrderDetailBody {
    public GetServiceOrderDetailBody(int id) {
        this.id = id;
    }

    @SerializedName("id")
    private int id;
}
