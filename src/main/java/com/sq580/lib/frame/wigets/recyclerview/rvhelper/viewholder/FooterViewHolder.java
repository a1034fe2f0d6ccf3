package com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the load-more footer row. Its item view is a frame that takes the one footer view in
 * when attached, so a second footer holder never finds the view still owned by the first.
 */
public class FooterViewHolder extends RecyclerView.ViewHolder {

    public FooterViewHolder(ViewGroup parent) {
        // A fresh frame per holder; the footer view itself moves between frames in hold().
        super(new FrameLayout(parent.getContext()));
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void hold(View footerView) {
        // Already held here, so there is no remove and re-add.
        if (footerView.getParent() == itemView) {
            return;
        }
        // The view is detached from its current parent first, because Android's addView throws for
        // a view that still has a parent.
        if (footerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) footerView.getParent()).removeView(footerView);
        }
        ((FrameLayout) itemView).addView(footerView);
    }
}
