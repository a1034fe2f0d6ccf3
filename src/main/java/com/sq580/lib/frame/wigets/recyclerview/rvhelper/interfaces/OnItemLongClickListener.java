package com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces;

/**
 * Long-click listener type of the item_dummy_view binding's itemLongClick variable.
 */
public interface OnItemLongClickListener<T> {
}
