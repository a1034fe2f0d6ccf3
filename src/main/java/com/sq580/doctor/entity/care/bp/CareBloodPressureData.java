package com.sq580.doctor.entity.care.bp;

import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

import lombok.Getter;

/**
 * One page of blood pressure readings; total counts all pages.
 */
@Getter
public class CareBloodPressureData extends DataErrorMes {
    private int total;
    /**
     * This page's readings only; total may exceed this list's size.
     */
    private List<CareBloodPressureVal> data;
}
