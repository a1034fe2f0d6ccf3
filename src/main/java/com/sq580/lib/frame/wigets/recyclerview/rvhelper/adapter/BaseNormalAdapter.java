/*
 * Keeps an optional ItemClickListener for subclasses and leaves per-row binding abstract, so each
 * concrete adapter fills views in its own bindView.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

/**
 * Adapter of plain view holders of type VH, bound by bindView.
 */
public abstract class BaseNormalAdapter<T, VH extends BaseViewHolder> extends BaseDataAdapter<T, VH> {

    /**
     * Public and settable after construction. It stays null when the no-argument constructor is
     * used.
     */
    public ItemClickListener mItemClickListener;

    public BaseNormalAdapter() {}

    public BaseNormalAdapter(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    /**
     * Called for each non-footer row with its adapter position.
     */
    public abstract void bindView(VH holder, int position);
}
