/*
 * Gson model holding two date strings, nextDate and prevDate, that arrive next to the samples in
 * HeartRateListDataBean. Both are kept as raw strings, with no parsing or ordering check done
 * here.
 */
package com.sq580.doctor.entity.care.watch;

import com.google.gson.annotations.SerializedName;

public class HeartDateExtra {
    @SerializedName("nextDate")
    private String nextDate;
    @SerializedName("prevDate")
    private String prevDate;

    public String getNextDate() {
        return nextDate;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public String getPrevDate() {
        return prevDate;
    }

    public void setPrevDate(String prevDate) {
        this.prevDate = prevDate;
    }

    @Override
    public String toString() {
        return "HeartDateExtra{" +
                "nextDate='" + nextDate + '\'' +
                ", prevDate='" + prevDate + '\'' +
                '}';
    }
}
