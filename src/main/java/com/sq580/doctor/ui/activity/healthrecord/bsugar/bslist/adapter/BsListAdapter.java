/*
 * Binds blood-sugar records to rows showing an optional date header, the reading, a meal-time
 * label, a level icon and the clock time. Which rows get a header comes from mShowMap, which the
 * fragment fills through getShowMap before each update; bindView only reads it. Row clicks go to
 * the ItemClickListener given to the constructor.
 */
package com.sq580.doctor.ui.activity.healthrecord.bsugar.bslist.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.bloodrecord.RecordsBean;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

import java.util.Date;
import java.util.HashMap;

public class BsListAdapter extends BaseAdapter<RecordsBean, BsListAdapter.ViewHolder> {

    /**
     * Maps a date string to the raw time of the first record of that date; the fragment clears and
     * refills it for each response.
     */
    public HashMap mShowMap = new HashMap();

    public BsListAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parentView, int viewType) {
        return new ViewHolder(getView(R.layout.item_bs_reword, parentView), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        RecordsBean data = getItem(position);

        Date date = TimeUtil.strToDate(data.getTime());
        long record_time = TimeUtil.dateToLong(date);
        int type = 0;
        String time = TimeUtil.longToString(record_time, "yyyy-MM-dd");
        // The header check compares the record's raw time string with the map's values, not the
        // parsed date above.
        boolean isContainKey = mShowMap.containsValue(data.getTime());


        // Visibility is set in both branches because holders are reused, and a header left visible
        // from an earlier row would otherwise show on a later one.
        if (isContainKey) {
            holder.headView.setVisibility(View.VISIBLE);
            holder.tvDate.setText("" + time);
        }else{
            holder.headView.setVisibility(View.GONE);
        }


        // Defaults kept when a record has no values: an empty label and a reading of 0.
        String timePart = "";
        String rate = "0";

        // Only the first value is shown; its type code picks the meal-time label, and an unknown
        // code leaves the label empty.
        if (data.getValues() != null && data.getValues().size() != 0) {
            rate = data.getValues().get(0).getValue();
            if(data.getValues().get(0).getType().equals("bodycktype4")){
                timePart= "早餐前";
            }else if(data.getValues().get(0).getType().equals("bodycktype5")){
                timePart= "早餐后";
            }else if(data.getValues().get(0).getType().equals("bodycktype6")){
                timePart= "午餐前";
            }else if(data.getValues().get(0).getType().equals("bodycktype7")){
                timePart= "午餐后";
            }else if(data.getValues().get(0).getType().equals("bodycktype8")){
                timePart= "晚餐前";
            }else if(data.getValues().get(0).getType().equals("bodycktype9")){
                timePart= "晚餐后";
            }else if(data.getValues().get(0).getType().equals("bodycktype10")){
                timePart= "睡觉前";
            }else if(data.getValues().get(0).getType().equals("bodycktype11")){
                timePart= "空腹";
            }
        }
        // Levels "1" to "4" map to icon indexes 0 to 3. Any other level gives -1, and the image is
        // cleared for it.
        switch (data.getLevel()) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 1;
                break;
            case "3":
                type = 2;
                break;
            case "4":
                type = 3;
                break;
            default:
                type = -1;
                break;
        }

        if (type == 0) {
            holder.imgStatue.setImageResource(R.drawable.blood_low_sugar);
        } else if (type == 1) {
            holder.imgStatue.setImageResource(R.drawable.blood_low);
        } else if (type == 2) {
            holder.imgStatue.setImageResource(R.drawable.blood_good);
        } else if (type == 3) {
            holder.imgStatue.setImageResource(R.drawable.blood_high);
        } else {
            // Clearing the image keeps a reused holder from showing the previous row's icon.
            holder.imgStatue.setImageDrawable(null);
        }

        holder.tvTimePart.setText(timePart);
        holder.tvValue.setText(rate);
        // The clock time comes from the same parsed date as the header date.
        holder.tvTime.setText(TimeUtil.longToString(record_time, "HH:mm"));

    }

    public static class ViewHolder extends BaseViewHolder {
        public LinearLayout headView;
        public TextView tvDate;
        public ImageView imgStatue;
        public TextView tvValue;
        public TextView tvTimePart;
        public TextView tvTime;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            headView = itemView.findViewById(R.id.time_head);
            tvDate = itemView.findViewById(R.id.tv_date);
            imgStatue = itemView.findViewById(R.id.img_status);
            tvValue = itemView.findViewById(R.id.tv_value);
            tvTimePart = itemView.findViewById(R.id.tv_time_part);
            tvTime = itemView.findViewById(R.id.tv_time);
            // Registers the holder as the row's click handler; it was given the adapter's
            // ItemClickListener, which for this list is BSListRecordFragment, whose onItemClick
            // opens the detail page.
            itemView.setOnClickListener(this);
        }
    }

    /**
     * Returns the live map, not a copy, so the fragment's clear and put calls change what bindView
     * reads.
     */
    public HashMap getShowMap() {
        return mShowMap;
    }
}
