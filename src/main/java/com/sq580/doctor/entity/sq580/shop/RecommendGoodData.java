package com.sq580.doctor.entity.sq580.shop;

import com.sq580.doctor.net.DataErrorMes;

import lombok.Getter;

/**
 * One page of the platform's goods; total counts all pages.
 */
@Getter
public class RecommendGoodData extends DataErrorMes {
    private int total;
    /**
     * Unlike MySocialGoodData, the page is a single RecommendGoodBean, not a list.
     */
    private RecommendGoodBean data;
}
