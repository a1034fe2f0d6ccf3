/*
 * Paged query body whose optional filters depend on the constructor chosen: page only, page plus
 * userName, or page plus diseaseTag and subStatus. Fields that a constructor leaves unset stay
 * null and, under Gson's default settings, are left out of the JSON. Setters let callers change
 * filters and pageNum on one instance between requests.
 */
package com.sq580.doctor.entity.netbody.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

public class GetCitizenListBody {

    public GetCitizenListBody(int pageNum) {
        this.pageNum = pageNum;
    }

    public GetCitizenListBody(int pageNum, String userName) {
        this.pageNum = pageNum;
        this.userName = userName;
    }

    public GetCitizenListBody(int pageNum, String diseaseTag, String subStatus) {
        this.pageNum = pageNum;
        this.diseaseTag = diseaseTag;
        this.subStatus = subStatus;
    }

    /**
     * Fixed at 20 with no setter.
     */
    @SerializedName("pageSize")
    private int pageSize = 20;

    @SerializedName("pageNum")
    private int pageNum;

    /**
     * No constructor sets packCode; it is only filled through setPackCode.
     */
    @SerializedName("packCode")
    private String packCode;

    @SerializedName("subStatus")
    private String subStatus;

    @SerializedName("userName")
    private String userName;

    @SerializedName("diseaseTag")
    private String diseaseTag;

    public String getDiseaseTag() {
        return diseaseTag;
    }

    public void setDiseaseTag(String diseaseTag) {
        this.diseaseTag = diseaseTag;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Calling this between requests pages through results while the other filters keep their
     * values.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getPackCode() {
        return packCode;
    }

    public void setPackCode(String packCode) {
        this.packCode = packCode;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
