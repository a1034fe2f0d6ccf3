package com.sq580.doctor.entity.sq580;

import lombok.Getter;

/**
 * The hospital's signing settings: how many months a signing lasts.
 */
@Getter
public class SignConfig {
    /**
     * Reads as 0 months when the key is missing; e.g. 12 means one year.
     */
    private int expiryMonth;
}
