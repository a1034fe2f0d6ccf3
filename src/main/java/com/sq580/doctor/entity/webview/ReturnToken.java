package com.sq580.doctor.entity.webview;

import lombok.Getter;

/**
 * A token the web page hands back to the app.
 */
@Getter
public class ReturnToken {
    private String token;
}
