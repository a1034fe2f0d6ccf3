/*
 * Binds ArchiveArea entries to rows of the region picker and shows each name. The row whose name
 * equals selectStr is drawn in the accent colour and all others in dark grey. Row taps go to the
 * item click listener passed in.
 */
package com.sq580.doctor.widgets.popuwindow.archive.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.healtharchive.ArchiveArea;
import com.sq580.doctor.widgets.viewholder.BaseBindViewHolder;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

public class ArchiveCityAdapter extends BaseAdapter<ArchiveArea , ArchiveCityAdapter.ViewHolder> {

    /**
     * Name of the row to highlight, matched by exact string equality, so the empty default
     * highlights nothing unless an entry has an empty name.
     */
    public String selectStr;

    public ArchiveCityAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
        selectStr = "";
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_city_area, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        ArchiveArea area = getItem(position);

        if (area.getName().equals(selectStr)) {
            holder.mCityNameTv.setTextColor(Color.parseColor("#0CCDDE"));
            holder.mCityNameTv.setText(area.getName());
        } else {
            holder.mCityNameTv.setTextColor(Color.parseColor("#333333"));
            holder.mCityNameTv.setText(area.getName());
        }

    }

    public void setSelectStr(String str) {
        selectStr = str;
    }

    public static class ViewHolder extends BaseBindViewHolder {

        public TextView mCityNameTv;

        public ViewHolder(View itemView ,  ItemClickListener clickListener) {
            super(itemView , clickListener);
            mCityNameTv = itemView.findViewById(R.id.tv_city_name);
            // Taps land on the name text view and are handled by the holder itself, which was
            // given the item click listener.
            mCityNameTv.setOnClickListener(this);
        }
    }
}
