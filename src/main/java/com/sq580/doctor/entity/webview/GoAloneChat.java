package com.sq580.doctor.entity.webview;

import lombok.Getter;

/**
 * The web page asks to open a chat with a resident, given the resident's name and avatar.
 */
@Getter
public class GoAloneChat {
    private String name;
    private String headdir;
}
