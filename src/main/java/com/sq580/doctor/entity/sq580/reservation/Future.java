package com.sq580.doctor.entity.sq580.reservation;

import lombok.Getter;

/**
 * A future vaccination booking of a child.
 */
@Getter
public class Future {
    private String children;
    private String mobile;
    /**
     * A plain int from the server; 0 when the key is absent.
     */
    private int order;
    private String bookingDate;
    private String vaccine;
}
