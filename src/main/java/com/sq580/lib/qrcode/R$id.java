/*
 * Holds the integer resource identifiers for the capture and result screens' views. Each final
 * field gets its value once, in the static initializer below. The capture presenter compares a
 * clicked view's id against capture_picture_btn and capture_light_btn to choose its action.
 */
package com.sq580.lib.qrcode;

public abstract class R$id {
    public static final int capture_container;
    public static final int capture_crop_view;
    public static final int capture_error_mask;
    public static final int capture_light_btn;
    public static final int capture_picture_btn;
    public static final int capture_preview;
    public static final int capture_scan_mask;
    public static final int capture_scan_tips;
    public static final int common_toolbar;
    public static final int result_content;
    public static final int result_image;
    public static final int result_type;

    /**
     * The fields have no values at declaration, so they hold their numbers only once this block
     * runs as the class initializes.
     */
    static
    {
        capture_container = 2131296491;
        capture_crop_view = 2131296492;
        capture_error_mask = 2131296493;
        capture_light_btn = 2131296494;
        capture_picture_btn = 2131296499;
        capture_preview = 2131296500;
        capture_scan_mask = 2131296501;
        capture_scan_tips = 2131296502;
        common_toolbar = 2131296553;
        result_content = 2131297310;
        result_image = 2131297311;
        result_type = 2131297312;
    }

}
