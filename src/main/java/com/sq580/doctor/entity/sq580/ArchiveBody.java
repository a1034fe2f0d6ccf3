package com.sq580.doctor.entity.sq580;

import java.io.Serializable;

import lombok.Getter;

/**
 * Asks for a resident's health archive by id card number, mobile and name.
 */
@Getter
public class ArchiveBody implements Serializable {
    private String idCardNo;
    private String mobile;
    private String name;

    /**
     * Set only by this constructor. There are no setters, so build a new body to change a field.
     */
    public ArchiveBody(String idCardNo, String mobile, String name) {
        this.idCardNo = idCardNo;
        this.mobile = mobile;
        this.name = name;
    }
}
