package com.sq580.doctor.entity.sq580.label;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * A resident tag with the number of residents carrying it.
 */
@Getter
public class LabelCount {
    /**
     * Renaming the fields is fine, because the annotations keep the server keys.
     */
    @SerializedName("tagname")
    private String tag;
    @SerializedName("usercount")
    private int count;
}
