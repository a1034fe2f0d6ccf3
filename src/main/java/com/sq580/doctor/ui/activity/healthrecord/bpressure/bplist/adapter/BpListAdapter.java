/*
 * Binds each blood-pressure record to a row showing its reading, pulse, time of day, a level label
 * and a level image, with a date header on the first row of each day. The header decision rests on
 * mShowMap, which the owning fragment fills through getShowMap before calling update; bindView
 * only reads it. Rows are recycled, so every branch sets or resets each view it touches.
 */
package com.sq580.doctor.ui.activity.healthrecord.bpressure.bplist.adapter;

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

import java.util.HashMap;

public class BpListAdapter extends BaseAdapter<RecordsBean, BpListAdapter.ViewHolder> {

    /**
     * Raw map from a date string to the time string of that date's first record. It is filled and
     * cleared by the fragment, which holds the same instance.
     */
    public HashMap mShowMap = new HashMap<>();

    public BpListAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_bp_reword, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        RecordsBean itemData = getItem(position);
        // The time is parsed through strToDate. The result gives both the header date and the
        // HH:mm text set at the end of bindView.
        long dateLong = TimeUtil.dateToLong(TimeUtil.strToDate(itemData.getTime()));
        String time = TimeUtil.longToString(dateLong, "yyyy-MM-dd");
        // The header shows when this record's own time string is one of the stored first-of-day
        // times. This is a linear scan of the values on each bind, and two records with an
        // identical time string would both get a header.
        boolean contains = mShowMap.containsValue(itemData.getTime());
        if (contains) {
            holder.headView.setVisibility(View.VISIBLE);
            holder.tvData.setText("" + time);
        } else {
            holder.headView.setVisibility(View.GONE);
        }

        // Values missing from the record stay "0", so a reading with no bodycktype1 entry shows as
        // x/0 and gives a large difference below.
        String sS = "0";
        String dS = "0";
        String pS = "0";
        for (RecordsBean.ValuesBean valuesBean : itemData.getValues()) {
            if (valuesBean.getType().equals("bodycktype0")) {
                sS = valuesBean.getValue();
            } else if (valuesBean.getType().equals("bodycktype1")) {
                dS = valuesBean.getValue();
            } else if (valuesBean.getType().equals("bodycktype2")) {
                pS = valuesBean.getValue();
            }
        }

        // Readings may be whole or decimal numbers.
        double sp = Double.parseDouble(sS);
        // A value that is not a number makes Double.parseDouble throw NumberFormatException, which
        // is not caught here.
        double dp = Double.parseDouble(dS);

        // Difference between the bodycktype0 and bodycktype1 values; 20 and 60 both fall inside
        // the normal band. For 140/80 the difference is 60 and the note is hidden, 145/80 gives 65
        // and the high note, and 110/95 gives 15 and the low note.
        double pp = sp - dp;
        if (pp > 60) {
            holder.tvPulSub.setVisibility(View.VISIBLE);
            holder.tvPulSub.setText("脉压差偏高");
        } else if (pp < 20) {
            holder.tvPulSub.setVisibility(View.VISIBLE);
            holder.tvPulSub.setText("脉压差偏低");
        } else {
            holder.tvPulSub.setVisibility(View.GONE);
        }


        // Codes "1" to "12" map to fixed labels. The default clears the text so a recycled row
        // never keeps the previous label. A null level throws NullPointerException, as any switch
        // on a null String does.
        switch (itemData.getLittlelevel()) {
            case "1":
                holder.tvLevel.setText("正常");
                break;
            case "2":
                holder.tvLevel.setText("正常高");
                break;
            case "3":
                holder.tvLevel.setText("低血压");
                break;
            case "4":
                holder.tvLevel.setText("低压偏低");
                break;
            case "5":
                holder.tvLevel.setText("高压偏低");
                break;
            case "6":
                holder.tvLevel.setText("低压偏高（轻度）");
                break;
            case "7":
                holder.tvLevel.setText("低压较高（严重）");
                break;
            case "8":
                holder.tvLevel.setText("单纯收缩期高血压（轻度）");
                break;
            case "9":
                holder.tvLevel.setText("典型的收缩期高血压（严重）");
                break;
            case "10":
                holder.tvLevel.setText("1级高血压（轻度）");
                break;
            case "11":
                holder.tvLevel.setText("2级高血压（中度）");
                break;
            case "12":
                holder.tvLevel.setText("3级高血压（重度）");
                break;
            default:
                holder.tvLevel.setText("");
                break;
        }

        // Other values show no image.
        switch (itemData.getLargelevel()) {
            case "1":
                holder.imgStatue.setImageResource(R.drawable.blood_low);
                break;
            case "2":
                holder.imgStatue.setImageResource(R.drawable.blood_normal);
                break;
            case "3":
                holder.imgStatue.setImageResource(R.drawable.blood_high);
                break;
            // Clearing the drawable keeps a recycled row from showing the previous record's image.
            default:
                holder.imgStatue.setImageDrawable(null);
                break;
        }

        // The values are shown as the raw strings, not the parsed doubles, so they keep whatever
        // format the record holds.
        holder.tvSd.setText(sS + "/" + dS);
        holder.tvPul.setText(pS);
        holder.tvTime.setText(TimeUtil.longToString(dateLong, "HH:mm"));
    }


    public static class ViewHolder extends BaseViewHolder {
        public LinearLayout headView, llItem;
        public TextView tvData, tvPul, tvSd, tvTime, tvPulSub;
        public TextView tvLevel;
        public ImageView imgStatue;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            headView = itemView.findViewById(R.id.time_head);
            tvData = itemView.findViewById(R.id.tv_date);
            imgStatue = itemView.findViewById(R.id.img_status);
            tvPul = itemView.findViewById(R.id.tv_pul);
            tvSd = itemView.findViewById(R.id.tv_sd);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvLevel = itemView.findViewById(R.id.tv_level);
            tvPulSub = itemView.findViewById(R.id.tv_pul_sub);
            llItem = itemView.findViewById(R.id.ll_item_view);
            // Clicks are registered only on the ll_item_view container, with the holder itself as
            // the listener. The ItemClickListener passed in is handed to BaseViewHolder.
            llItem.setOnClickListener(this);
        }
    }

    /**
     * Returns the field itself, so the fragment's clear and put calls change exactly what bindView
     * reads.
     */
    public HashMap getShowMap() {
        return mShowMap;
    }
    
}
