package com.sq580.doctor.entity.insurance;

import java.io.Serializable;

import lombok.Getter;

/**
 * A resident's insurance consultation with its latest message; createTime is in milliseconds.
 */
@Getter
public class Inquiry implements Serializable {
    /**
     * Matches Chat.consultId of the messages that belong to this consultation.
     */
    private int consultId;
    private String userCode;
    private String userName;
    private String content;
    private long createTime;
}
