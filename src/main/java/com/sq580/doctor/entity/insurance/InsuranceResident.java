package com.sq580.doctor.entity.insurance;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * An insured resident of the doctor; status 3 cancelled, 4 expired. pinyinName, the sort key,
 * is filled locally from phoneticize.
 */
@Getter
public class InsuranceResident implements Serializable {
    private int status;
    private String userName;
    private String userIdCard;
    private String userMobile;
    private String insuranceName;
    private String phoneticize;
    @Setter
    private String pinyinName;
}
