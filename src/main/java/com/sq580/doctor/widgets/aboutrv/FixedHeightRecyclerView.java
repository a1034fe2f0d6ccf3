/*
 * A RecyclerView whose height is capped: each measure pass swaps the parent's height spec for an
 * AT_MOST spec of mMaxHeight, so shorter content keeps its own height.
 */
package com.sq580.doctor.widgets.aboutrv;

import androidx.recyclerview.widget.RecyclerView;

public class FixedHeightRecyclerView extends RecyclerView
{
    public int mMaxHeight;

    public void setMaxHeight(int maxHeight)
    {
        this.mMaxHeight = maxHeight;
        invalidate();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec)
    {
        // The parent's height constraint is dropped here; until setMaxHeight runs, mMaxHeight is 0
        // and the cap is zero.
        heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }

    protected FixedHeightRecyclerView()
    {
        super(null);
    }
}
