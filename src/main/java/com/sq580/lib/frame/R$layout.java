/*
 * Integer ids of this library's layout resources, passed to inflaters or setContentView to build
 * headers, footers, dialogs, status views and list rows.
 */
package com.sq580.lib.frame;

public abstract class R$layout {
  /*Ptr Refresh*/
    public static final int cube_ptr_classic_default_header = 2131492999;
    /**
     * Default footer for loading more rows at the end of a list.
     */
    public static final int cube_views_load_more_default_footer = 2131493000;
  /*loading提示对话框*/
    public static final int dialog_loading = 2131493021;
  /*include_custom_head*/
    public static final int include_custom_head = 2131493048;
    /**
     * These two layouts are the ones DataBinderMapperImpl maps to binding classes, under local
     * indices 1 and 2.
     */
    public static final int item_databinding_null = 2131493085;
    public static final int item_dummy_view = 2131493146;
    public static final int item_setting_layout = 2131493158;
    /**
     * Dialog layout for the fingerprint prompt.
     */
    public static final int layout_biometric_prompt_dialog = 2131493168;
    /**
     * Default empty and loading views for a RecyclerView helper.
     */
    public static final int layout_rv_default_empty = 2131493180;
    public static final int layout_rv_default_loading = 2131493181;
    public static final int layout_rvhelper = 2131493185;
    /**
     * Footer and header layouts used with list and refresh views.
     */
    public static final int layout_sq580_footerview = 2131493195;
    public static final int layout_sq580_header = 2131493196;
    /**
     * Default empty and loading states for a status view.
     */
    public static final int layout_status_view_default_empty = 2131493199;
    public static final int layout_status_view_default_loading = 2131493200;
    public static final int view_custom_dialog = 2131493374;

}
