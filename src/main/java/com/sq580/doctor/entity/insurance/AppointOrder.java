package com.sq580.doctor.entity.insurance;

import lombok.Getter;
import lombok.Setter;

/**
 * An insurance appointment to audit; status -1 refused, 1 pending, 2 passed. applyDate is in
 * milliseconds.
 */
@Getter
public class AppointOrder {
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
