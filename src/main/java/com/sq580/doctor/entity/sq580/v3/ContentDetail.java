package com.sq580.doctor.entity.sq580.v3;

import java.io.Serializable;

import lombok.Getter;

/**
 * Media of a chat message: file url, thumbnail (ico) and, for voice, its length in seconds.
 */
@Getter
public class ContentDetail implements Serializable {
    private String url;
    private String ico;
    private int length;
}
