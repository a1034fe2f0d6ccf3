package com.sq580.doctor.entity.care.publicentity;

/**
 * Payload of a device binding; no screen reads its fields.
 */
public class CareBind {
}
