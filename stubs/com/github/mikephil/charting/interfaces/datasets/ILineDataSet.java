/* Stand-in for MPAndroidChart's ILineDataSet (not served). */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

/**
 * A data set a line chart draws.
 */
public interface ILineDataSet {
    List<Entry> getValues();

    String getLabel();

    void setValueFormatter(IValueFormatter formatter);

    void setValueTextSize(float size);

    /**
     * Draws the line, its fill, points and value labels; the matrix maps values to pixels.
     */
    void draw(Canvas c, Matrix matrix, RectF content, int index);

    /**
     * Draws the legend form at (x, y centre) and returns its width.
     */
    float drawForm(Canvas c, float x, float y, Legend.LegendForm form);
}
