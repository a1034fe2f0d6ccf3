package com.sq580.doctor.entity.zlsoft;

/**
 * The chosen service package, sent as JSON with a signing.
 */
public class ServicePackId {
    private final String servicePackId;

    public ServicePackId(String servicePackId) {
        this.servicePackId = servicePackId;
    }
}
