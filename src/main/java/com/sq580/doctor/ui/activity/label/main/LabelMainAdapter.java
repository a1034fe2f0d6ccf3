/*
 * Binds each label and its count into a row of two text views, and forwards a tap on the row to
 * the listener the screen passed in.
 */
package com.sq580.doctor.ui.activity.label.main;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.label.LabelCount;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

public class LabelMainAdapter extends BaseAdapter<LabelCount, LabelMainAdapter.ViewHolder> {

    /**
     * The base adapter keeps the listener and hands it to each holder in createCustomViewHolder.
     */
    public LabelMainAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_label_main, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        LabelCount bean = getItem(position);
        // A null or empty tag shows an empty name instead of passing the raw value to setText.
        if (TextUtils.isEmpty(bean.getTag())) {
            holder.mLabelNameTv.setText("");
        } else {
            holder.mLabelNameTv.setText(bean.getTag());
        }
        // Concatenating with an empty string turns the count into text before it reaches setText.
        holder.mLabelCountTv.setText("" + bean.getCount());
    }

    public static class ViewHolder extends BaseViewHolder {

        public TextView mLabelNameTv;
        public TextView mLabelCountTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mLabelNameTv = itemView.findViewById(R.id.label_name_tv);
            mLabelCountTv = itemView.findViewById(R.id.label_count_tv);
            // The holder itself handles the row tap, using the ItemClickListener it passed to the
            // base class above.
            itemView.setOnClickListener(this);
        }
    }
}
