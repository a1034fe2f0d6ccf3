/*
 * Binds each blood-pressure record into an item_care_bp_record row: level text, level icon,
 * systolic/diastolic reading, pulse, a reading-based icon and the time of day. Every field is set
 * on every bind, with a default or a blank when the record lacks a value, so a recycled row never
 * keeps data from an earlier record. Row taps go through the ViewHolder to the listener given to
 * the constructor.
 */
package com.sq580.doctor.ui.activity.care.bloodpressure.main;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.bp.CareBloodPressureVal;
import com.sq580.doctor.util.MedicalCareUtil;
import com.sq580.doctor.widgets.viewholder.BaseBindViewHolder;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

public class CareBpAdapter extends BaseAdapter<CareBloodPressureVal, CareBpAdapter.ViewHolder> {
    public CareBpAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets the same click listener the adapter was built with.
        return new ViewHolder(getView(R.layout.item_care_bp_record, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        CareBloodPressureVal val = getItem(position);
        // MedicalCareUtil turns the little level into display text; an empty level clears the
        // label.
        if (!TextUtils.isEmpty(val.getLittlelevel())) {
            holder.mLevelTv.setText(MedicalCareUtil.bPLevel2Str(val.getLittlelevel()));
        } else {
            holder.mLevelTv.setText("");
        }
        if (!TextUtils.isEmpty(val.getLargelevel())) {
            // Only "1", "2" and "3" set an icon; any other non-empty level shows no image.
            switch (val.getLargelevel()) {
                case "1":
                    holder.mImgStatus.setImageResource(R.drawable.blood_low);
                    break;
                case "2":
                    holder.mImgStatus.setImageResource(R.drawable.blood_normal);
                    break;
                case "3":
                    holder.mImgStatus.setImageResource(R.drawable.blood_high);
                    break;
                default:
                    holder.mImgStatus.setImageDrawable(null);
                    break;
            }
        } else {
            // An empty large level shows the circular placeholder rather than a blank image.
            holder.mImgStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_default_image_circular));
        }
        // Systolic comes first, then diastolic; for example 120 and 80 show as "120/80".
        holder.mSdTv.setText(val.getBpSys() + "/" + val.getBpDia());
        if (!TextUtils.isEmpty(val.getBpUnit())) {
            holder.mSdUnitTv.setText(val.getBpUnit());
        } else {
            // Fallback unit when the record carries none.
            holder.mSdUnitTv.setText("mmHg");
        }
        holder.mPulTv.setText(String.valueOf(val.getBpPul()));
        if (!TextUtils.isEmpty(val.getBpPulUnit())) {
            holder.mPulUnitTv.setText(val.getBpPulUnit());
        } else {
            holder.mPulUnitTv.setText("次/分");
        }
        // The icon comes from the systolic and diastolic values. -1 means no icon and hides the
        // view; any other value is a drawable id. VISIBLE is set again because a recycled row may
        // have been hidden.
        int icon = MedicalCareUtil.pulseSubGetIcon(val.getBpSys(), val.getBpDia());
        if (icon == -1) {
            holder.mPulSubIv.setVisibility(View.GONE);
        } else {
            holder.mPulSubIv.setVisibility(View.VISIBLE);
            holder.mPulSubIv.setImageDrawable(ContextCompat.getDrawable(getContext(), icon));
        }
        if (!TextUtils.isEmpty(val.getTime())) {
            // The stored time is parsed as yyyy-MM-dd HH:mm:ss and only hours and minutes are
            // shown, so a value ending 14:05:30 shows 14:05.
            holder.mTimeTv.setText(TimeUtil.dateToStr(TimeUtil.strToDate(val.getTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
        } else {
            holder.mTimeTv.setText("");
        }
    }

    /**
     * Looks up each row view once, at creation, so bindView can set them directly.
     */
    public static class ViewHolder extends BaseBindViewHolder {
        public ImageView mImgStatus;
        public TextView mSdTv;
        public TextView mSdUnitTv;
        public TextView mPulTv;
        public TextView mPulUnitTv;
        public TextView mLevelTv;
        public ImageView mPulSubIv;
        public TextView mTimeTv;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            mImgStatus = itemView.findViewById(R.id.img_status);
            mSdTv = itemView.findViewById(R.id.sd_tv);
            mSdUnitTv = itemView.findViewById(R.id.sd_unit_tv);
            mPulTv = itemView.findViewById(R.id.pul_tv);
            mPulUnitTv = itemView.findViewById(R.id.pul_unit_tv);
            mLevelTv = itemView.findViewById(R.id.level_tv);
            mPulSubIv = itemView.findViewById(R.id.pul_sub_iv);
            mTimeTv = itemView.findViewById(R.id.time_tv);
            // The holder itself handles taps anywhere on the row.
            itemView.setOnClickListener(this);
        }
    }
}
