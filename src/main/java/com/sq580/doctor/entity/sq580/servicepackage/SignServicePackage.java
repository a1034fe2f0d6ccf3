package com.sq580.doctor.entity.sq580.servicepackage;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A service package a resident can sign for; select and open are the local pick and expand
 * states.
 */
@Getter
public class SignServicePackage implements Serializable {
    private String packCode;
    private String packName;
    private double realAmount;
    private int isHot;
    private int orderStatus;
    /**
     * Null when the package lists no items.
     */
    private List<SignServiceItem> items;
    /**
     * transient, so Gson skips select and open, and both start false after parsing.
     */
    @Setter
    private transient boolean select;
    @Setter
    private transient boolean open;
}
