package com.sq580.doctor.entity.insurance;

import lombok.Getter;

/**
 * The server's answer to a sent consultation message: the message's id.
 */
@Getter
public class ChatDoctor {
    /**
     * A primitive int, so a missing id reads as 0.
     */
    private int id;
}
