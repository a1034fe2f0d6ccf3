package com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

/**
 * The holder type passed up is always BaseViewHolder, whatever VH is, so bindView receives the
 * base type.
 */
public abstract class BaseNormalAdapter<T, VH extends BaseViewHolder> extends BaseDataAdapter<T, BaseViewHolder> {

    /**
     * Public and possibly null when the no-argument constructor is used.
     */
    public ItemClickListener mItemClickListener;

    public BaseNormalAdapter() {}

    public BaseNormalAdapter(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public abstract void bindView(BaseViewHolder holder, int position);
}
