/*
 * Base adapter for push lists: every row, whatever its view type, is a PushViewHolder inflated
 * from one layout. Binding passes the item and this adapter to the holder, which reads title,
 * content, time and image through the four abstract getters. Subclasses map one entity type to
 * those strings.
 */
package com.sq580.doctor.ui.activity.push.adapter;

import android.view.ViewGroup;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.push.holder.BasePushHolder;
import com.sq580.doctor.ui.activity.push.holder.PushViewHolder;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

import java.util.HashMap;

public abstract class BasePushAdapter<T> extends BaseMixtureAdapter<T> {

    /**
     * Keys are message times cut to the minute, and each value is the latest raw time string seen
     * in that minute. doAnalyzeTime fills it, and PushViewHolder reads it to decide which rows
     * show a time.
     */
    public HashMap mTimeMap = new HashMap();

    public BasePushAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new PushViewHolder(getView(R.layout.item_push_layout, parent), getItemClickListener());
    }

    @Override
    public void bindView(BaseViewHolder baseViewHolder, int position) {
        Object item = getItem(position);
        // Only BasePushHolder rows are bound. An exception thrown while binding is printed, and
        // the row keeps whatever it showed before.
        if (baseViewHolder instanceof BasePushHolder) {
            try {
                ((BasePushHolder) baseViewHolder).bindData(item, this, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public abstract String getMessageImage(T t);

    public abstract String getMessageTitle(T t);

    public abstract String getMessageContent(T t);

    public abstract String getMessageTime(T t);

    public HashMap getTimeMap() {
        return mTimeMap;
    }

}
