/*
 * Gson model of one Serializable position sample: a timestamp string, latitude and longtitude
 * doubles and a desternation string. Each is bound to the JSON key of the same spelling.
 */
package com.sq580.doctor.entity.care.watch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimeLocation implements Serializable {
    @SerializedName("lbsDateTime")
    private String lbsDateTime;
    /**
     * Missing coordinates leave 0.0 rather than null, so a sample without a position cannot be
     * told apart from one at latitude 0 and longtitude 0.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longtitude")
    private double longtitude;
    @SerializedName("desternation")
    private String desternation;

    public String getLbsDateTime() {
        return lbsDateTime;
    }

    public void setLbsDateTime(String lbsDateTime) {
        this.lbsDateTime = lbsDateTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongtitude() {
        return longtitude;
    }

    public void setLongtitude(double longtitude) {
        this.longtitude = longtitude;
    }

    public String getDesternation() {
        return desternation;
    }

    public void setDesternation(String desternation) {
        this.desternation = desternation;
    }

    @Override
    public String toString() {
        return "TimeLocation{" +
                "lbsDateTime='" + lbsDateTime + '\'' +
                ", latitude=" + latitude +
                ", longtitude=" + longtitude +
                ", desternation='" + desternation + '\'' +
                '}';
    }
}
