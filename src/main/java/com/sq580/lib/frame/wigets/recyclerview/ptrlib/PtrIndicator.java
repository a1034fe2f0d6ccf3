package com.sq580.lib.frame.wigets.recyclerview.ptrlib;

/**
 * How far the content of a PtrFrameLayout is pulled down, against the header's height.
 */
public class PtrIndicator {

    public int mCurrentPos;
    public int mHeaderHeight;

    /**
     * Released here, the pull starts a refresh.
     */
    public boolean isOverOffsetToRefresh() {
        // A header not yet measured (height 0) never starts a refresh, however far the content is
        // pulled.
        return mHeaderHeight > 0 && mCurrentPos >= mHeaderHeight;
    }
}
