/*
 * Draws group header bars above RecyclerView rows, grouping by the tag of each ItemDecorationTag
 * in mDataList. getItemOffsets reserves mTitleHeight plus 1dp of top space where a group starts.
 * onDraw paints a background, the tag text and a 1dp line into that same space. Both use the same
 * rule: a group starts at position 0, or wherever a non-empty tag differs from the previous one.
 * The paints, mBounds, mTitleHeight and mDataList are public and must be assigned before the list
 * is drawn.
 */
package com.sq580.doctor.ui.activity.care.publicsetting.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.widgets.decoration.ItemDecorationTag;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.ValidateUtil;

import java.util.List;

public class CarePeopleDecoration<T extends ItemDecorationTag> extends RecyclerView.ItemDecoration {
    public Paint mLinePaint;
    public Paint mPaint;
    public Rect mBounds;
    public static int COLOR_TITLE_BG = Color.parseColor("#F8F8F8");
    public static int COLOR_TITLE_FONT = Color.parseColor("#9b9b9b");
    public int mTitleHeight;
    /**
     * Indexed by layout position, so it must match the adapter's order and size. Each entry is
     * cast to ItemDecorationTag.
     */
    public List mDataList;

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // With an empty or unset list no headers are drawn, and getItemOffsets reserves no
            // space either.
            if (!ValidateUtil.isValidate(mDataList)) {
                continue;
            }
            String currentTag = ((ItemDecorationTag) mDataList.get(position)).getTag();
            String preTag = "";
            if (position > 0) {
                preTag = ((ItemDecorationTag) mDataList.get(position - 1)).getTag();
            }
            // Tags A, A, B give headers above positions 0 and 2. An empty tag never starts a group
            // except at position 0.
            if (position == 0 || (!TextUtils.isEmpty(currentTag) && !currentTag.equals(preTag))) {
                drawTitleArea(c, left, right, child, params, position);
            }
        }
    }

    private void drawTitleArea(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        mPaint.setColor(COLOR_TITLE_BG);

        // The background spans the header height plus 1dp and ends at the child's outer top edge,
        // filling exactly the gap reserved in getItemOffsets.
        c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight - PixelUtil.dp2px(1), right, child.getTop() - params.topMargin, mPaint);
        mPaint.setColor(COLOR_TITLE_FONT);
        String tag = ((ItemDecorationTag) mDataList.get(position)).getTag();
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The text starts 12dp from the left with its baseline centred in the header. For
        // mTitleHeight 40 px and a text height of 12 px, the baseline sits 40/2 − 12/2 = 14 px
        // above the child's outer top.
        c.drawText(tag, PixelUtil.dp2px(12), child.getTop() - params.topMargin - (mTitleHeight / 2f - mBounds.height() / 2f), mPaint);
        // The 1dp divider lies along the bottom of the header and starts at x 0, ignoring left
        // padding, unlike the background.
        c.drawRect(0, child.getTop() - params.topMargin - PixelUtil.dp2px(1), right, child.getTop() - params.topMargin, mLinePaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewLayoutPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (!ValidateUtil.isValidate(mDataList)) {
            return;
        }
        String currentTag = ((ItemDecorationTag) mDataList.get(position)).getTag();
        String preTag = "";
        // This condition must stay in step with the one in onDraw; otherwise a header is painted
        // over the previous row or an empty gap is left.
        if (position == 0) {
            outRect.set(0, mTitleHeight + PixelUtil.dp2px(1), 0, 0);
        } else {
            preTag = ((ItemDecorationTag) mDataList.get(position - 1)).getTag();
            if (TextUtils.isEmpty(currentTag) || currentTag.equals(preTag)) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, mTitleHeight + PixelUtil.dp2px(1), 0, 0);
            }
        }

    }

    /**
     * Left empty so nothing is drawn above the rows, and headers scroll away with their items.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }
}
