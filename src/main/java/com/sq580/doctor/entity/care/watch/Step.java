package com.sq580.doctor.entity.care.watch;

import lombok.Getter;
import lombok.Setter;

/**
 * A step count of a watch. hour (fractional hour of updateTime) and show (label this point) are
 * set locally for the chart.
 */
@Getter
public class Step {
    private int steps;
    private int totalSteps;
    private long updateTime;
    private String stepsTime;
    /**
     * transient keeps these chart-only fields out of serialization; they stay 0 and false until
     * set.
     */
    @Setter
    private transient float hour;
    @Setter
    private transient boolean show;
}
