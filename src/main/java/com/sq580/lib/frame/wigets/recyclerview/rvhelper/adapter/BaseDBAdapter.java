/*
 * Data-binding adapter that inflates one layout resource for every row. Each new binding is
 * wrapped in a BaseBindViewHolder. The caller can also pass an item click listener, which goes to
 * the parent adapter.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseBindViewHolder;

public class BaseDBAdapter<T> extends BaseDataDBAdapter<T> {

    /**
     * Layout resource used for all rows, whatever their view type.
     */
    public int mLayoutRes;

    public BaseDBAdapter(int layoutRes) {
        mLayoutRes = layoutRes;
    }

    public BaseDBAdapter(OnItemClickListener<T> itemClickListener, int layoutRes) {
        super(itemClickListener);
        mLayoutRes = layoutRes;
    }

    @Override
    public BaseBindViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored. parent supplies the layout params, and attachToParent is false
        // because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutRes, parent, false);
        return new BaseBindViewHolder(binding);
    }

}
