package com.sq580.doctor.entity.webview;

import lombok.Getter;

/**
 * The web page asks to open the native screen named by args.page.
 */
@Getter
public class CRedirectAction {
    private Args args;

    @Getter
    public static class Args {
        private String page;
    }
}
