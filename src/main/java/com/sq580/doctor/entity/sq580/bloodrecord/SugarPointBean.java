package com.sq580.doctor.entity.sq580.bloodrecord;

import lombok.Getter;
import lombok.Setter;

/**
 * A blood sugar chart point: time "yyyy-MM-dd HH:mm", value, point colour and time-of-day label.
 */
@Getter
@Setter
public class SugarPointBean {
    private String time;
    /**
     * A float: "6.1" parses to 6.1f, which prints as 6.1.
     */
    private float value;
    private int color;
    private String timeInterval;
}
