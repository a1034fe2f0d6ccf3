/*
 * Draws a date-style header band above the first row of each run of rows that share the same tag,
 * reading tags from a list that owners pass in through setDataList. getItemOffsets reserves
 * mTitleHeight above those rows and onDraw paints into that gap, so both must agree on which
 * positions start a run. Items in the list must implement ItemDecorationTag. Rows past the data,
 * such as a load-more footer, are skipped.
 */
package com.sq580.doctor.ui.activity.care.bloodpressure.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.widgets.decoration.ItemDecorationTag;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataAdapter;

import java.util.List;

public class CareDateDecoration<T extends ItemDecorationTag> extends RecyclerView.ItemDecoration {
    public Paint mLinePaint;
    public Paint mPaint;

    public static int COLOR_TITLE_BG = Color.parseColor("#F8F8F8");
    public static int COLOR_TITLE_FONT = Color.parseColor("#9b9b9b");
    /**
     * Header band height: 25dp converted to pixels, for example 75 at a density of 3.
     */
    public int mTitleHeight;
    public int mTitleFontSize;
    /**
     * Holds the owning adapter's data; a null or invalid list means no headers and no offsets.
     */
    public List mDataList;
    public Rect mBounds;

    public CareDateDecoration(Context context) {
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#EFEEF3"));
        mPaint = new Paint();
        mBounds = new Rect();
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, context.getResources().getDisplayMetrics());
        mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                14, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(mTitleFontSize);
        mPaint.setAntiAlias(true);
    }

    public void setDataList(List dataList) {
        mDataList = dataList;
    }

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
            // Unattached rows and an unusable list draw nothing for that child.
            if (position == RecyclerView.NO_POSITION || !ValidateUtil.isValidate(mDataList)) {
                continue;
            }
            // Once a position past the data is reached, the rest of the drawing pass stops.
            if (hasLoadMore(parent) && position >= mDataList.size()) {
                return;
            }
            String tagString = ((T) mDataList.get(position)).getTag();
            String preTagString = "";
            if (position > 0) {
                preTagString = ((T) mDataList.get(position - 1)).getTag();
            }
            // Example: tags A, A, B put headers over positions 0 and 2 only.
            if (position != 0 && tagString.equals(preTagString)) {
                continue;
            }
            // An empty tag gets no header band drawn.
            if (TextUtils.isEmpty(tagString)) {
                continue;
            }
            drawTitleArea(c, left, right, child, params, position);
        }
    }

    public final void drawTitleArea(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        mPaint.setColor(COLOR_TITLE_BG);
        // The band fills the gap left by getItemOffsets, running from mTitleHeight above the
        // child's top-margin edge down to that edge.
        c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight,
                right, child.getTop() - params.topMargin, mPaint);

        mPaint.setColor(COLOR_TITLE_FONT);
        String tag = ((T) mDataList.get(position)).getTag();
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // Text is centred by its baseline: with a 75px band and 30px text bounds, the baseline
        // sits 37 - 15 = 22px above the row edge; x is a fixed 12dp.
        c.drawText(tag, PixelUtil.dp2px(12),
                child.getTop() - params.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
        // A 1dp line runs along the band's bottom, starting at x 0 rather than at the padding.
        c.drawRect(0, child.getTop() - params.topMargin - PixelUtil.dp2px(1), right, child.getTop() - params.topMargin, mLinePaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (pos == RecyclerView.NO_POSITION || !ValidateUtil.isValidate(mDataList)) {
            return;
        }
        if (hasLoadMore(parent) && pos >= mDataList.size()) {
            return;
        }
        String tag = ((T) mDataList.get(pos)).getTag();

        // Position 0 gets a band only when its tag is non-empty; later rows get one whenever their
        // tag differs from the previous row's.
        if (pos == 0) {
            if (!TextUtils.isEmpty(tag)) {
                outRect.set(0, mTitleHeight, 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else {
            if (tag.equals(((T) mDataList.get(pos - 1)).getTag())) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, mTitleHeight, 0, 0);
            }
        }
    }

    /**
     * A BaseDataAdapter whose item count differs from its data size is treated as showing an extra
     * row, such as a footer.
     */
    public final boolean hasLoadMore(RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof BaseDataAdapter) {
            int datasize = ((BaseDataAdapter) adapter).getData().size();
            if (datasize != adapter.getItemCount()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) { }
}
