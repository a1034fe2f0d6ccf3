package com.sq580.doctor.entity.sq580;

import lombok.Getter;

/**
 * The doctor's automatic reply; status 1 means it is on.
 */
@Getter
public class AutoReply {
    /**
     * Any status other than 1 means off, including 0 when the key is missing.
     */
    private int status;
    private String content;
}
