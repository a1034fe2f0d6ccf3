/*
 * Binds each TimeHeart reading to a list row that shows its rate through the bpm format string and
 * its time of day as HH:mm. It holds the rows that WatchHeartRateActivity fills, inserts into and
 * reads back.
 */
package com.sq580.doctor.ui.activity.care.watch.heartrate;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.watch.TimeHeart;
import com.sq580.doctor.widgets.viewholder.BaseBindViewHolder;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;

public class WatchHeartRateAdapter extends BaseAdapter<TimeHeart, WatchHeartRateAdapter.ViewHolder> {

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_heart_rate, parent));
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        final TimeHeart entry = getItem(position);
        if (!TextUtils.isEmpty(entry.getHeartRate())) {
            // Throws NumberFormatException if the rate is not an integer. A row with an empty rate
            // shows no rate text.
            holder.mPbmValTv.setText(String.format(getContext().getString(R.string.item_bpm_val_tip_str), Integer.valueOf(entry.getHeartRate())));
        } else {
            holder.mPbmValTv.setText("");
        }
        // The stored time has the form yyyy-MM-dd HH:mm:ss, and only the hour and minute are
        // shown.
        if (!TextUtils.isEmpty(entry.getHrDateTime())) {
            holder.mTimeTv.setText(TimeUtil.dateToStr(TimeUtil.strToDate(entry.getHrDateTime(), "yyyy-MM-dd HH:mm:ss") , "HH:mm"));
        }

    }

    /**
     * Looks up the time and rate TextViews once per row view so bindView can reuse them.
     */
    public static class ViewHolder extends BaseBindViewHolder {

        public TextView mTimeTv;
        public TextView mPbmValTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mTimeTv = itemView.findViewById(R.id.time_tv);
            mPbmValTv = itemView.findViewById(R.id.pbm_val_tv);
        }
    }
}
