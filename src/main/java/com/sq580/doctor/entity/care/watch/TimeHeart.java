/*
 * Gson model of one heart-rate sample that is also Serializable. It holds a timestamp string and a
 * heart-rate string from the response, plus a local isShow flag.
 */
package com.sq580.doctor.entity.care.watch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimeHeart implements Serializable {
    @SerializedName("hrDateTime")
    private String hrDateTime;
    @SerializedName("heartRate")
    private String heartRate;
    //controls
    private boolean isShow;//是否显示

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

    /**
     * Gson still binds isShow to a JSON key "isShow" because the field is not transient. When that
     * key is absent the flag stays false.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public String toString() {
        return "TimeHeart{" +
                "hrDateTime='" + hrDateTime + '\'' +
                ", heartRate='" + heartRate + '\'' +
                ", isShow=" + isShow +
                '}';
    }
}
