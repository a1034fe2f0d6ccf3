/*
 * Turns a list of strings into outlined, rounded TextView labels and flows them left to right,
 * wrapping to a new row when the next label would cross the right padding. mSpacing is used both
 * between labels in a row and between rows. setTags rebuilds every child. onMeasure and onLayout
 * each run the same wrap rule, one to size the group and one to place the children, so a change to
 * that rule must be made in both. Children are measured with no width limit, so a label wider than
 * a row is never shrunk and simply takes a row of its own.
 */
package com.sq580.lib.frame.wigets.taggroup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.R;

import java.util.List;

/**
 * Shows tags as outlined labels, wrapped over as many rows as needed (style: tagGroupStyle, default
 * TagGroup).
 */
public class TagGroup extends ViewGroup {

    /**
     * Read only inside setTags, when each label is built, so changing it does not affect labels
     * that already exist.
     */
    public OnTagClickListener mOnTagClickListener;
    /**
     * Fixed at construction and used for both gaps; for example, at density 2 it is 12 px between
     * labels and 12 px between rows.
     */
    public final int mSpacing;

    public TagGroup(Context context, AttributeSet attrs) {
        // Passes the theme attribute and the default style on to ViewGroup; no value from attrs is
        // read by this class itself.
        super(context, attrs, R.attr.tagGroupStyle, R.style.TagGroup);
        mSpacing = dp(6);
    }

    /**
     * Converts density-independent pixels to pixels with the current display metrics and truncates
     * toward zero; for example, at density 1.5, dp(3) gives 4 (4.5 cut down).
     */
    public final int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setTags(List<String> tags) {
        // The list is copied into an array, so later changes to the list do not change the labels;
        // a null list throws when toArray is called.
        setTags(tags.toArray(new String[0]));
    }

    public void setTags(String... tags) {
        // Every call replaces the earlier labels; an empty array leaves no children, and the group
        // then measures as its padding alone.
        removeAllViews();
        // The colour is read once per call and is shared by the text and the 1 dp border.
        int color = ContextCompat.getColor(getContext(), R.color.default_theme_color);
        for (String tag : tags) {
            TextView tagView = new TextView(getContext());
            tagView.setText(tag);
            tagView.setTextColor(color);
            // Sized in sp, so the label text follows the user's font-scale setting.
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tagView.setPadding(dp(8), dp(3), dp(8), dp(3));
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(dp(12));
            border.setStroke(dp(1), color);
            tagView.setBackground(border);
            // Without a listener, no click handler is set, so the labels do not handle taps.
            if (mOnTagClickListener != null) {
                // The listener is copied into a local so each label keeps the one set when setTags
                // ran; the loop variable tag is captured per label, so each label reports its own
                // string.
                OnTagClickListener listener = mOnTagClickListener;
                tagView.setOnClickListener(v -> listener.onTagClick(tag));
            }
            addView(tagView);
        }
    }

    /**
     * Applies to the tags set afterwards; null leaves taps to the group's parent.
     */
    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width left for labels inside the padding. In UNSPECIFIED mode the size carries no limit,
        // which is why the bounded flag below turns wrapping off.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each label is measured at its natural size, with no constraint from the group.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The x > 0 test means the first label of a row is always placed there, even when it
            // is wider than maxWidth, so no empty row is made. Example: maxWidth 300, spacing 12,
            // labels 120 wide: x goes 0 to 132, then 264; the third label gives 264 + 120 = 384 >
            // 300, so it wraps.
            if (bounded && x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += rowHeight + mSpacing;
                x = 0;
                rowHeight = 0;
            }
            // x always includes one trailing gap, so the row's real width is x minus mSpacing,
            // which is what the next line takes.
            x += child.getMeasuredWidth() + mSpacing;
            width = Math.max(width, x - mSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row is still open when the loop ends, so its height is added here; with no
        // children this adds 0 and the height is just the vertical padding.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        width += getPaddingLeft() + getPaddingRight();
        // resolveSize uses the spec's size for EXACTLY, the smaller of the two for AT_MOST, and
        // the wanted size for UNSPECIFIED.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Limit in the group's own coordinates, since child positions are relative to this view.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Same rule as onMeasure, but x starts at the left padding instead of 0. No bounded
            // check is needed here, because the group has a real width by the time it lays out.
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                y += rowHeight + mSpacing;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + mSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    public interface OnTagClickListener {
        /**
         * Only the label's text is passed, so two equal strings cannot be told apart by the
         * listener.
         */
        void onTagClick(String tag);
    }
}
