/* Stand-in for MPAndroidChart's Entry (not served). */
package com.github.mikephil.charting.data;

/**
 * One point of a data set.
 */
public class Entry {
    private final float mX;
    private final float mY;

    /**
     * x and y are final here, while MPAndroidChart's Entry has setX and setY.
     */
    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
