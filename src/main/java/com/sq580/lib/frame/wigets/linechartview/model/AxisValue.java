/*
 * A position on an axis, in chart units, with an optional text label.
 */
package com.sq580.lib.frame.wigets.linechartview.model;

/**
 * A labelled mark on an axis.
 */
public class AxisValue {

    public float value;
    /**
     * Null until setLabel is called.
     */
    public String label;

    public AxisValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
