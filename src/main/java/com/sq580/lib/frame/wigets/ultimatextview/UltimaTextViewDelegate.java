/*
 * Reads the view's styled attributes once, in the constructor, and picks the starting background
 * and text colours from the view's enabled state. The background is a single GradientDrawable that
 * refreshBackground repaints with the current colour and corner radius. The setters change the
 * colour or the radius and then repaint. The enabled and disabled colours and the two shape flags
 * are kept for the view to read through the getters; the delegate itself applies the disabled
 * colours only at construction.
 */
package com.sq580.lib.frame.wigets.ultimatextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.sq580.lib.frame.R;

/**
 * Reads an UltimaTextView's attributes and keeps its rounded background and its enabled/disabled
 * colours. Without utv_backgroundColor the view's own background stays.
 */
public class UltimaTextViewDelegate {

    public final UltimaTextView mView;
    /**
     * The same drawable is reused for every repaint, so a change mutates it instead of creating a
     * new one.
     */
    public final GradientDrawable mDrawable = new GradientDrawable();
    /**
     * hasValue tells an unset attribute apart from an explicit transparent colour, since getColor
     * returns the default 0 in both cases.
     */
    public final boolean mHasBackground;
    public final int mNormalBackgroundColor;
    public final int mDisabledBackgroundColor;
    public final int mNormalTextColor;
    public final int mDisabledTextColor;
    public final boolean mHalfHeightRadius;
    public final boolean mWidthHeightEqual;
    public int mBackgroundColor;
    public float mCornerRadius;

    public UltimaTextViewDelegate(UltimaTextView view, Context context, AttributeSet attrs) {
        mView = view;
        // The colour is read before the attributes, so the view's own text colour becomes the
        // normal colour and the fallback for the disabled one.
        mNormalTextColor = view.getCurrentTextColor();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UltimaTextView);
        try {
            mHasBackground = a.hasValue(R.styleable.UltimaTextView_utv_backgroundColor);
            mNormalBackgroundColor = a.getColor(R.styleable.UltimaTextView_utv_backgroundColor, 0);
            // Without this attribute the disabled background looks the same as the enabled one.
            mDisabledBackgroundColor = a.getColor(R.styleable.UltimaTextView_utv_backgroundDisabledColor, mNormalBackgroundColor);
            mDisabledTextColor = a.getColor(R.styleable.UltimaTextView_utv_textDisabledColor, mNormalTextColor);
            // getDimension returns pixels, already scaled from dp or sp.
            mCornerRadius = a.getDimension(R.styleable.UltimaTextView_utv_cornerRadius, 0);
            mHalfHeightRadius = a.getBoolean(R.styleable.UltimaTextView_utv_halfHeightRadius, false);
            mWidthHeightEqual = a.getBoolean(R.styleable.UltimaTextView_utv_widthHeightEqual, false);
        } finally {
            a.recycle();
        }
        mBackgroundColor = view.isEnabled() ? mNormalBackgroundColor : mDisabledBackgroundColor;
        if (!view.isEnabled()) {
            view.setTextColor(mDisabledTextColor);
        }
        refreshBackground();
    }

    public void refreshBackground() {
        if (!mHasBackground) {
            return;
        }
        mDrawable.setColor(mBackgroundColor);
        mDrawable.setCornerRadius(mCornerRadius);
        // Once the drawable is installed, mutating it is enough, so the background is not set
        // again on every change.
        if (mView.getBackground() != mDrawable) {
            mView.setBackground(mDrawable);
        }
    }

    /**
     * The radius is in pixels and replaces the attribute value; without utv_backgroundColor it is
     * stored but never painted.
     */
    public void setCornerRadius(int cornerRadius) {
        mCornerRadius = cornerRadius;
        refreshBackground();
    }

    /**
     * The colour is stored even without utv_backgroundColor, but it is painted only when that
     * attribute was given.
     */
    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
        refreshBackground();
    }

    /**
     * Passes the colour straight to the view; the stored normal and disabled colours stay as they
     * are.
     */
    public void setTextColor(int color) {
        mView.setTextColor(color);
    }

    /**
     * The corners are half the height, so the ends are round.
     */
    public boolean isHalfHeightRadius() {
        return mHalfHeightRadius;
    }

    /**
     * The view is measured square.
     */
    public boolean isWidthHeightEqual() {
        return mWidthHeightEqual;
    }

    public int getNormalBackgroundColor() {
        return mNormalBackgroundColor;
    }

    public int getDisabledBackgroundColor() {
        return mDisabledBackgroundColor;
    }

    public int getNormalTextColor() {
        return mNormalTextColor;
    }

    public int getDisabledTextColor() {
        return mDisabledTextColor;
    }
}
