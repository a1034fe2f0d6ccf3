/*
 * Holds one blood sugar reading as Gson reads it from JSON, and keeps every value, including the
 * reading and its unit, as an unparsed String. It takes part in ItemDecorationTag lists through
 * getTag, which returns whatever setTag last stored, so callers must set the tag before a list
 * asks for it.
 */
package com.sq580.doctor.entity.care.bs;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.widgets.decoration.ItemDecorationTag;

public class CareBloodSugarVal implements ItemDecorationTag {
    @SerializedName("logId")
    private String logId;
    @SerializedName("level")
    private String level;
    @SerializedName("bgValue")
    private String bgValue;
    @SerializedName("bgUnit")
    private String bgUnit;
    @SerializedName("time")
    private String time;
    @SerializedName("type")
    private String type;
    private String mTag;
    private String hourTime;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getBgValue() {
        return bgValue;
    }

    public void setBgValue(String bgValue) {
        this.bgValue = bgValue;
    }

    public String getBgUnit() {
        return bgUnit;
    }

    public void setBgUnit(String bgUnit) {
        this.bgUnit = bgUnit;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getHourTime() {
        return hourTime;
    }

    public void setHourTime(String hourTime) {
        this.hourTime = hourTime;
    }

    @Override
    public String toString() {
        // Includes the two unannotated fields, so a logged value shows whether setTag ran.
        return "CareBloodSugarVal{" +
                "logId='" + logId + '\'' +
                ", level='" + level + '\'' +
                ", bgValue='" + bgValue + '\'' +
                ", bgUnit='" + bgUnit + '\'' +
                ", time='" + time + '\'' +
                ", type='" + type + '\'' +
                ", mTag='" + mTag + '\'' +
                ", hourTime='" + hourTime + '\'' +
                '}';
    }

    @Override
    public String getTag() {
        return mTag;
    }
}
