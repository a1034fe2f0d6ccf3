/*
 * Integer identifiers of the capture and result screen layouts, assigned once in the static
 * initializer.
 */
package com.sq580.lib.qrcode;

public abstract class R$layout {
    public static final int activity_capture;
    public static final int activity_result;

    static
    {
        activity_capture = 2131492987;
        activity_result = 2131492994;
    }
}
