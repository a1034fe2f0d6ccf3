package com.sq580.doctor.entity.sq580.servicepackage;

import lombok.Getter;
import lombok.Setter;

/**
 * Blood pressure entry of a service record, starting at 120/80 with a pulse of 75; result is the
 * verdict worked out from the values.
 */
@Getter
@Setter
public class BpVal {
    /**
     * The fields are boxed Integers, so setting null clears a value.
     */
    private Integer sbp = 120;
    private Integer dbp = 80;
    private Integer pulse = 75;
    private String result;
}
