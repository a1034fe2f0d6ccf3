/*
 * Paged, keyword-filtered list request keyed by doctoken; the no-arg constructor leaves page and
 * size at 0 and the strings null, while toString prints all four fields, the doctoken included.
 */
package com.sq580.doctor.entity.netbody;

import com.google.gson.annotations.SerializedName;

public class FormHisListBody {
    @SerializedName(value = "doctoken")
    private String doctoken;
    @SerializedName(value = "page")
    private int page;
    @SerializedName(value = "size")
    private int size;
    @SerializedName(value = "key")
    private String key;

    public FormHisListBody(){}

    /**
     * Values are stored as given, with no range check on page or size.
     */
    public FormHisListBody(String doctoken, int page, int size, String key) {
        this.doctoken = doctoken;
        this.page = page;
        this.size = size;
        this.key = key;
    }

    @Override
    public String toString() {
        return "FormHisListBody{" +
                "doctoken='" + doctoken + '\'' +
                ", page=" + page +
                ", size=" + size +
                ", key='" + key + '\'' +
                '}';
    }
}
