/*
 * Draws month section bands for the service-record list. getItemOffsets reserves a fixed-height
 * gap above a record row whose tag differs from the row before it. onDraw paints a background and
 * a year-month label, taken from that row's service time, into the space above each record row.
 * Both methods index the list given by the activity, which must match adapter positions, and skip
 * rows beyond it when the adapter shows an extra load-more row. Rows whose type is not 0, such as
 * the summary row, get no gap and no band.
 */
package com.sq580.doctor.ui.activity.servicepackage.history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataAdapter;

import java.util.List;

/**
 * 说明：履约车的分割线
 */
public class ServicePkgHistoryListDecoration extends RecyclerView.ItemDecoration {
    public static int COLOR_TITLE_BG = Color.parseColor("#F2F5F6");
    public static int COLOR_TITLE_FONT = Color.parseColor("#666666");
    public Paint mMonthPaint;
    public Rect mBounds;
    /**
     * Replaced after each load with the adapter's data; until then it is the activity's initial
     * list.
     */
    public List mHistoryList;
    public int mMonthHeight;
    public int mMonthTextSize;

    public ServicePkgHistoryListDecoration(Context context, List historyList) {
        mHistoryList = historyList;
        mMonthPaint = new Paint();
        mBounds = new Rect();
        // The 34dp band height and the 14sp label size are converted to pixels for the current
        // display.
        mMonthHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34, context.getResources().getDisplayMetrics());
        mMonthTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        mMonthPaint.setTextSize(mMonthTextSize);
        mMonthPaint.setAntiAlias(true);
    }

    public void setServiceItemDetailList(List historyList) {
        mHistoryList = historyList;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // 循环获取相应的itemView
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = params.getViewLayoutPosition();
            // Rows not yet laid out, and an empty or invalid list, are skipped.
            if (position == RecyclerView.NO_POSITION || !ValidateUtil.isValidate(mHistoryList)) {
                continue;
            }
            // loadmore
            if (hasLoadMore(parent) && position >= mHistoryList.size()) {
                break;
            }
            // onDraw paints under the child views, so the band is visible only where
            // getItemOffsets left a gap; above other record rows it lies beneath the previous row.
            if (((ServiceItemDetail) mHistoryList.get(position)).getType() == 0) {
                drawMonthArea(c, left, right, view, params, position);
            }
        }
    }

    private void drawMonthArea(Canvas canvas, int left, int right, View itemView, RecyclerView.LayoutParams params, int position) {
        // 在div上方填充背景色
        mMonthPaint.setColor(COLOR_TITLE_BG);
        // The band spans from mMonthHeight above the row's top margin down to the margin itself,
        // across the padded width.
        canvas.drawRect(left, itemView.getTop() - params.topMargin - mMonthHeight, right, itemView.getTop() - params.topMargin, mMonthPaint);
        mMonthPaint.setColor(COLOR_TITLE_FONT);
        // 绘制左上角title的文字
        String monthTag = TimeUtil.longToString(((ServiceItemDetail) mHistoryList.get(position)).getServiceTime(), "yyyy年MM月");
        // 获取绘制文字的宽高
        mMonthPaint.getTextBounds(monthTag, 0, monthTag.length(), mBounds);
        // The baseline sits half the band height minus half the text height above the row; e.g. a
        // 68px band and 28px-high text give a baseline 20px above the row, centring the text
        // within the band.
        canvas.drawText(monthTag, PixelUtil.dp2px(12), itemView.getTop() - params.topMargin - (mMonthHeight / 2 - mBounds.height() / 2), mMonthPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (position == RecyclerView.NO_POSITION || !ValidateUtil.isValidate(mHistoryList)) {
            return;
        }
        // loadmore
        if (hasLoadMore(parent) && position >= mHistoryList.size()) {
            return;
        }
        // 由于每个月份下具体的天数不需要绘制多余的内容，所以设置高度为0px
        if (((ServiceItemDetail) mHistoryList.get(position)).getType() == 0) {
            String tag = ((ServiceItemDetail) mHistoryList.get(position)).getTag();
            // Position 0 compares against an empty tag and each later row against the row before
            // it, so the gap appears only at the first row of each tag.
            String preTag = position > 0 ? ((ServiceItemDetail) mHistoryList.get(position - 1)).getTag() : "";
            if (!tag.equals(preTag)) {// 绘制顶部分割线
                outRect.set(0, mMonthHeight, 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    private boolean hasLoadMore(RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof BaseDataAdapter) {
            // A footer row makes the adapter's item count exceed its data size, and that data is
            // the same list the checks above index.
            return ((BaseDataAdapter) adapter).getData().size() != adapter.getItemCount();
        }
        return false;
    }
}
