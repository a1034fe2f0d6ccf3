package com.sq580.doctor.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.widgets.decoration.ItemDecorationTag;

import java.io.Serializable;

public class CareDevice implements ItemDecorationTag, Serializable {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("deviceName")
    private String deviceName;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("relationship")
    private int relationship;
    @SerializedName("deviceImg")
    private String deviceImg;
    @SerializedName("desc")
    private String desc;
    /**
     * The JSON key is brand while the field is devBrand; the annotation, not the field name,
     * decides which key Gson reads.
     */
    @SerializedName("brand")
    private String devBrand;
    @SerializedName("careResidentId")
    private String careResidentId;
    @SerializedName("age")
    private int age;
    @SerializedName("gender")
    private int gender;
    @SerializedName("bpUser")
    private int bpUser;
    @SerializedName("userRealName")
    private String userRealName;
    private boolean isAdd;

    /**
     * Leaves isAdd false, so getTag groups the device by relationship alone; Gson can use this
     * constructor when parsing.
     */
    public CareDevice() {
    }

    /**
     * Builds an entry whose only set field is isAdd; every other field keeps its default of null
     * or 0.
     */
    public CareDevice(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public String getDeviceImg() {
        return deviceImg;
    }

    public void setDeviceImg(String deviceImg) {
        this.deviceImg = deviceImg;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDevBrand() {
        return devBrand;
    }

    public void setDevBrand(String devBrand) {
        this.devBrand = devBrand;
    }

    public String getCareResidentId() {
        return careResidentId;
    }

    public void setCareResidentId(String careResidentId) {
        this.careResidentId = careResidentId;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getBpUser() {
        return bpUser;
    }

    public void setBpUser(int bpUser) {
        this.bpUser = bpUser;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    @Override
    public String toString() {
        return "CareDevice{" +
                "isAdd=" + isAdd +
                ", deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", nickname='" + nickname + '\'' +
                ", relationship=" + relationship +
                ", deviceImg='" + deviceImg + '\'' +
                ", desc='" + desc + '\'' +
                ", devBrand='" + devBrand + '\'' +
                ", careResidentId='" + careResidentId + '\'' +
                ", age=" + age +
                ", gender=" + gender +
                ", bpUser=" + bpUser +
                ", userRealName='" + userRealName + '\'' +
                '}';
    }

    @Override
    public String getTag() {
        return isAdd || getRelationship() == 1 ? "我管理的设备" : "他人管理的设备";
    }
}
