package com.sq580.doctor.entity.webview;

import lombok.Getter;

/**
 * The web page asks to open a local page (args.url) in a new web view.
 */
@Getter
public class NewWvAction {
    private Args args;

    @Getter
    public static class Args {
        private String url;
    }
}
