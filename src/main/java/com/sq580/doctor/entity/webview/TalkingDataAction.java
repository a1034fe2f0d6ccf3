package com.sq580.doctor.entity.webview;

import lombok.Getter;

/**
 * The web page asks to count an analytics event.
 */
@Getter
public class TalkingDataAction {
    private Args args;

    @Getter
    public static class Args {
        private String eventId;
        private String label;
    }
}
