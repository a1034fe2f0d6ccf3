package com.sq580.doctor.entity.sq580;

import com.sq580.doctor.net.DataErrorMes;

import lombok.Getter;

/**
 * The doctor's signing settings (soft/attr/find): 1 means automatic signing / renewal is on. Other
 * calls use it as a plain err/msg answer.
 */
@Getter
public class SignedAutoSetData extends DataErrorMes {
    /**
     * Both stay 0, meaning off, when the answer carries no settings.
     */
    private int automatic;
    private int autorenew;
}
