/*
 * Describes one family member's signing record as Gson reads it from JSON: age, sex, name, signing
 * period, social and team names, doctor, tags and the list of signed service packages. Every field
 * has a plain getter and setter except tags, whose getter substitutes a dash when the value is
 * missing, so screens can show it directly.
 */
package com.sq580.doctor.entity.sq580.family;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.entity.sq580.servicepackage.SignServicePackage;

import java.util.List;

public class FamilyMemberDetail {

    @SerializedName("age")
    private int age;
    @SerializedName("sex")
    private String sex;
    /**
     * Has no SerializedName, so Gson uses the field name, realname, as the JSON key.
     */
    private String realname;
    @SerializedName("signBegin")
    private String signBegin;
    @SerializedName("signEnd")
    private String signEnd;
    @SerializedName("social")
    private String social;
    @SerializedName("socialTeam")
    private String socialTeam;
    @SerializedName("doctor")
    private String doctor;
    @SerializedName("tags")
    private String tags;
    /**
     * Left null when the JSON has no servicePkgs key, since Gson assigns only the fields it finds.
     */
    @SerializedName("servicePkgs")
    private List<SignServicePackage> servicePkgs;


    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getSignBegin() {
        return signBegin;
    }

    public void setSignBegin(String signBegin) {
        this.signBegin = signBegin;
    }

    public String getSignEnd() {
        return signEnd;
    }

    public void setSignEnd(String signEnd) {
        this.signEnd = signEnd;
    }

    public String getSocial() {
        return social;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public String getSocialTeam() {
        return socialTeam;
    }

    public void setSocialTeam(String socialTeam) {
        this.socialTeam = socialTeam;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both give "-", while a value such as "VIP"
     * comes back unchanged.
     */
    public String getTags() {
        return TextUtils.isEmpty(tags) ? "-" : tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public List<SignServicePackage> getServicePkgs() {
        return servicePkgs;
    }

    public void setServicePkgs(List<SignServicePackage> servicePkgs) {
        this.servicePkgs = servicePkgs;
    }

    @Override
    public String toString() {
        // Prints the raw tags field, so it may show null or an empty value where getTags would
        // return a dash.
        return "FamilyMemberDetail{" +
                "age='" + age + '\'' +
                ", sex='" + sex + '\'' +
                ", realname='" + realname + '\'' +
                ", signBegin='" + signBegin + '\'' +
                ", signEnd='" + signEnd + '\'' +
                ", social='" + social + '\'' +
                ", socialTeam='" + socialTeam + '\'' +
                ", doctor='" + doctor + '\'' +
                ", tags='" + tags + '\'' +
                ", servicePkgs=" + servicePkgs +
                '}';
    }
}
