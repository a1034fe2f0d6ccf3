/*
 * Common parent of the chat row holders that `BaseImAdapter.bindView` binds, through one
 * `bindData` entry point that takes the adapter and position.
 */
package com.sq580.doctor.ui.activity.im.base;

import android.view.View;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

public abstract class BaseNormalHolder<T> extends BaseViewHolder
{
    public BaseNormalHolder(View view, ItemClickListener itemClickListener)
    {
        super(view, itemClickListener);
    }

    public abstract void bindData(Object genericData, BaseImAdapter adapter, int position);
}
