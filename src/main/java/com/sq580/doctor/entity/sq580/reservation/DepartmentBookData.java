package com.sq580.doctor.entity.sq580.reservation;

import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

import lombok.Getter;

/**
 * One page of department bookings; total counts all pages.
 */
@Getter
public class DepartmentBookData extends DataErrorMes {
    private int total;
    /**
     * Holds only the current page, so total may exceed its size.
     */
    private List<Department> data;
}
