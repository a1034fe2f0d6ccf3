/*
 * Holds a selected tag, a social id and the chosen SignServicePackage list as one Serializable
 * object.
 */
package com.sq580.doctor.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BdEnterSignSelectServicePack implements Serializable{

    /**
     * The JSON keys keep the m prefix, so renaming any key string breaks the mapping with existing
     * JSON.
     */
    @SerializedName("mSelectTagCode")
    private String mSelectTagCode;
    @SerializedName("mSelectTagStr")
    private String mSelectTagStr;
    @SerializedName("mSocialId")
    private String mSocialId;

    /**
     * The list has no SerializedName and is set only through the constructor or its setter.
     */
    private List<SignServicePackage> mSelectServicePackList;

    /**
     * Fills the tag text and the list; mSelectTagCode and mSocialId stay null until their setters
     * run.
     */
    public BdEnterSignSelectServicePack(String selectTagStr, List<SignServicePackage> selectServicePackList) {
        mSelectTagStr = selectTagStr;
        mSelectServicePackList = selectServicePackList;
    }

    public String getSelectTagCode() {
        return mSelectTagCode;
    }

    public void setSelectTagCode(String selectTagCode) {
        mSelectTagCode = selectTagCode;
    }

    public String getSelectTagStr() {
        return mSelectTagStr;
    }

    public void setSelectTagStr(String selectTagStr) {
        mSelectTagStr = selectTagStr;
    }

    public String getSocialId() {
        return mSocialId;
    }

    public void setSocialId(String socialId) {
        mSocialId = socialId;
    }

    public List<SignServicePackage> getSelectServicePackList() {
        return mSelectServicePackList;
    }

    public void setSelectServicePackList(List<SignServicePackage> selectServicePackList) {
        mSelectServicePackList = selectServicePackList;
    }
}
