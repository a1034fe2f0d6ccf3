package com.sq580.lib.frame.wigets.linechartview.model;

/**
 * A band of Y values (e.g. the normal range) shaded across the chart.
 */
public class ChartsRange {

    public int color;
    /**
     * Start and stop may come in either order; the chart shades between the smaller and the
     * larger.
     */
    public float rangeStart;
    public float rangeStop;
    /**
     * Alpha of the band, 0 to 255.
     */
    public int areaTransparency = 255;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getRangeStart() {
        return rangeStart;
    }

    public void setRangeStart(float rangeStart) {
        this.rangeStart = rangeStart;
    }

    public float getRangeStop() {
        return rangeStop;
    }

    public void setRangeStop(float rangeStop) {
        this.rangeStop = rangeStop;
    }

    public int getAreaTransparency() {
        return areaTransparency;
    }

    public void setAreaTransparency(int areaTransparency) {
        // Applied after the colour, so it replaces the colour's own alpha.
        this.areaTransparency = areaTransparency;
    }
}
