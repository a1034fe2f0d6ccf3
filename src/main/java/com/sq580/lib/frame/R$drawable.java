/*
 * Integer ids of drawable resources for the sidebar background and the clear icon.
 */
package com.sq580.lib.frame;

public abstract class R$drawable {
  /*sortlistview的字母列表的背景色*/
    public static final int bg_sortlistview_sidebar = 2131230899;
  /*去掉edittext的清空按钮的图标*/
    public static final int ic_search_clean = 2131231160;

}
