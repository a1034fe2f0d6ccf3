package com.sq580.lib.frame.wigets.linechartview.model;

/**
 * The window of chart values shown: left/right on X, bottom/top on Y.
 */
public class Viewport {

    public float left;
    public float top;
    public float right;
    /**
     * Y grows upward, so top is greater than bottom for a drawable window.
     */
    public float bottom;

    public Viewport() {
    }

    public Viewport(Viewport v) {
        set(v);
    }

    public void set(Viewport v) {
        left = v.left;
        top = v.top;
        right = v.right;
        bottom = v.bottom;
    }

    public float width() {
        return right - left;
    }

    public float height() {
        // Zero or negative makes the chart skip drawing.
        return top - bottom;
    }
}
