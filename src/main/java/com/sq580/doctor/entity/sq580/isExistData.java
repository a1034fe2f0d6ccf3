package com.sq580.doctor.entity.sq580;

import com.sq580.doctor.net.DataErrorMes;

import lombok.Getter;

/**
 * Whether a phone number is already registered.
 */
@Getter
public class isExistData extends DataErrorMes {
    /**
     * Also false when the key is missing, so absent reads as not registered.
     */
    private boolean exist;
}
