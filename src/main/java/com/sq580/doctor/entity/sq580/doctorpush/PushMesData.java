package com.sq580.doctor.entity.sq580.doctorpush;

import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

import lombok.Getter;

/**
 * One page of the doctor's pushed topics; total counts all pages.
 */
@Getter
public class PushMesData extends DataErrorMes {
    /**
     * Compare total with the items loaded so far to tell whether more pages exist.
     */
    private int total;
    private List<PushMes> data;
}
