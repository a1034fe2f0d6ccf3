/*
 * Gson model of a watch's settings together with the user, viewer, doctor and device identifiers
 * it belongs to. Each field is bound to a JSON key through @SerializedName, and Gson reads and
 * writes the fields directly, so getter and setter names such as isIsszEnable play no part in the
 * JSON. The class keeps no invariants: setters store whatever they are given, with no range or
 * null checks.
 */
package com.sq580.doctor.entity.care.watch;

import com.google.gson.annotations.SerializedName;

public class DevConfig {

    /**
     * Absent numeric keys leave 0 and absent boolean keys leave false, so a missing flag reads as
     * disabled.
     */
    @SerializedName("locFreq")
    private int locFreq;
    /**
     * szLng, szLat and szRadius are stored independently. Nothing here ties them together or
     * checks that the coordinates are in range.
     */
    @SerializedName("szLng")
    private double szLng;
    @SerializedName("szLat")
    private double szLat;
    @SerializedName("szRadius")
    private int szRadius;
    /**
     * The JSON key keeps the is prefix, so the wire name is isszEnable while the generated getter
     * becomes isIsszEnable.
     */
    @SerializedName("isszEnable")
    private boolean isszEnable;
    /**
     * hrMin and hrMax are never compared, so a value with hrMin above hrMax is kept as given. Any
     * bound check has to happen in callers.
     */
    @SerializedName("hrMin")
    private int hrMin;
    @SerializedName("hrMax")
    private int hrMax;
    @SerializedName("ishrEnable")
    private boolean ishrEnable;
    @SerializedName("islowVEnable")
    private boolean islowVEnable;
    @SerializedName("timeout")
    private int timeout;
    @SerializedName("isotEnable")
    private boolean isotEnable;
    /**
     * sosList is a single string, not a JSON array. A response that sends an array for this key
     * makes Gson throw while parsing.
     */
    @SerializedName("sosList")
    private String sosList;
    /**
     * The identifier fields are plain strings with no format checks, and each is null when its key
     * is missing.
     */
    @SerializedName("userId")
    private String userId;
    @SerializedName("viewerId")
    private String viewerId;
    @SerializedName("doctorId")
    private String doctorId;
    @SerializedName("phone")
    private String phone;
    @SerializedName("deviceId3rd")
    private String deviceId3rd;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("userRealName")
    private String userRealName;

    public int getLocFreq() {
        return locFreq;
    }

    public void setLocFreq(int locFreq) {
        this.locFreq = locFreq;
    }

    public double getSzLng() {
        return szLng;
    }

    public void setSzLng(double szLng) {
        this.szLng = szLng;
    }

    public double getSzLat() {
        return szLat;
    }

    public void setSzLat(double szLat) {
        this.szLat = szLat;
    }

    public int getSzRadius() {
        return szRadius;
    }

    public void setSzRadius(int szRadius) {
        this.szRadius = szRadius;
    }

    public boolean isIsszEnable() {
        return isszEnable;
    }

    public void setIsszEnable(boolean isszEnable) {
        this.isszEnable = isszEnable;
    }

    public int getHrMin() {
        return hrMin;
    }

    public void setHrMin(int hrMin) {
        this.hrMin = hrMin;
    }

    public int getHrMax() {
        return hrMax;
    }

    public void setHrMax(int hrMax) {
        this.hrMax = hrMax;
    }

    public boolean isIshrEnable() {
        return ishrEnable;
    }

    public void setIshrEnable(boolean ishrEnable) {
        this.ishrEnable = ishrEnable;
    }

    public boolean isIslowVEnable() {
        return islowVEnable;
    }

    public void setIslowVEnable(boolean islowVEnable) {
        this.islowVEnable = islowVEnable;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public boolean isIsotEnable() {
        return isotEnable;
    }

    public void setIsotEnable(boolean isotEnable) {
        this.isotEnable = isotEnable;
    }

    public String getSosList() {
        return sosList;
    }

    public void setSosList(String sosList) {
        this.sosList = sosList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getViewerId() {
        return viewerId;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDeviceId3rd() {
        return deviceId3rd;
    }

    public void setDeviceId3rd(String deviceId3rd) {
        this.deviceId3rd = deviceId3rd;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }
}
