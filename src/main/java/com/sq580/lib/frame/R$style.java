/*
 * Integer ids of styles for the loading dialog, tag groups and alert dialogs.
 */
package com.sq580.lib.frame;

public abstract class R$style {
  /*加载中显示Dialog*/
    public static final int LoadingDialog = 2131952010;
  /*TagGroup适配*/
    public static final int TagGroup = 2131952238;
  /*默认的AlertDialog Style*/
    public static final int alert_dialog = 2131953016;

}
