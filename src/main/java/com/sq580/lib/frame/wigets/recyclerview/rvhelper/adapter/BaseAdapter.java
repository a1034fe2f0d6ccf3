/*
 * Base for adapters whose subclasses bind items by implementing bindView; footer holders are
 * skipped, and an optional click listener can be stored at construction.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.FooterViewHolder;

public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends BaseNormalAdapter<T, VH> {

    public BaseAdapter() {}

    public BaseAdapter(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows get no item binding. Every other holder is cast to VH unchecked, so it must
        // really be a VH.
        if (!(holder instanceof FooterViewHolder)) {
            bindView((VH) holder, position);
        }
    }
}
