/*
 * Groups RecyclerView rows under text headers, using the name that GroupListener.getGroupName
 * returns for each adapter position, where null means the row gets no header. getItemOffsets
 * reserves a header-high gap above the first row of each group. onDraw fills a background band
 * above every visible child. onDrawOver then paints the header bands and names on top. A header
 * stays pinned to the top edge and is pushed upward when the last row of its group scrolls off.
 */
package com.sq580.doctor.ui.activity.reservationquery.doctor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.util.DensityUtil;

public class DocReservationDecoration extends RecyclerView.ItemDecoration {
  public Context mContext;

  public GroupListener mGroupListener;

  public Paint mGroupPaint;

  public Paint mTextPaint;

  public int mGroupHeight;

  public int mTextSize;

  public DocReservationDecoration(Context context, GroupListener groupListener) {
    mContext = context;
    mGroupListener = groupListener;
    mGroupPaint = new Paint();
    mTextPaint = new Paint();
    mGroupPaint.setColor(mContext.getResources().getColor(R.color.default_bg_color));
    mTextPaint.setColor(mContext.getResources().getColor(R.color.default_content_tv_color));
    // The header band is 30dp tall, converted to pixels once with the display metrics at
    // construction.
    mGroupHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
    // The 13sp text size is kept in the field and also applied to the text paint.
    int textSize = mTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics());
    mTextPaint.setTextSize(textSize);
    mTextPaint.setAntiAlias(true);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    super.getItemOffsets(outRect, view, parent, state);
    int adapterPosition = parent.getChildAdapterPosition(view);
    // A null name leaves outRect untouched, so that row gets no gap and onDrawOver skips it too.
    String group = mGroupListener.getGroupName(adapterPosition);
    if (group == null) {
      return;
    }
    if (adapterPosition == 0) { // 第一个位置留出分组头的高度
      outRect.top = mGroupHeight;
    } else if (isFirstInGroup(adapterPosition)) {
      // 每个分组头部留出分组头的高度
      outRect.top = mGroupHeight;
    }
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDraw(c, parent, state);
    int left = parent.getLeft();
    int right = parent.getRight();
    int topChildCount = parent.getChildCount();
    for (int i = 0; i < topChildCount; i++) {
      View view = parent.getChildAt(i);
      // view.getTop()获取View距离RecyclerView顶部的距离。
      // 以下矩形区域的上下边是（view.getTop() - mGroupHeight ，view.getTop()）
      float top = view.getTop();
      // This runs before the children are drawn, so children paint over the band wherever no gap
      // was reserved above them.
      c.drawRect(left, top - mGroupHeight, right, top, mGroupPaint);
    }
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDrawOver(c, parent, state);
    // 获取itemCount
    int topItemCount = state.getItemCount();
    // 获取屏幕上可见的子View数量
    int topChildCount = parent.getChildCount();
    int left = parent.getLeft() + parent.getPaddingLeft();
    int right = parent.getRight() - parent.getPaddingRight();
    // previousGroup lets only the first visible child of each group draw a header, so one header
    // appears per group on screen.
    String previousGroup = null, currentGroup;
    for (int i = 0; i < topChildCount; i++) {
      View view = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(view);
      currentGroup = mGroupListener.getGroupName(position);
      if (currentGroup == null || TextUtils.equals(currentGroup, previousGroup)) {
        previousGroup = currentGroup;
        continue;
      }
      // 标题区域的底边取Math.max(mGroupHeight, view.getTop())，
      // 保证标题不被第一个可见的View遮住。
      int viewBottom = view.getBottom();
      // 如果下一个是另一个分组，标题跟随当前View的底部上移，否则停在顶部。
      float textLineBottom = Math.max(mGroupHeight, view.getTop());
      // For example, with mGroupHeight 90, a first child spanning -50 to 40, and a next row in
      // another group, the bottom becomes 40. The header then occupies -50 to 40 and slides up
      // with the row.
      if (position + 1 < topItemCount) { //下一个和当前不一样移动当前
        // 获取下一组的头的名字。
        String nextGroupName = mGroupListener.getGroupName(position + 1);
        //下一组的第一个View接近头部
        if (!currentGroup.equals(nextGroupName)) {
          // 如果超过了顶部，也就是(view.getBottom() < textLineBottom)
          if (viewBottom < textLineBottom) {
            //受到移动后的Y影响
            textLineBottom = viewBottom;
          }
        }
      }
      //绘制：当前的Header
      c.drawRect(left, textLineBottom - mGroupHeight, right, textLineBottom, mGroupPaint);
      Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
      // This centres the text vertically: half of the space the glyph height leaves in the band is
      // taken off the bottom, and then the descent below the baseline is subtracted.
      float baseLineY =
        textLineBottom - (mGroupHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.bottom;
      // The text is inset 12dp from the padded left edge.
      c.drawText(currentGroup, left + DensityUtil.dip2px(mContext, 12), baseLineY, mTextPaint);
      previousGroup = currentGroup;
    }
  }

  /**
   * Position 0 always starts a group. Otherwise the names of the row and the row before it are
   * compared, and TextUtils.equals treats two nulls as equal.
   */
  public final boolean isFirstInGroup(int pos) {
    if (pos == 0) {
      return true;
    } else {
      String prevGroupName = mGroupListener.getGroupName(pos - 1);
      String groupName = mGroupListener.getGroupName(pos);
      return !TextUtils.equals(prevGroupName, groupName);
    }
  }
}
