/*
 * A touch-driven drawing surface that keeps one shared Path. ACTION_DOWN starts a new subpath at
 * the finger, each ACTION_MOVE adds a quadratic curve, marks hasDrawn, notifies the listener and
 * redraws, and onDraw strokes the whole Path with the configured Paint. clear() empties the Path
 * and resets the drawn state. createBitmap captures the view at its current size through
 * ViewBitmapUtil.
 */
package com.sq580.lib.frame.wigets.painterview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PainterView extends View {

    public Paint paint;
    /**
     * Holds every stroke since the last clear; each touch-down adds a subpath to it.
     */
    public Path path;
    public float lastX;
    public float lastY;
    /**
     * True after any move and false after clear(); it stays true across later touch-downs.
     */
    public boolean hasDrawn;
    public OnDrawListener drawListener;

    public PainterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PainterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        path = new Path();
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#000000"));
        paint.setStrokeWidth(5);
        paint.setAntiAlias(true);
    }

    public void setPenColor(int penColor) {
        paint.setColor(penColor);
    }

    public void setPenColorRes(int colorResId) {
        int color = getResources().getColor(colorResId);
        paint.setColor(color);
    }

    public void setPenWidth(float width) {
        paint.setStrokeWidth(width);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float currentX = event.getX();
        float currentY = event.getY();
        switch (event.getAction()) {
            // With last point (0,0) and a move to (10,20), the curve uses (0,0) as its control and
            // ends at (5,10), so the stroke trails the finger by half a step.
            case MotionEvent.ACTION_MOVE:
                // Smooth the stroke through the midpoint of the last two points
                path.quadTo(lastX, lastY, (currentX + lastX) / 2, (currentY + lastY) / 2);
                lastX = currentX;
                lastY = currentY;
                hasDrawn = true;
                if (drawListener != null) {
                    drawListener.onDrawStateChanged(true);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                path.moveTo(currentX, currentY);
                lastX = currentX;
                lastY = currentY;
                // Returning true claims the gesture, so the later MOVE events are delivered to
                // this view.
                return true;
        }
        // MOVE, UP and any other action end here and return the default View result.
        return super.onTouchEvent(event);
    }

    public void clear() {
        if (drawListener != null) {
            drawListener.onDrawStateChanged(false);
        }
        hasDrawn = false;
        // Reset drops all subpaths, so the next onDraw paints nothing.
        path.reset();
        invalidate();
    }

    public Bitmap createBitmap() {
        return ViewBitmapUtil.createBitmap(this, getWidth(), getHeight());
    }

    public void setOnDrawListener(OnDrawListener drawListener) {
        this.drawListener = drawListener;
    }
}
