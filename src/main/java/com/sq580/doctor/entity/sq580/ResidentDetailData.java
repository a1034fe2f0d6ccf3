package com.sq580.doctor.entity.sq580;

import com.sq580.doctor.net.DataErrorMes;

import lombok.Getter;

/**
 * Response carrying one resident's details.
 */
@Getter
public class ResidentDetailData extends DataErrorMes {
    /**
     * Null when the answer carries no data key.
     */
    private ResidentDetail data;
}
