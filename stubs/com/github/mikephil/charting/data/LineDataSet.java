/* Stand-in for MPAndroidChart's LineDataSet (not served). */
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * A line through entries in x order, with round points, value labels and an optional fill
 * under it. Sizes are in dp.
 */
public class LineDataSet implements ILineDataSet {
    /**
     * Only two modes exist in this stub, while the library's Mode also offers STEPPED and
     * CUBIC_BEZIER.
     */
    public enum Mode {
        /** Straight segments. */
        LINEAR,
        /** Curves that leave and reach each point horizontally. */
        HORIZONTAL_BEZIER
    }

    private final String mLabel;
    private List<Entry> mValues;
    private Mode mMode = Mode.LINEAR;
    private int mColor = Color.BLUE;
    private int mCircleColor = Color.BLUE;
    private int mValueTextColor = Color.BLACK;
    private int mFillColor = Color.BLUE;
    private Drawable mFillDrawable;
    private float mLineWidth = 1;
    private float mCircleRadius = 4;
    private float mValueTextSize = 9;
    private float mFormLineWidth = 1;
    private float mFormSize = 8;
    private DashPathEffect mFormLineDashEffect;
    private boolean mDrawCircleHole = true;
    private boolean mDrawFilled;
    private IValueFormatter mValueFormatter;

    public LineDataSet(List<Entry> values, String label) {
        mValues = values;
        mLabel = label;
    }

    public void setValues(List<Entry> values) {
        mValues = values;
    }

    @Override
    public List<Entry> getValues() {
        return mValues;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    @Override
    public void setValueFormatter(IValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    /** Fill under the line; a drawable wins over a colour. */
    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public void setFormLineWidth(float width) {
        mFormLineWidth = width;
    }

    public void setFormLineDashEffect(DashPathEffect effect) {
        mFormLineDashEffect = effect;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    @Override
    public void draw(Canvas c, Matrix matrix, RectF content, int index) {
        int n = mValues.size();
        if (n == 0) {
            return;
        }
        float[] pts = new float[n * 2];
        for (int i = 0; i < n; i++) {
            pts[2 * i] = mValues.get(i).getX();
            pts[2 * i + 1] = mValues.get(i).getY();
        }
        matrix.mapPoints(pts);
        Path line = new Path();
        line.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            if (mMode == Mode.HORIZONTAL_BEZIER) {
                float cx = (pts[i - 2] + pts[i]) / 2;
                line.cubicTo(cx, pts[i - 1], cx, pts[i + 1], pts[i], pts[i + 1]);
            } else {
                line.lineTo(pts[i], pts[i + 1]);
            }
        }
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (mDrawFilled) {
            Path fill = new Path(line);
            // The fill is always closed along the bottom of the content area here, whereas the
            // library closes it at the height its fill formatter gives, by default zero or the
            // nearer axis edge.
            fill.lineTo(pts[pts.length - 2], content.bottom);
            fill.lineTo(pts[0], content.bottom);
            fill.close();
            if (mFillDrawable != null) {
                c.save();
                c.clipPath(fill);
                mFillDrawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                mFillDrawable.draw(c);
                c.restore();
            } else {
                p.setColor(mFillColor);
                p.setAlpha(85);
                c.drawPath(fill, p);
            }
        }
        p.setStyle(Paint.Style.STROKE);
        p.setColor(mColor);
        p.setStrokeWidth(Utils.convertDpToPixel(mLineWidth));
        c.drawPath(line, p);
        p.setStyle(Paint.Style.FILL);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(Utils.convertDpToPixel(mValueTextSize));
        float r = Utils.convertDpToPixel(mCircleRadius);
        for (int i = 0; i < n; i++) {
            float x = pts[2 * i];
            float y = pts[2 * i + 1];
            p.setColor(mCircleColor);
            c.drawCircle(x, y, r, p);
            if (mDrawCircleHole) {
                p.setColor(Color.WHITE);
                // The hole is always white and half the circle radius here, while the library sets
                // both through its own hole colour and hole radius setters.
                c.drawCircle(x, y, r / 2, p);
            }
            Entry e = mValues.get(i);
            String label = mValueFormatter != null ? mValueFormatter.getFormattedValue(e.getY(), e, index, content) : Utils.format(e.getY());
            if (!label.isEmpty()) {
                p.setColor(mValueTextColor);
                c.drawText(label, x, y - r * 1.5f, p);
            }
        }
    }

    @Override
    public float drawForm(Canvas c, float x, float y, Legend.LegendForm form) {
        float size = Utils.convertDpToPixel(mFormSize);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(mColor);
        if (form == Legend.LegendForm.LINE) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(Utils.convertDpToPixel(mFormLineWidth));
            p.setPathEffect(mFormLineDashEffect);
            Path path = new Path();
            path.moveTo(x, y);
            path.lineTo(x + size, y);
            c.drawPath(path, p);
        } else {
            c.drawRect(x, y - size / 2, x + size, y + size / 2, p);
        }
        return size;
    }
}
