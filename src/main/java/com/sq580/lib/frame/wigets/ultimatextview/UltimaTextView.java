/*
 * A TextView whose background, corner radius and colors are applied through an
 * UltimaTextViewDelegate, which is built from the layout attributes. After each layout, the corner
 * radius is set to half the height for pill-shaped ends, or the background is refreshed. Measuring
 * can force a square on the larger side. Enabling switches between the normal and disabled colors
 * held by the delegate.
 */
package com.sq580.lib.frame.wigets.ultimatextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class UltimaTextView extends TextView {

    public UltimaTextViewDelegate delegate;

    public UltimaTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltimaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new UltimaTextViewDelegate(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (delegate.isHalfHeightRadius()) {
            // Height 40 gives radius 20; with integer division, height 41 also gives 20.
            delegate.setCornerRadius(getHeight() / 2);
        } else {
            delegate.refreshBackground();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square the view on its larger side once it has been laid out
        if (delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            // A view laid out at 120x80 is remeasured as exactly 120x120. Width and height are 0
            // before the first layout, so that first pass uses the given specs.
            int size = Math.max(getWidth(), getHeight());
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
            super.onMeasure(makeMeasureSpec, makeMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // May be called from the super constructor before the delegate exists
        if (delegate != null) {
            if (!enabled) {
                delegate.setBackgroundColor(delegate.getDisabledBackgroundColor());
                delegate.setTextColor(delegate.getDisabledTextColor());
            } else {
                delegate.setBackgroundColor(delegate.getNormalBackgroundColor());
                delegate.setTextColor(delegate.getNormalTextColor());
            }
        }
    }

    public UltimaTextViewDelegate getDelegate() {
        return delegate;
    }
}
