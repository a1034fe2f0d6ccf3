package com.sq580.doctor.entity.zlsoft;

import lombok.Getter;

/**
 * Whether a resident is signed on the ZlSoft platform; signStatus "1" means signed.
 */
@Getter
public class ZlSoftSignStatus {
    private String signStatus;
}
