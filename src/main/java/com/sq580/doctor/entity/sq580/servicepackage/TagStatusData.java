/*
 * A Gson-mapped wrapper holding a list of Tag objects under "tagByGroupRsps" and a total count.
 * Both are read and written only through plain accessors.
 */
package com.sq580.doctor.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagStatusData {
    @SerializedName("tagByGroupRsps")
    private List<Tag> tagByGroupRsps;
    /**
     * Held as a String, not a number. Gson reads a numeric JSON value into it as text, and callers
     * must parse it themselves.
     */
    @SerializedName("total")
    private String total;

    public List<Tag> getTagByGroupRsps() {
        return tagByGroupRsps;
    }

    public void setTagByGroupRsps(List<Tag> tagByGroupRsps) {
        this.tagByGroupRsps = tagByGroupRsps;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
