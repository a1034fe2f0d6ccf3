/*
 * Holds one compile-time int constant, inlined into callers when they are compiled.
 */
package com.sq580.lib.dropdownmenu;

public abstract class R$layout {
  public static final int item_select_menu = 2131493156;
}
