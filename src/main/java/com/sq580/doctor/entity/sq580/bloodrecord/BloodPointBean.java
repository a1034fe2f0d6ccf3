package com.sq580.doctor.entity.sq580.bloodrecord;

import lombok.Getter;
import lombok.Setter;

/**
 * A blood pressure chart point: time "yyyy-MM-dd HH:mm" and the three readings.
 */
@Getter
@Setter
public class BloodPointBean {
    private String time;
    /**
     * The readings are ints, so a value like 120.5 must be rounded or cut before setting.
     */
    private int sys;
    private int dia;
    private int pul;
}
