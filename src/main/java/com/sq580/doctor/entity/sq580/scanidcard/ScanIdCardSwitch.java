package com.sq580.doctor.entity.sq580.scanidcard;

import lombok.Getter;

/**
 * Whether id cards may be scanned when signing.
 */
@Getter
public class ScanIdCardSwitch {
    /**
     * false when the key is missing, so scanning stays off.
     */
    private boolean status;
}
