/*
 * Reserves space above each list row that begins a new tag group, and paints a title band into
 * that space. getItemOffsets and onDraw both ask hasTitle, which compares a row's tag with the
 * previous row's tag in the shared data list. The list must therefore be sorted by tag, and
 * setDatas must be called whenever the adapter gets a new list.
 */
package com.sq580.doctor.widgets.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;

import java.util.List;

/**
 * Draws a title (the group's tag) above the first row of each group of a list sorted by tag.
 * Rows whose tag is the top tag (fixed rows at the head of the list) get no title.
 */
public class TitleItemDecoration<T extends ItemDecorationTag> extends RecyclerView.ItemDecoration {

    /**
     * Read by adapter position, so it must hold the same rows, in the same order, as the adapter.
     */
    private List<T> mDatas;
    private final String mTopTag;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private final int mTitleHeight;
    private final int mTextColor;
    private final int mBgColor;

    public TitleItemDecoration(Context context, List<T> datas, String topTag) {
        mDatas = datas;
        mTopTag = topTag;
        // The band is 30dp tall and the text is 14sp, both converted to pixels for this display.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        mTextColor = ContextCompat.getColor(context, R.color.text_gray_color);
        mBgColor = ContextCompat.getColor(context, R.color.default_bg_color);
    }

    public void setDatas(List<T> datas) {
        mDatas = datas;
    }

    /**
     * Whether the row at this position starts a group that gets a title.
     */
    private boolean hasTitle(int position) {
        // RecyclerView.NO_POSITION (-1), given for a view that is being removed, lands here and
        // gets no title.
        if (position < 0 || position >= mDatas.size()) {
            return false;
        }
        String tag = mDatas.get(position).getTag();
        if (TextUtils.equals(tag, mTopTag)) {
            return false;
        }
        // Example: tags A, A, B give titles at positions 0 and 2 only, because position 1 has the
        // same tag as the row before it.
        return position == 0 || !TextUtils.equals(tag, mDatas.get(position - 1).getTag());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the top offset is set, pushing the row down by one band height to leave the room
        // that onDraw paints into.
        outRect.set(0, hasTitle(parent.getChildAdapterPosition(view)) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasTitle(position)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The band ends at the row's top minus its top margin, so it sits in the offset gap
            // above the margin.
            int bottom = child.getTop() - params.topMargin;
            mPaint.setColor(mBgColor);
            c.drawRect(left, bottom - mTitleHeight, right, bottom, mPaint);
            String tag = mDatas.get(position).getTag();
            mPaint.setColor(mTextColor);
            mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
            // The baseline is lifted from the band's bottom by half the leftover height. For
            // example, a 90px band with 30px text bounds puts it 30px up, which centres the text.
            // x is indented by the row's left padding.
            c.drawText(tag, child.getPaddingLeft() + left, bottom - (mTitleHeight - mBounds.height()) / 2f, mPaint);
        }
    }
}
