/*
 * Reserves and paints a gap above one adapter position. getItemOffsets gives the row at mIndex a
 * top offset of mGapHeight, and onDraw fills that same strip across the list's padded width. Both
 * methods check mIndex > 0, so the default -1 and 0 add no gap.
 */
package com.sq580.doctor.ui.fragment.inquiry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;

/**
 * Draws a gap in the background colour above the first chat row (the index set), parting the
 * chats from the pushes before them; an index of 0 or less draws none.
 */
public class ChatDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mGapHeight;
    private int mIndex = -1;

    public ChatDecoration(Context context) {
        mPaint.setColor(context.getResources().getColor(R.color.default_bg_color));
        // Converts 10 dp to pixels, for example 20 px at density 2.0. The float result is
        // truncated by the cast.
        mGapHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // setIndex does not request a relayout, so a new index shows on the next layout pass.
        if (mIndex > 0 && parent.getChildAdapterPosition(view) == mIndex) {
            outRect.top = mGapHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mIndex > 0 && parent.getChildAdapterPosition(child) == mIndex) {
                // The rectangle runs from the child's top minus the gap down to the child's top,
                // which is exactly the offset reserved above it.
                c.drawRect(parent.getPaddingLeft(), child.getTop() - mGapHeight, parent.getWidth() - parent.getPaddingRight(), child.getTop(), mPaint);
            }
        }
    }
}
