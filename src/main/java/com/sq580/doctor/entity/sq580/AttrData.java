/*
 * Gson model whose only field, attr, holds the list of SignedAutoSetData found under the JSON key
 * attr.
 */
package com.sq580.doctor.entity.sq580;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttrData {

    /**
     * attr ：特殊属性
     */
    @SerializedName("attr")
    private List<SignedAutoSetData> attr;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up here; it is null
     * until it is filled.
     */
    public List<SignedAutoSetData> getAttr() {
        return attr;
    }

    public void setAttr(List<SignedAutoSetData> attr) {
        this.attr = attr;
    }
}
