package com.sq580.doctor.entity.sq580.servicepackage;

import lombok.Getter;
import lombok.Setter;

/**
 * One measured item of a service record with its normal scope and verdict (character).
 */
@Getter
@Setter
public class MeasureItemReq {
    private String itemCode;
    private String itemName;
    /**
     * value and scope are text; parse value before checking it against scope.
     */
    private String value;
    private String unit;
    private int sequence;
    private String scope;
    private String character;
    private String recordDate;
}
