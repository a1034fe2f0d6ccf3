package com.sq580.doctor.entity.sq580.servicepackage;

/**
 * A service package of the hospital; no screen reads its fields.
 */
public class Pack {
}
