/*
 * Shows a grid of plain name strings and highlights the row at mIndex with the confirm colour and
 * a selected background, drawing every other row in the normal style.
 */
package com.sq580.doctor.widgets.popuwindow.bs;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

public class BsMeasureAdapter extends BaseAdapter<String, BsMeasureAdapter.ViewHolder> {
    /**
     * Position of the highlighted row; the default -1 matches no position, so nothing is
     * highlighted until it is set.
     */
    public int mIndex = -1;

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_db_health, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        String name = getItem(position);
        // Null or empty names become an empty label so a recycled row never keeps the previous
        // item's text.
        if (!TextUtils.isEmpty(name)) {
            holder.mNameTv.setText(name);
        } else {
            holder.mNameTv.setText("");
        }

        // Both branches set colour and background, since a recycled holder may still carry the
        // selected style.
        if (mIndex == position) {
            holder.mNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.default_pop_confirm_bg));
            holder.mNameTv.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.check_health_select));
        } else {
            holder.mNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.default_content_tv_color));
            holder.mNameTv.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.check_health_normal));
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public TextView mNameTv;

        public ViewHolder(View itemView, ItemClickListener clickListener) {
            super(itemView, clickListener);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mNameTv.setOnClickListener(this);
        }
    }
}
