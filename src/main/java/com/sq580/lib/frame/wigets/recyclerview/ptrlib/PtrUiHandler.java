package com.sq580.lib.frame.wigets.recyclerview.ptrlib;

/**
 * A pull-to-refresh header that follows the frame's states.
 */
public interface PtrUiHandler {

    /**
     * Back at the top after a pull or a refresh.
     */
    void onUiReset(PtrFrameLayout frame);

    /**
     * The content starts to move down.
     */
    void onUiRefreshPrepare(PtrFrameLayout frame);

    void onUiRefreshBegin(PtrFrameLayout frame);

    void onUiRefreshComplete(PtrFrameLayout frame);

    /**
     * ptrIndicator carries the offset and header height as of this change.
     */
    void onUiPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
