/*
 * Holds five blood fat values as Strings, each starting as the empty string so its getter returns
 * empty rather than null until a setter passes null. With no toString override it prints as the
 * default Object form.
 */
package com.sq580.doctor.entity.sq580.toolkit;

import java.io.Serializable;

public class BloodFatData implements Serializable
{
    //	总胆固醇
    private String chol = "";
    //	高密度脂蛋白
    private String hdlChol = "";
    //	甘油三脂
    private String trig = "";
    //	低密度脂蛋白
    private String calcLdl = "";
    //  TC/HDL
    private String tc = "";

    public String getChol() {
        return chol;
    }

    public void setChol(String chol) {
        this.chol = chol;
    }

    public String getHdlChol() {
        return hdlChol;
    }

    public void setHdlChol(String hdlChol) {
        this.hdlChol = hdlChol;
    }

    public String getTrig() {
        return trig;
    }

    public void setTrig(String trig) {
        this.trig = trig;
    }

    public String getCalcLdl() {
        return calcLdl;
    }

    public void setCalcLdl(String calcLdl) {
        this.calcLdl = calcLdl;
    }

    public String getTc() {
        return tc;
    }

    /**
     * Stores the value as given; nothing checks its format or converts it to a number.
     */
    public void setTc(String tc) {
        this.tc = tc;
    }
}
