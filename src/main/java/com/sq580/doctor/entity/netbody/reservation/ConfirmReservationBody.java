/*
 * Gson request body for confirming a reservation, carrying a long reserId and a userName, both
 * fixed at construction.
 */
package com.sq580.doctor.entity.netbody.reservation;

import com.google.gson.annotations.SerializedName;

public class ConfirmReservationBody {
    public ConfirmReservationBody(long reserId, String userName) {
        this.reserId = reserId;
        this.userName = userName;
    }

    @SerializedName("reserId")
    private long reserId;

    @SerializedName("userName")
    private String userName;
}
