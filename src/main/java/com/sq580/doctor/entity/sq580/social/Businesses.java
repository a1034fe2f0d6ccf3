package com.sq580.doctor.entity.sq580.social;

import lombok.Getter;

/**
 * A business the community runs; biztype "xzqy" is assisted signing, status 0 closed.
 */
@Getter
public class Businesses {
    /**
     * Compare biztype as text with "xzqy" before reading status.
     */
    private String biztype;
    private int status;
}
