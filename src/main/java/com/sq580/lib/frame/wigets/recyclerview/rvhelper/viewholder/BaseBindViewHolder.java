/*
 * Holds a data-binding row: the binding's root becomes the holder's item view, and the adapters
 * set their variables through getBinding.
 */
package com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the data-binding adapters: the row's binding.
 */
public class BaseBindViewHolder extends RecyclerView.ViewHolder {

    public ViewDataBinding mBinding;

    public BaseBindViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
