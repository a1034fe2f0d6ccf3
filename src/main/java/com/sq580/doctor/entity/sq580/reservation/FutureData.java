/*
 * Groups the booking results for one vaccine with a user count, all read by Gson from userCount,
 * vaccine and bookingResults.
 */
package com.sq580.doctor.entity.sq580.reservation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FutureData {

    @SerializedName("userCount")
    private int userCount;
    @SerializedName("vaccine")
    private String vaccine;
    /**
     * Future here is a type from this package, not the concurrency interface, since nothing
     * imports that one.
     */
    @SerializedName("bookingResults")
    private List<Future> bookingResults;

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public String getVaccine() {
        return vaccine;
    }

    public void setVaccine(String vaccine) {
        this.vaccine = vaccine;
    }

    public List<Future> getBookingResults() {
        return bookingResults;
    }

    public void setBookingResults(List<Future> bookingResults) {
        this.bookingResults = bookingResults;
    }
}
