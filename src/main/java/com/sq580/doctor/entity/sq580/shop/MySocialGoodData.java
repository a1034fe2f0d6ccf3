package com.sq580.doctor.entity.sq580.shop;

import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

import lombok.Getter;

/**
 * One page of the community's own goods; total counts all pages.
 */
@Getter
public class MySocialGoodData extends DataErrorMes {
    /**
     * More pages remain while fewer than total goods are loaded.
     */
    private int total;
    private List<MySocialGood> data;
}
