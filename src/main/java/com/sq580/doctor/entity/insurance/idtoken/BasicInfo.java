package com.sq580.doctor.entity.insurance.idtoken;

/**
 * The basic_info claim of the id token; no screen reads its fields.
 */
public class BasicInfo {
}
