package com.sq580.doctor.entity.sq580.identity;

import lombok.Getter;

/**
 * Addresses of the doctor's uploaded id card images, front and rear.
 */
@Getter
public class IdentityData {
    /**
     * Either address is null when the answer lacks that side.
     */
    private String front;
    private String rear;
}
