/*
 * Gson model of the object under a heart-rate response's "data" key. It pairs a HeartDateExtra
 * under "dataExt" with the TimeHeart samples under "timeHeartBeats". Either part is null when its
 * key is missing, so callers check both before use.
 */
package com.sq580.doctor.entity.care.watch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeartRateListDataBean {
    @SerializedName("dataExt")
    private HeartDateExtra dataExt;
    @SerializedName("timeHeartBeats")
    private List<TimeHeart> timeHeartBeats;

    public HeartDateExtra getDataExt() {
        return dataExt;
    }

    public void setDataExt(HeartDateExtra dataExt) {
        this.dataExt = dataExt;
    }

    public List<TimeHeart> getTimeHeartBeats() {
        return timeHeartBeats;
    }

    public void setTimeHeartBeats(List<TimeHeart> timeHeartBeats) {
        this.timeHeartBeats = timeHeartBeats;
    }

    @Override
    public String toString() {
        return "HeartRateListDataBean{" +
                "dataExt=" + dataExt +
                ", timeHeartBeats=" + timeHeartBeats +
                '}';
    }
}
