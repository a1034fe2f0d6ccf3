/*
 * Carries the confirming user's name from the JSON key confirmUserName, which is the same key
 * DocReservation maps into its approver field.
 */
package com.sq580.doctor.entity.sq580.reservation;

import com.google.gson.annotations.SerializedName;

public class ConfirmReservationResult {
    @SerializedName("confirmUserName")
    private String confirmUserName;

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public void setConfirmUserName(String confirmUserName) {
        this.confirmUserName = confirmUserName;
    }
}
