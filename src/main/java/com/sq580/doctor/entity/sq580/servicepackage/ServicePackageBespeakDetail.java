package com.sq580.doctor.entity.sq580.servicepackage;

import lombok.Getter;

/**
 * A resident's booked service package: the package, its price before (amount) and after
 * (realAmount) discount, and the resident.
 */
@Getter
public class ServicePackageBespeakDetail {
    private String packName;
    private int packLevel;
    private String packMsg;
    private double amount;
    /**
     * Both prices are doubles; e.g. amount 100.0 and realAmount 80.0 mean a 20.0 discount.
     */
    private double realAmount;
    private String userName;
    private String userTel;
}
