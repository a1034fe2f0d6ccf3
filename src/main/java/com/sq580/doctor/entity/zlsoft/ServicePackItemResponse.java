package com.sq580.doctor.entity.zlsoft;

import java.util.List;

import lombok.Getter;

/**
 * The service packages a resident can choose on the ZlSoft platform.
 */
@Getter
public class ServicePackItemResponse {
    private List<ServicePack> servicePackList;
}
