/*
 * Gson model of one blood-pressure reading: systolic, diastolic and pulse values with their unit
 * strings, three level strings and a timestamp. It implements ItemDecorationTag, and getTag
 * derives a calendar-day label from time.
 */
package com.sq580.doctor.entity.care.bp;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.widgets.decoration.ItemDecorationTag;
import com.sq580.lib.frame.utils.TimeUtil;

public class CareBloodPressureVal implements ItemDecorationTag {
    @SerializedName("littlelevel")
    private String littlelevel;
    @SerializedName("middlelevel")
    private String middlelevel;
    @SerializedName("largelevel")
    private String largelevel;
    /**
     * The readings are ints, so keys absent from the JSON leave them at 0.
     */
    @SerializedName("bpSys")
    private int bpSys;
    @SerializedName("bpDia")
    private int bpDia;
    @SerializedName("bpPul")
    private int bpPul;
    @SerializedName("bpUnit")
    private String bpUnit;
    @SerializedName("bpPulUnit")
    private String bpPulUnit;
    /**
     * Expected in "yyyy-MM-dd HH:mm:ss" form, since getTag parses it with that pattern.
     */
    @SerializedName("time")
    private String time;

    public String getLittlelevel() {
        return littlelevel;
    }

    public void setLittlelevel(String littlelevel) {
        this.littlelevel = littlelevel;
    }

    public String getMiddlelevel() {
        return middlelevel;
    }

    public void setMiddlelevel(String middlelevel) {
        this.middlelevel = middlelevel;
    }

    public String getLargelevel() {
        return largelevel;
    }

    public void setLargelevel(String largelevel) {
        this.largelevel = largelevel;
    }

    public int getBpSys() {
        return bpSys;
    }

    public void setBpSys(int bpSys) {
        this.bpSys = bpSys;
    }

    public int getBpDia() {
        return bpDia;
    }

    public void setBpDia(int bpDia) {
        this.bpDia = bpDia;
    }

    public int getBpPul() {
        return bpPul;
    }

    public void setBpPul(int bpPul) {
        this.bpPul = bpPul;
    }

    public String getBpUnit() {
        return bpUnit;
    }

    public void setBpUnit(String bpUnit) {
        this.bpUnit = bpUnit;
    }

    public String getBpPulUnit() {
        return bpPulUnit;
    }

    public void setBpPulUnit(String bpPulUnit) {
        this.bpPulUnit = bpPulUnit;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Lists every field, with the string fields in single quotes.
        return "CareBloodPressureVal{" +
                "littlelevel='" + littlelevel + '\'' +
                ", middlelevel='" + middlelevel + '\'' +
                ", largelevel='" + largelevel + '\'' +
                ", bpSys=" + bpSys +
                ", bpDia=" + bpDia +
                ", bpPul=" + bpPul +
                ", bpUnit='" + bpUnit + '\'' +
                ", bpPulUnit='" + bpPulUnit + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    @Override
    public String getTag() {
        // Parses time with the full date-time pattern and reformats it with the date-only pattern.
        // The time of day is dropped, so readings taken on the same day share one tag.
        return TimeUtil.dateToStr(TimeUtil.strToDate(time,"yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd");
    }
}
