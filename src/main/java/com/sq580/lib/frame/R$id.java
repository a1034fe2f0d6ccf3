/*
 * Integer ids of views declared in this library's layouts, passed to findViewById or used to match
 * views in code. The ids are grouped by the layout or widget they belong to: loading and refresh
 * indicators, the custom header, status and footer views, and custom and tip dialogs.
 */
package com.sq580.lib.frame;

public abstract class R$id {
  /*loading*/
    public static final int before_refresh_iv = 2131296416;
    /**
     * Cancel button id, shown next to use_password_btn, for leaving a prompt.
     */
    public static final int cancel_btn = 2131296482;
  /*util.view.recyclerview.Sq580LoadingFooterView*/
    public static final int cube_views_load_more_default_footer_text_view = 2131296586;
  /*自定义Head*/
    public static final int custom_head_left_iv = 2131296591;
    /**
     * Left text, divider line, right icon and text, subtitle, title and toolbar container of the
     * custom head.
     */
    public static final int custom_head_left_tv = 2131296593;
    public static final int custom_head_line_view = 2131296594;
    public static final int custom_head_right_iv = 2131296595;
    public static final int custom_head_right_tv = 2131296597;
    public static final int custom_head_subtitle_tv = 2131296598;
    public static final int custom_head_title_tv = 2131296599;
    public static final int custom_toolbar_rl = 2131296600;
  /*status view 默认的空的View状态*/
    public static final int empty_status_tv = 2131296679;
    /**
     * View-stub ids are inflated only when the empty or loading state is needed.
     */
    public static final int empty_view_stub = 2131296681;
    /**
     * Footer indicator and text, shown while loading more rows.
     */
    public static final int footer_indicatorview = 2131296736;
    public static final int footer_tv = 2131296737;
    /**
     * Row container and left icon and text ids, shared by list item layouts.
     */
    public static final int item_ll = 2131296860;
    public static final int left_iv = 2131296913;
    public static final int left_tv = 2131296914;
  /*layout_sq580_header*/
    public static final int load_more_container = 2131296935;
    /**
     * Loading image, progress bar and tip text shown during a load.
     */
    public static final int loading_iv = 2131296937;
    public static final int loading_pb = 2131296939;
    public static final int loading_tip_tv = 2131296940;
    public static final int loading_view_stub = 2131296942;
    /**
     * The id is spelled onfresh_view, and code must use that spelling.
     */
    public static final int onfresh_view = 2131297147;
    /**
     * Rotating arrow, last-update text, title and progress bar of the classic pull-to-refresh
     * header.
     */
    public static final int ptr_classic_header_rotate_view = 2131297249;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131297250;
    public static final int ptr_classic_header_rotate_view_header_title = 2131297252;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131297253;
    /**
     * Container of the pull-to-refresh layout.
     */
    public static final int ptr_layout = 2131297254;
    public static final int right_iv = 2131297323;
    public static final int right_tv = 2131297326;
    /**
     * Root container that status changes replace or overlay.
     */
    public static final int root_view = 2131297337;
  /*封装透明进度*/
    public static final int spinner_iv = 2131297479;
  /*footer view 空 加载中 加载失败 没有更多的状态*/
    public static final int state_tv = 2131297504;
    /**
     * Generic tip text and the button that switches to password entry.
     */
    public static final int tip_tv = 2131297586;
    public static final int use_password_btn = 2131297729;
  /*view_custom_dialog*/
    public static final int view_custom_dialog_content = 2131297752;
    /**
     * The id is spelled tilte, and references must match that spelling.
     */
    public static final int view_custom_dialog_tilte = 2131297753;
  /*view_tip_dialog*/
    public static final int view_tip_dialog_all_ll = 2131297760;
    /**
     * 取消 or 确定
     */
    public static final int view_tip_dialog_confirm = 2131297761;
    /**
     * 确定
     */
    public static final int view_tip_dialog_only_confirm = 2131297762;
    /**
     * Container shown when the tip dialog has only one confirm button.
     */
    public static final int view_tip_only_confirm_ll = 2131297763;
    /**
     * 取消
     */
    public static final int view_tips_dialog_cancel = 2131297764;

}
