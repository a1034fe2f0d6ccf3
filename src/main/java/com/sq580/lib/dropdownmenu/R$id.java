/*
 * Holds one compile-time int constant that callers inline when they are compiled.
 */
package com.sq580.lib.dropdownmenu;

public abstract class R$id {
  public static final int select_tv = 2131297405;
}
