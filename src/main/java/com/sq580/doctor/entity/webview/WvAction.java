package com.sq580.doctor.entity.webview;

import lombok.Getter;

/**
 * A call from a web page through the JS bridge, named by its action.
 */
@Getter
public class WvAction {
    private String action;
}
