/*
 * Binds one push row. Title and content go through html2Text. The time label is shown only when
 * this row's raw time is one the time map kept for its minute. The icon is loaded with Glide only
 * when the adapter returns a non-empty image string.
 */
package com.sq580.doctor.ui.activity.push.holder;

import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.ui.activity.push.adapter.BasePushAdapter;
import com.sq580.doctor.util.GlideUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

public class PushViewHolder<T> extends BasePushHolder<T> {
    public PushViewHolder(View itemView, ItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    @Override
    public void bindData(Object t, BasePushAdapter baseIml, int position) {
        mTitleTv.setText(html2Text(baseIml.getMessageTitle(t)));
        mContentTv.setText(html2Text(baseIml.getMessageContent(t)));
        // containsValue compares the exact raw string. Of several messages in one minute, only the
        // one doAnalyzeTime kept shows a time: with 10:05:10 and 10:05:40, only 10:05:40 does.
        if (baseIml.getTimeMap().containsValue(baseIml.getMessageTime(t))) {
            mPushTime.setVisibility(View.VISIBLE);
        } else {
            mPushTime.setVisibility(View.GONE);
        }
        // The text is set whatever the visibility, so a recycled row never keeps another message's
        // time.
        mPushTime.setText(TimeUtil.getChatTimeByServerTime(baseIml.getMessageTime(t)));
        if (TextUtils.isEmpty(baseIml.getMessageImage(t))) {
            // INVISIBLE keeps the icon's space, so rows line up whether or not there is an image;
            // the time label uses GONE instead.
            mPushIv.setVisibility(View.INVISIBLE);
        } else {
            mPushIv.setVisibility(View.VISIBLE);
            GlideUtil.loadUrl(baseIml.getMessageImage(t), mPushIv);
        }
    }
}
