/*
 * Adapter for a blood sugar record list with one header tip row at position 0 and one record row
 * per item after it. getItemViewType picks the type, createCustomViewHolder inflates the matching
 * layout, and bindView fills only record rows from their CareBloodSugarVal, showing a status icon,
 * measurement period label, value and clock time. Taps on the header's link and on record rows
 * both go to the adapter's item click listener.
 */
package com.sq580.doctor.ui.activity.care.bloodsugar;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.bs.CareBloodSugarVal;
import com.sq580.doctor.util.MedicalCareUtil;
import com.sq580.doctor.util.SpannableUtil;
import com.sq580.doctor.widgets.viewholder.BaseBindViewHolder;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

import java.util.Date;

public class CareBsAdapter extends BaseMixtureAdapter<CareBloodSugarVal> {

    /**
     * Header row whose tip text has an underlined, theme-coloured, clickable "测量参考" part.
     */
    public static class HeadViewHolder extends BaseBindViewHolder {

        public TextView mBsRecordTipTv;

        public HeadViewHolder(@NonNull View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mBsRecordTipTv = itemView.findViewById(R.id.bs_record_tip_tv);
            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Position -1 is passed because the header's link is not a data row, so the
                    // listener can tell it apart from record taps.
                    itemClickListener.onItemClick(widget, -1);
                }
            };
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
            SpannableStringBuilder stringBuilder = SpannableUtil.changeTextColor("测量结果仅供参考，查看测量参考", "测量参考",
                    clickSpan, new UnderlineSpan(), colorSpan);
            mBsRecordTipTv.setText(stringBuilder);
            // Without LinkMovementMethod the TextView would not send touches to the ClickableSpan,
            // and the link would do nothing.
            mBsRecordTipTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * View type ids. HEAD is used only for position 0 and NORMAL for every other row the base
     * adapter gives a normal type.
     */
    private final int NORMAL = 0;
    private final int HEAD = 1;

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header here, so item 0 of the data is never shown as a record
        // row.
        if (position == 0) {
            return HEAD;
        }
        if (super.getItemViewType(position) != Integer.MAX_VALUE) {
            return NORMAL;
        }
        // The base type Integer.MAX_VALUE is passed through unchanged and falls to the default
        // case in createCustomViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEAD:
                return new HeadViewHolder(getView(R.layout.item_db_care_bs_head_tip, parent), getItemClickListener());
            case NORMAL:
                return new ViewHolder(getView(R.layout.item_db_care_bs_record, parent), getItemClickListener());
            default:
                // Any type other than HEAD or NORMAL, including the Integer.MAX_VALUE one, gets
                // the empty item_null layout.
                return new BaseViewHolder(getView(R.layout.item_null, parent));
        }
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        // Header and default holders need no binding, so only record holders are filled.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            CareBloodSugarVal careBloodSugarVal = getItem(position);
            if (ValidateUtil.isValidate(careBloodSugarVal)) {
                String val = careBloodSugarVal.getBgValue();
                String timeStr = MedicalCareUtil.careType2Str(careBloodSugarVal.getType());
                // Levels "1" to "4" choose the status icon. Any other level shows no image.
                switch (careBloodSugarVal.getLevel()) {
                    case "1":
                        viewHolder.mBsStatusIv.setImageResource(R.drawable.blood_low_sugar);
                        break;
                    case "2":
                        viewHolder.mBsStatusIv.setImageResource(R.drawable.blood_low);
                        break;
                    case "3":
                        viewHolder.mBsStatusIv.setImageResource(R.drawable.blood_good);
                        break;
                    case "4":
                        viewHolder.mBsStatusIv.setImageResource(R.drawable.blood_high);
                        break;
                    default:
                        // The icon is cleared explicitly because a recycled holder would otherwise
                        // keep the previous row's icon.
                        viewHolder.mBsStatusIv.setImageDrawable(null);
                        break;
                }
                viewHolder.mBsTimePartTv.setText(timeStr);
                viewHolder.mBsValTv.setText(val);
                // The stored time must match "yyyy-MM-dd HH:mm:ss". Only the clock part is shown,
                // so a time ending in 08:30:00 is displayed as 08:30.
                Date date = TimeUtil.strToDate(careBloodSugarVal.getTime(), "yyyy-MM-dd HH:mm:ss");
                viewHolder.mBsTimeTv.setText(TimeUtil.dateToStr(date, "HH:mm"));
            }
        }
    }

    /**
     * Record row holding the status icon, period label, value and time views that bindView fills.
     */
    public static class ViewHolder extends BaseBindViewHolder {

        public ImageView mBsStatusIv;
        public TextView mBsTimePartTv;
        public TextView mBsValTv;
        public TextView mBsTimeTv;

        public ViewHolder(@NonNull View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mBsStatusIv = itemView.findViewById(R.id.bs_status_iv);
            mBsTimePartTv = itemView.findViewById(R.id.bs_time_part_tv);
            mBsValTv = itemView.findViewById(R.id.bs_val_tv);
            mBsTimeTv = itemView.findViewById(R.id.bs_time_tv);
            // The holder registers itself as the row's click listener, so row taps go through
            // BaseBindViewHolder's handling.
            itemView.setOnClickListener(this);
        }
    }
}
