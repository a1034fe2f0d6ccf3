/*
 * Integer id of a theme attribute, for referring to it from code.
 */
package com.sq580.lib.frame;

public abstract class R$attr {
  /*点标签样式*/
    public static final int tagGroupStyle = 2130970178;

}
