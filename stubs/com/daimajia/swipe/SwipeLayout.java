/* Stand-in for daimajia's SwipeLayout (the served 1.2.0 AAR is built on the old support library). */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row whose last child (the surface) is dragged to the left to reveal the first child (the
 * menu) at its right edge. Released past half the menu width (or flung left) it stays open.
 */
public class SwipeLayout extends FrameLayout {
    public enum ShowMode {
        /** The menu lies still under the surface. */
        LayDown,
        /** The menu is pulled in beside the surface. */
        PullOut
    }

    private final ViewDragHelper mDragHelper;
    private boolean mRightSwipeEnabled = true;
    /**
     * Layout attributes are ignored and the mode starts as LayDown; daimajia's SwipeLayout reads
     * show_mode from XML and defaults to PullOut.
     */
    private ShowMode mShowMode = ShowMode.LayDown;
    /** Left edge of the surface: 0 closed, minus the menu width fully open. */
    private int mOffset;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return mRightSwipeEnabled && getChildCount() > 1 && child == getChildAt(getChildCount() - 1);
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getChildAt(0).getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-getChildAt(0).getWidth(), Math.min(0, left));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return child.getTop();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                mOffset = left;
                place();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                int menuWidth = getChildAt(0).getWidth();
                boolean open = xvel < 0 || (xvel == 0 && mOffset < -menuWidth / 2);
                mDragHelper.settleCapturedViewAt(open ? -menuWidth : 0, child.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        });
    }

    public void setRightSwipeEnabled(boolean enabled) {
        mRightSwipeEnabled = enabled;
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
        place();
    }

    /** Slides the surface back over the menu. */
    public void close() {
        if (getChildCount() > 1 && mDragHelper.smoothSlideViewTo(getChildAt(getChildCount() - 1), 0, getPaddingTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place();
    }

    private void place() {
        if (getChildCount() < 2) {
            return;
        }
        View surface = getChildAt(getChildCount() - 1);
        View menu = getChildAt(0);
        surface.layout(mOffset, surface.getTop(), mOffset + surface.getWidth(), surface.getBottom());
        int menuLeft = mShowMode == ShowMode.PullOut ? getWidth() + mOffset : getWidth() - menu.getWidth();
        menu.layout(menuLeft, menu.getTop(), menuLeft + menu.getWidth(), menu.getBottom());
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        return true;
    }
}
