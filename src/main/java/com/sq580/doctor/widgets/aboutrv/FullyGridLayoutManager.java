/*
 * A GridLayoutManager that sizes the RecyclerView to fit all of its items rather than only the
 * visible ones. onMeasure builds each item in turn through measureScrapChild, which writes the
 * item's size plus margins into the shared mMeasuredDimension array. onMeasure then sums one item
 * per row or column along the scroll axis, and uses the first item's size across it.
 */
package com.sq580.doctor.widgets.aboutrv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager
{
    /**
     * Scratch buffer: index 0 holds width and index 1 holds height of the last item measured. It
     * keeps stale values when a measurement is skipped or fails.
     */
    public int[] mMeasuredDimension = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount)
    {
        super(context, spanCount);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec)
    {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount();
        final int columnCount = getSpanCount();
        // Every item is measured, so the cost grows with the adapter size.
        for (int i = 0; i < count; i++)
        {
            measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(widthSize, widthMode), View.MeasureSpec.makeMeasureSpec(heightSize, heightMode), mMeasuredDimension);
            if (getOrientation() == HORIZONTAL)
            {
                // Only the first item of each line is counted, so all items are assumed to share
                // its size. For example, vertical with 3 spans and 7 items of height 100: i = 0, 3
                // and 6 add up to a height of 300.
                if (i % columnCount == 0)
                {
                    width = width + mMeasuredDimension[0];
                }
                if (i == 0)
                {
                    height = mMeasuredDimension[1];
                }
            }
            else
            {
                if (i % columnCount == 0)
                {
                    height = height + mMeasuredDimension[1];
                }
                if (i == 0)
                {
                    width = mMeasuredDimension[0];
                }
            }
        }
        // EXACTLY replaces the sum and then falls through to empty cases. AT_MOST and UNSPECIFIED
        // keep the summed size, even when it exceeds the given size.
        switch (widthMode)
        {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        switch (heightMode)
        {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }
        setMeasuredDimension(width, height);
    }

    /**
     * 测量RecyclerView子View
     */
    public final void measureScrapChild(RecyclerView.Recycler recycler, int i, int widthSpec, int heightSpec, int[] measuredDimension)
    {
        // An out-of-range position writes nothing, leaving the previous values in
        // measuredDimension.
        if (i < getItemCount())
        {
            try
            {
                View view = recycler.getViewForPosition(i);
                if (view != null)
                {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // Items get the parent's spec minus the RecyclerView's padding, as ViewGroup
                    // children would.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // The view goes back to the recycler so layout can reuse it.
                    recycler.recycleView(view);
                }
            }
            catch (Exception e)
            {
                // Exceptions are only printed, so this item's size silently reuses the previous
                // one.
                e.printStackTrace();
            }
        }
    }
}
