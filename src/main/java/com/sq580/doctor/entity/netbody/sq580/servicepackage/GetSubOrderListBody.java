/*
 * Gson request body holding a single orderId, fixed at construction.
 */
package com.sq580.doctor.entity.netbody.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

public class GetSubOrderListBody {
    public GetSubOrderListBody(String orderId) {
        this.orderId = orderId;
    }

    @SerializedName("orderId")
    private String orderId;
}
