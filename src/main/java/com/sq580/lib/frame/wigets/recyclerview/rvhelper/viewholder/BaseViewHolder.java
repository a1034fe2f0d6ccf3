package com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

/**
 * Holder of the plain adapters; a view given this holder as click listener reports its clicks to the
 * ItemClickListener with the holder's adapter position.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ItemClickListener mItemClickListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(View itemView, ItemClickListener itemClickListener) {
        super(itemView);
        mItemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // A holder whose row was removed, or is waiting for layout, has no adapter position, so
        // its click is dropped.
        if (mItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            mItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
