/*
 * Integer ids for bindable properties (item, position and click listeners) that data-binding
 * layouts and their bindings refer to by name.
 */
package com.sq580.lib.frame;

public abstract class BR {
    public static final int clickListener = 22;

    public static final int item = 68;

    public static final int itemClick = 69;

    public static final int itemLongClick = 70;

    public static final int onLongClickListener = 78;

    public static final int position = 84;
}
