/* Stand-in for MPAndroidChart's XAxis (not served). */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The horizontal axis, drawn with its labels under or over the content area.
 */
public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP,
        BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    /**
     * Draws the axis line, a grid line and a label at each of the label count values from min to
     * max; the matrix maps values to pixels.
     */
    public void draw(Canvas c, Matrix matrix, RectF content, float min, float max, Paint p) {
        p.setTextAlign(Paint.Align.CENTER);
        boolean bottom = mPosition == XAxisPosition.BOTTOM;
        float y = bottom ? content.bottom : content.top;
        c.drawLine(content.left, y, content.right, y, p);
        float textY = bottom ? y + p.getTextSize() * 1.2f : y - p.getTextSize() * 0.4f;
        Paint grid = new Paint(p);
        grid.setStyle(Paint.Style.STROKE);
        grid.setPathEffect(mGridDash);
        int n = Math.max(2, mLabelCount);
        for (int i = 0; i < n; i++) {
            float value = min + (max - min) * i / (n - 1);
            float[] pt = {value, 0};
            matrix.mapPoints(pt);
            Path line = new Path();
            line.moveTo(pt[0], content.top);
            line.lineTo(pt[0], content.bottom);
            c.drawPath(line, grid);
            c.drawText(getLabel(value), pt[0], textY, p);
        }
    }
}
