/*
 * Holds four compile-time int constants; javac copies their values into callers, so changing one
 * means recompiling those callers.
 */
package com.sq580.lib.dropdownmenu;

public abstract class R$anim {
  public static final int dd_mask_in = 2130771997;

  public static final int dd_mask_out = 2130771998;

  public static final int dd_menu_in = 2130771999;

  public static final int dd_menu_out = 2130772000;
}
