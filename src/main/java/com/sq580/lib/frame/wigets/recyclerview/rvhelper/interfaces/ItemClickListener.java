package com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces;

import android.view.View;

/**
 * Click on a row (or a view inside it) of a plain view-holder list.
 */
public interface ItemClickListener {
    /**
     * From BaseViewHolder, position is never RecyclerView.NO_POSITION.
     */
    void onItemClick(View view, int position);
}
