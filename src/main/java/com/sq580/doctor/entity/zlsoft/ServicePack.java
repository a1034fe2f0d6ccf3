package com.sq580.doctor.entity.zlsoft;

import lombok.Getter;

/**
 * A service package offered when signing: its type, target group (objectName), services and
 * price.
 */
@Getter
public class ServicePack {
    private String packId;
    private String packName;
    private String servicePackType;
    private String objectName;
    private String serviceItemContent;
    private String price;
}
