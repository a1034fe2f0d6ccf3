package com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces;

import android.view.View;

/**
 * Click on a data-binding row, with the row's item.
 */
public interface OnItemClickListener<T> {
    /**
     * Reaches each data-binding row as its itemClick variable.
     */
    void onItemClick(View view, int position, T item);
}
