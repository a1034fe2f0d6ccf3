package com.sq580.doctor.widgets.decoration;

/**
 * A list item that belongs to a group; the decorations draw a group header where the tag changes.
 */
public interface ItemDecorationTag {
    /**
     * A title is drawn above each row whose tag differs from the previous row's.
     */
    String getTag();
}
