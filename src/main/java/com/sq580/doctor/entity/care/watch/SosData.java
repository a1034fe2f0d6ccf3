package com.sq580.doctor.entity.care.watch;

/**
 * One SOS number entry of a watch; no screen reads its fields.
 */
public class SosData {
}
