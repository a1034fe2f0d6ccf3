package com.sq580.doctor.entity.sq580.v3.chat;

import lombok.Getter;
import lombok.Setter;

/**
 * Content of a chat message: its text, or for media the file url, thumbnail, picture size and
 * voice length.
 */
@Getter
@Setter
public class ChatContent {
    private String text;
    private String newUrl;
    private String newIco;
    private int length;
    private int width;
    private int height;
}
