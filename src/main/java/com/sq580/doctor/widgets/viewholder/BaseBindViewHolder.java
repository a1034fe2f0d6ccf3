/*
 * Thin BaseViewHolder subclass that forwards both constructors, with or without an
 * ItemClickListener, so the app's holders share one base type.
 */
package com.sq580.doctor.widgets.viewholder;

import android.view.View;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

public class BaseBindViewHolder extends BaseViewHolder {

    public BaseBindViewHolder(View view, ItemClickListener listener) {
        super(view, listener);
    }

    public BaseBindViewHolder(View view) {
        super(view);
    }
}
