/*
 * Gson model of a paged list response: records holds the items of one page, and the other fields
 * carry the paging counters. Lombok's @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.sq580.lib.frame.net.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * desc   : 数组
 */
@Data
public class ArrayRsp<T> {
    @SerializedName("current")
    private Integer current;
    @SerializedName("hitCount")
    private Boolean hitCount;
    @SerializedName("pages")
    private Integer pages;
    @SerializedName("searchCount")
    private Boolean searchCount;
    @SerializedName("size")
    private Integer size;
    @SerializedName("total")
    private Integer total;
    @SerializedName("records")
    private List<T> records;
}
