/*
 * Base for adapters that mix several item kinds under the single holder type BaseViewHolder.
 * Subclasses cannot change the binding flow, only bindView.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.FooterViewHolder;

public abstract class BaseMixtureAdapter<T> extends BaseNormalAdapter<T, BaseViewHolder> {

    public BaseMixtureAdapter() {
        super();
    }

    public BaseMixtureAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof FooterViewHolder)) {
            bindView((BaseViewHolder) holder, position);
        }
    }
}
