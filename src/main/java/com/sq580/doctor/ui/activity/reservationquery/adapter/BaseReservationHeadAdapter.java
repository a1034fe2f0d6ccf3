/*
 * Extends the reservation rows with a header at position 0 and, when isEmpty or isNetError is set,
 * a status row in the last position. The header is measured when it is created and its height is
 * stored, so the status row can be sized to fill the screen below it. Both flags and
 * mOnClickListener are plain public fields, read when view types are chosen and when rows are
 * bound.
 */
package com.sq580.doctor.ui.activity.reservationquery.adapter;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.widgets.viewholder.DefaultEmptyViewHolder;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

public abstract class BaseReservationHeadAdapter<T> extends BaseReservationAdapter<T> {
    public boolean isNetError;
    public boolean isEmpty;
    public View.OnClickListener mOnClickListener;
    public int mHeadHeight;
    public View mHeadView;

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 2;
        }
        // Checked after the header case, so with an item count of 1, position 0 stays the header.
        if ((isEmpty || isNetError) && position == getItemCount() - 1) {
            return 3;
        }
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            mHeadView = getView(R.layout.item_db_department_history, parent);

            // Measuring with UNSPECIFIED specs gives the header's natural height before layout,
            // which the status row's minimum height needs.
            int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            mHeadView.measure(width, height);
            mHeadHeight = mHeadView.getMeasuredHeight();

            return new BaseReservationAdapter.HeadViewHolder(mHeadView, getItemClickListener());
        } else if (viewType == 3) {
            return new DefaultEmptyViewHolder(getView(R.layout.layout_rv_viewholder_empty, parent), mOnClickListener);
        }
        return super.createCustomViewHolder(parent, viewType);
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        if (holder instanceof DefaultEmptyViewHolder) {
            DefaultEmptyViewHolder emptyHolder = (DefaultEmptyViewHolder) holder;
            // Net error takes priority over empty when both flags are set.
            if (isNetError) {
                emptyHolder.mEmptyStatusIv.setImageResource(R.drawable.ic_list_status_net_error);
                emptyHolder.setEmptyTv("网络出问题了，", "点击重试");
            } else if (isEmpty) {
                emptyHolder.mEmptyStatusIv.setImageResource(R.drawable.ic_list_status_no_wait_confirm);
                emptyHolder.mEmptyStatusTv.setText("今日没有待确认的预约～");
            }

            DisplayMetrics dm = AppContext.getInstance().getResources().getDisplayMetrics();
            float screenHeight = dm.heightPixels;

            // Example: a 1920 px screen with a 200 px header, at a density where 74 dp is 222 px,
            // gives 1920 - 200 - 222 = 1498 px. mHeadHeight stays 0 if no header holder has been
            // created.
            int height = (int) (screenHeight - mHeadHeight - PixelUtil.dp2px(40 + 34));
            emptyHolder.itemView.setMinimumHeight(height);
            return;
        }
        super.bindView(holder, position);
    }
}
