package com.sq580.doctor.entity.sq580.servicepackage;

import java.io.Serializable;

import lombok.Getter;

/**
 * One service of a signing package: how often (frequency per cycle), how many times in all, and
 * its price.
 */
@Getter
public class SignServiceItem implements Serializable {
    private String itemName;
    private int cycle;
    private int frequency;
    private int serviceCount;
    /**
     * amount is a double, so round it before showing it as money.
     */
    private double amount;
}
