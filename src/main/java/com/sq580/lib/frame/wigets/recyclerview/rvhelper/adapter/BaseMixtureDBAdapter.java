/*
 * Data-binding adapter for several row kinds. A sparse map from view type to layout resource picks
 * the layout to inflate for each new holder. Unmapped types fall back to a placeholder layout.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.R;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseBindViewHolder;

public class BaseMixtureDBAdapter<T> extends BaseDataDBAdapter<T> {

    /**
     * Must not be null, since the constructor replaces this initial empty map with the caller's.
     */
    public SparseIntArray mItemTypeToLayoutMap = new SparseIntArray();

    public BaseMixtureDBAdapter(SparseIntArray itemTypeToLayoutMap) {
        mItemTypeToLayoutMap = itemTypeToLayoutMap;
    }

    public BaseMixtureDBAdapter(OnItemClickListener itemClickListener, SparseIntArray itemTypeToLayoutMap) {
        super(itemClickListener);
        mItemTypeToLayoutMap = itemTypeToLayoutMap;
    }

    public int getLayoutRes(int viewType) {
        // -1 marks a missing key. For example, with a map {1 → layoutA}, viewType 1 inflates
        // layoutA, while viewType 2 gets item_databinding_null.
        return mItemTypeToLayoutMap.get(viewType, -1) != -1 ? mItemTypeToLayoutMap.get(viewType) : R.layout.item_databinding_null;
    }

    @Override
    public BaseBindViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // The layout is chosen per view type, so holders are only recycled between rows of the
        // same kind.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutRes(viewType), parent, false);
        return new BaseBindViewHolder(binding);
    }

}
