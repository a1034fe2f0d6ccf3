/*
 * Gson model of one watch reading: a position sample and a heart-rate sample, each with its own
 * timestamp string, plus a battery value. Each field is bound to the JSON key of the same spelling
 * through @SerializedName, so the annotation string, not the field name, decides the wire format.
 */
package com.sq580.doctor.entity.care.watch;

import com.google.gson.annotations.SerializedName;

public class CareWatchVal {
    @SerializedName("lbsDateTime")
    private String lbsDateTime;

    /**
     * Primitive double, so a response that omits the key leaves 0.0 here, which cannot be told
     * apart from a real zero coordinate.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longtitude")
    private double longtitude;

    @SerializedName("desternation")
    private String desternation;

    @SerializedName("hrDateTime")
    private String hrDateTime;

    /**
     * Heart rate and battery arrive as strings, not numbers, so callers must parse them and handle
     * null when the key is absent.
     */
    @SerializedName("heartRate")
    private String heartRate;

    @SerializedName("batteryCapacity")
    private String batteryCapacity;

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

    public String getHrDateTime() {
        return hrDateTime;
    }

    public void setHrDateTime(String hrDateTime) {
        this.hrDateTime = hrDateTime;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getBatteryCapacity() {
        return batteryCapacity;
    }

    public void setBatteryCapacity(String batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    /**
     * Wraps each string field in quotes and prints the doubles by concatenation; with latitude
     * 22.5 and heartRate null the output contains latitude=22.5 and heartRate='null'.
     */
    @Override
    public String toString() {
        return "CareWatchVal{" +
                "lbsDateTime='" + lbsDateTime + '\'' +
                ", latitude=" + latitude +
                ", longtitude=" + longtitude +
                ", desternation='" + desternation + '\'' +
                ", hrDateTime='" + hrDateTime + '\'' +
                ", heartRate='" + heartRate + '\'' +
                ", batteryCapacity='" + batteryCapacity + '\'' +
                '}';
    }
}
