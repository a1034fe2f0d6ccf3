/*
 * Data-binding adapter with one layout, set through mLayoutRes, that keeps the binding of the
 * holder it created last. It does nothing for payload-based partial updates.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseBindViewHolder;

public class BaseVDBAdapter<BD extends ViewDataBinding, T> extends BaseDataDBAdapter<T> {

    // Binding of the most recently created view holder
    public ViewDataBinding BD;

    /**
     * No constructor sets this, so callers must assign it before RecyclerView creates the first
     * holder.
     */
    public int mLayoutRes;

    @Override
    public BaseBindViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        BD = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutRes, parent, false);
        return new BaseBindViewHolder(BD);
    }

    @Override
    public void extendDecorator(RecyclerView.ViewHolder holder, int position, int payloadSize, Object payload) {

    }
}
