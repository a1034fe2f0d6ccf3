package com.sq580.lib.frame.wigets.linechartview.model;

/**
 * How a line's points are drawn.
 */
public enum ValueShape {
    /**
     * The only shape, and points are always drawn as circles.
     */
    CIRCLE
}
