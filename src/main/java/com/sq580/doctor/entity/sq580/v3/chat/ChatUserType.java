package com.sq580.doctor.entity.sq580.v3.chat;

import java.io.Serializable;

import lombok.Getter;

/**
 * A typed value whose key names the type, e.g. "citizen" or "doctor".
 */
@Getter
public class ChatUserType implements Serializable {
    private String key;
}
