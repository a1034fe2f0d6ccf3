/*
 * Reserves a band above each archive list row whose entry has a monthSet of 0, and paints a month
 * header in it: a light background plus the entry's check date as year.month. getItemOffsets and
 * onDraw test the same condition on the same list index, so each drawn header lands inside the gap
 * reserved for it. The list is read by layout position on every pass, so it must stay
 * index-aligned with the adapter. setArchiveDetailList swaps it when the data changes.
 */
package com.sq580.doctor.ui.activity.healtharchive;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.entity.healtharchive.ArchiveDetail;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;

import java.util.List;

public class ArchiveDecoration extends RecyclerView.ItemDecoration {
    public Paint mMonthPaint;
    public int mMonthHeight;
    public Rect mBounds;
    public int mMonthTextSize;
    /**
     * Raw list of ArchiveDetail; entries are cast on each read, and a layout position past its end
     * would throw.
     */
    public List mArchiveDetailList;
    public static int COLOR_TITLE_BG = Color.parseColor("#FAFAFA");
    public static int COLOR_TITLE_FONT = Color.parseColor("#666666");

    public ArchiveDecoration(Context context, List list) {
        super();
        mArchiveDetailList = list;
        mMonthPaint = new Paint();
        mBounds = new Rect();
        // 34dp header height, truncated to int; at a density of 2 this is 68 px.
        mMonthHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34, context.getResources().getDisplayMetrics());
        mMonthTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        mMonthPaint.setTextSize(mMonthTextSize);
        mMonthPaint.setAntiAlias(true);
    }

    public void setArchiveDetailList(List list) {
        mArchiveDetailList = list;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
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
            // Only rows whose monthSet is 0 get a header, and no header is drawn when the list
            // fails ValidateUtil.isValidate.
            if (ValidateUtil.isValidate(mArchiveDetailList) && ((ArchiveDetail) mArchiveDetailList.get(position)).getMonthSet() == 0) {
                drawMonthArea(canvas, left, right, child, params, position);
            }
        }
    }

    public final void drawMonthArea(Canvas canvas, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        mMonthPaint.setColor(COLOR_TITLE_BG);
        // The rect runs from mMonthHeight above the child's top margin down to that margin, the
        // same band getItemOffsets added.
        canvas.drawRect(left, child.getTop() - params.topMargin - mMonthHeight, right, child.getTop() - params.topMargin, mMonthPaint);
        mMonthPaint.setColor(COLOR_TITLE_FONT);
        String text = TimeUtil.longToString(((ArchiveDetail) mArchiveDetailList.get(position)).getCheckDate(), "yyyy.MM");
        mMonthPaint.getTextBounds(text, 0, text.length(), mBounds);
        // The baseline is raised by half the header minus half the text height to centre the text.
        // With a 68 px header and 28 px text bounds, 34 - 14 = 20, so the baseline sits 20 px
        // above the band's bottom and the glyphs leave 20 px on each side. The 12dp x is measured
        // from the canvas edge, not from the left padding.
        canvas.drawText(text, PixelUtil.dp2px(12), child.getTop() - params.topMargin - (mMonthHeight / 2 - mBounds.height() / 2), mMonthPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = params.getViewLayoutPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (ValidateUtil.isValidate(mArchiveDetailList) && ((ArchiveDetail) mArchiveDetailList.get(position)).getMonthSet() == 0) {
            // Only the top offset is set; the other sides keep what super gave.
            outRect.top = mMonthHeight;
        }
    }
}
