/*
 * Holds four float readings, a ratio and a result string. The readings start from preset values,
 * while ratio stays 0 and result stays null until they are set.
 */
package com.sq580.doctor.entity.sq580.servicepackage;

public class BfVal {
    /**
     * No code here computes ratio or result from the readings; each is set only through its
     * setter.
     */
    private float ratio;
    private float chol = 4.5f;//总胆固醇
    private float trig = 1.1f;//甘油三脂
    private float ldl = 1.6f;//低密度
    private float hdl = 2.2f;//高密度
    private String result;

    public float getLdl() {
        return ldl;
    }

    public void setLdl(float ldl) {
        this.ldl = ldl;
    }

    public float getHdl() {
        return hdl;
    }

    public void setHdl(float hdl) {
        this.hdl = hdl;
    }

    public float getChol() {
        return chol;
    }

    public void setChol(float chol) {
        this.chol = chol;
    }

    public float getTrig() {
        return trig;
    }

    public void setTrig(float trig) {
        this.trig = trig;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
