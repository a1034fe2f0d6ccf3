/*
 * Read-only holder of the insurance doctor's name, role and head image; Lombok generates only
 * getters.
 */
package com.sq580.doctor.entity.insurance;

import java.io.Serializable;

import lombok.Getter;

/**
 * The insurance doctor's own profile.
 */
@Getter
public class InsuranceDoctorInfo implements Serializable {
    private String doctorName;
    private String roleName;
    private String headimg;
}
