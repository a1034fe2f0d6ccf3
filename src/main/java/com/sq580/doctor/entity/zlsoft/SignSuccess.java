package com.sq580.doctor.entity.zlsoft;

/**
 * Payload of a signing answer; no screen reads its fields.
 */
public class SignSuccess {
}
