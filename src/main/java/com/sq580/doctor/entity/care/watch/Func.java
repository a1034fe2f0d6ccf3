package com.sq580.doctor.entity.care.watch;

/**
 * One watch function entry; no screen reads its fields.
 */
public class Func {
}
