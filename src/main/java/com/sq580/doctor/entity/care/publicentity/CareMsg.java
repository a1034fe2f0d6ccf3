package com.sq580.doctor.entity.care.publicentity;

import lombok.Getter;

/**
 * A message from a care device; msgTime is "yyyy-MM-dd HH:mm:ss".
 */
@Getter
public class CareMsg {
    private String title;
    private String type;
    /**
     * The format is zero-padded, so string order matches time order.
     */
    private String msgTime;
    private String content;
}
