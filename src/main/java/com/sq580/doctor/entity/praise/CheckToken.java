package com.sq580.doctor.entity.praise;

/**
 * Answer of a token check; only its error fields count.
 */
public class CheckToken {
}
