/*
 * Gson model that maps seven JSON keys, each given in its @SerializedName, onto String fields.
 * Most of the keys begin with digits, which a Java field name cannot do, so the annotations tie
 * each key to an m-prefixed field, and the getter and setter names drop the m. Each value is null
 * until Gson or a setter fills it. Nothing here checks or combines the values.
 */
package com.sq580.doctor.entity.praise;

import com.google.gson.annotations.SerializedName;

public class CheckTokenUid {
    /**
     * Gson reads these keys only through the annotations, so renaming a Java field leaves parsing
     * unchanged, while editing an annotation value stops that key from being read into the field.
     */
    @SerializedName("580REST_RS")
    private String m580RESTRS;
    @SerializedName("580CARE_RS")
    private String m580CARERS;
    @SerializedName("580PRDT_RS")
    private String m580PRDTRS;
    @SerializedName("580ADMI_RS")
    private String m580ADMIRS;
    @SerializedName("580DOCT_RS")
    private String m580DOCTRS;
    @SerializedName("580STOR_RS")
    private String m580STORRS;
    @SerializedName("ACO580_RS")
    private String mACO580RS;

    public String get580RESTRS() {
        return m580RESTRS;
    }

    public void set580RESTRS(String m580RESTRS) {
        this.m580RESTRS = m580RESTRS;
    }

    public String get580CARERS() {
        return m580CARERS;
    }

    public void set580CARERS(String m580CARERS) {
        this.m580CARERS = m580CARERS;
    }

    public String get580PRDTRS() {
        return m580PRDTRS;
    }

    public void set580PRDTRS(String m580PRDTRS) {
        this.m580PRDTRS = m580PRDTRS;
    }

    public String get580ADMIRS() {
        return m580ADMIRS;
    }

    public void set580ADMIRS(String m580ADMIRS) {
        this.m580ADMIRS = m580ADMIRS;
    }

    public String get580DOCTRS() {
        return m580DOCTRS;
    }

    public void set580DOCTRS(String m580DOCTRS) {
        this.m580DOCTRS = m580DOCTRS;
    }

    public String get580STORRS() {
        return m580STORRS;
    }

    public void set580STORRS(String m580STORRS) {
        this.m580STORRS = m580STORRS;
    }

    public String getACO580RS() {
        return mACO580RS;
    }

    public void setACO580RS(String mACO580RS) {
        this.mACO580RS = mACO580RS;
    }

    /**
     * Labels each value with its Java field name, not its JSON key.
     */
    @Override
    public String toString() {
        return "CheckTokenUid{" +
                "m580RESTRS='" + m580RESTRS + '\'' +
                ", m580CARERS='" + m580CARERS + '\'' +
                ", m580PRDTRS='" + m580PRDTRS + '\'' +
                ", m580ADMIRS='" + m580ADMIRS + '\'' +
                ", m580DOCTRS='" + m580DOCTRS + '\'' +
                ", m580STORRS='" + m580STORRS + '\'' +
                ", mACO580RS='" + mACO580RS + '\'' +
                '}';
    }
}
