package com.sq580.doctor.entity.care.watch;

import com.github.mikephil.charting.data.Entry;

/**
 * A chart point that knows whether its value label is drawn.
 */
public class WatchChartEntry extends Entry {

    /**
     * Set once in the constructor with no setter; build a new entry to change it.
     */
    private final boolean mShow;

    public WatchChartEntry(float x, float y, boolean show) {
        super(x, y);
        mShow = show;
    }

    public boolean isShow() {
        return mShow;
    }
}
