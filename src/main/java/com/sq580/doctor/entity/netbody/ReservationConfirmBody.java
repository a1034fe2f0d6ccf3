/*
 * Carries only the reservation's long id; this body sends no token of its own.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

/**
 * 门诊预约确认到账Body
 */

public class ReservationConfirmBody {
    @SerializedName(value = "id")
    private long id;

    public ReservationConfirmBody(long id) {
        this.id = id;
    }
}
