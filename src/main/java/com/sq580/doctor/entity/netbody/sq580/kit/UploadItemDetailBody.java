package com.sq580.doctor.entity.netbody.sq580.kit;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * One measured item of a device upload, e.g. systolic pressure, with its normal scope and
 * verdict (character).
 */
@Getter
@Setter
public class UploadItemDetailBody implements Serializable {
    private String itemcode;
    private String itemname;
    /**
     * value and scope are text. Parse value before comparing it with the range in scope.
     */
    private String value;
    private String unit;
    private int sequence;
    private String scope;
    private String character;
    private String recorddate;
}
