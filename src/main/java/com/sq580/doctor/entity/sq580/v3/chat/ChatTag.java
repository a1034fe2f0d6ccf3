package com.sq580.doctor.entity.sq580.v3.chat;

import lombok.Getter;
import lombok.Setter;

/**
 * The type of a chat message (key, e.g. "image") with its display value.
 */
@Getter
@Setter
public class ChatTag {
    private String key;
    private String value;
}
