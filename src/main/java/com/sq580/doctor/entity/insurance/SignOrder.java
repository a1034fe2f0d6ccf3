package com.sq580.doctor.entity.insurance;

import lombok.Getter;
import lombok.Setter;

/**
 * An insurance signing to audit; status -1 refused, 1 pending, 2 passed, 3 cancelled. applyDate
 * is in milliseconds.
 */
@Getter
public class SignOrder {
    private int id;
    /**
     * status is the only field that can change locally, e.g. from 1 to -1 or 2 after an audit.
     */
    @Setter
    private int status;
    private String userName;
    private String productName;
    private long applyDate;
}
