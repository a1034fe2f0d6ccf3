package com.sq580.lib.frame.wigets.painterview;

/**
 * Told whether the PainterView now holds a drawing.
 */
public interface OnDrawListener {
    /**
     * hasDrawn is true when there is a drawing to keep.
     */
    void onDrawStateChanged(boolean hasDrawn);
}
