/*
 * Integer ids of color resources, resolved at run time into the actual colors used by dialogs,
 * titles and text.
 */
package com.sq580.lib.frame;

public abstract class R$color {
  /*指纹识别背景*/
    public static final int bg_biometric_prompt_dialog = 2131099726;
  /*默认提示弹框确定按钮背景颜色*/
    public static final int default_dialog_warning_color = 2131099764;
  /*默认相关主题色 标题颜色等*/
    public static final int default_theme_color = 2131099812;
  /*默认标题文本颜色*/
    public static final int default_title_tv_color = 2131099817;
    /**
     * General background color id, with no usage shown beyond its name.
     */
    public static final int new_bg = 2131100640;
  /*文本绿*/
    public static final int text_green = 2131100734;
  /*文本第四级*/
    public static final int text_quaternary = 2131100741;
  /*文本红*/
    public static final int text_red = 2131100742;

}
