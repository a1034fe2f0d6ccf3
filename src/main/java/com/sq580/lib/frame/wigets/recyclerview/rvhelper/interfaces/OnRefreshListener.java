package com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces;

import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;

/**
 * Called when a pull-to-refresh starts.
 */
public interface OnRefreshListener {
    /**
     * Set on the frame through OptimumRecyclerView.setRefreshListener.
     */
    void onRefresh(PtrFrameLayout frame);
}
