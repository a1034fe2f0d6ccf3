/*
 * Integer ids of string resources for the fingerprint dialog, pull-to-refresh header texts and
 * load-more footer states, resolved at run time into localized text.
 */
package com.sq580.lib.frame;

public abstract class R$string {
  /*指纹生物识别提示语*/
    public static final int biometric_dialog_state_error = 2131886162;
    /**
     * The remaining fingerprint dialog states, failed, normal and succeeded, plus its title.
     */
    public static final int biometric_dialog_state_failed = 2131886164;
    public static final int biometric_dialog_state_normal = 2131886165;
    public static final int biometric_dialog_state_succeeded = 2131886166;
    public static final int biometric_dialog_title = 2131886168;
  /*更新时间*/
    public static final int cube_ptr_hours_ago = 2131886229;
    /**
     * Last-update label, pull-down prompts, refresh complete, refreshing and release-to-refresh
     * texts, then the seconds-ago unit for the relative update time.
     */
    public static final int cube_ptr_last_update = 2131886230;
    public static final int cube_ptr_minutes_ago = 2131886231;
    public static final int cube_ptr_pull_down = 2131886232;
    public static final int cube_ptr_pull_down_to_refresh = 2131886233;
    public static final int cube_ptr_refresh_complete = 2131886234;
    public static final int cube_ptr_refreshing = 2131886235;
    public static final int cube_ptr_release_to_refresh = 2131886236;
    public static final int cube_ptr_seconds_ago = 2131886237;
  /*loading footerview state*/
    public static final int cube_views_load_more_click_to_load_more = 2131886238;
    /**
     * Footer texts for load error, loaded with nothing, no more rows and loading in progress.
     */
    public static final int cube_views_load_more_error = 2131886239;
    public static final int cube_views_load_more_loaded_empty = 2131886240;
    public static final int cube_views_load_more_loaded_no_more = 2131886241;
    public static final int cube_views_load_more_loading = 2131886242;

}
