/*
 * Holds one store's entry in a recommended-goods response: the store's id, its name and
 * abbreviation, and its list of RecommendGood items. Gson fills the fields from the JSON keys
 * named in the annotations by reflection, so the setters are not needed for parsing.
 */
package com.sq580.doctor.entity.sq580.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 推荐商品
 */
public class RecommendGoodBean {

    @SerializedName("storeAbbreviation")
    private String storeAbbreviation;

    /**
     * An int, so a response without storeId leaves it at 0 rather than null.
     */
    @SerializedName("storeId")
    private int storeId;

    @SerializedName("storeName")
    private String storeName;

    /**
     * Stays null when the key is absent; callers that iterate it must check for that first.
     */
    @SerializedName("goodList")
    private List<RecommendGood> goodList;

    public String getStoreAbbreviation() {
        return storeAbbreviation;
    }

    public void setStoreAbbreviation(String storeAbbreviation) {
        this.storeAbbreviation = storeAbbreviation;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<RecommendGood> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<RecommendGood> goodList) {
        this.goodList = goodList;
    }

    /**
     * Prints the list through its own toString, or the text null when it was never set.
     */
    @Override
    public String toString() {
        return "RecommendGoodBean{" +
                "storeAbbreviation='" + storeAbbreviation + '\'' +
                ", storeId=" + storeId +
                ", storeName='" + storeName + '\'' +
                ", goodList=" + goodList +
                '}';
    }
}
