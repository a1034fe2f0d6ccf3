/*
 * Shows a sent video message's content as plain text in its text view.
 */
package com.sq580.doctor.ui.activity.im.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

/**
 * 类描述：视频消息
 */
public class SendVideoHolder<T> extends BaseSendHolder<T> {
    public TextView mMessageTv;

    public SendVideoHolder(View itemView, ItemClickListener mBaseListener) {
        super(itemView, mBaseListener);
        mMessageTv = itemView.findViewById(R.id.tv_message);
    }

    @Override
    public void bindTypeData(Object bean, BaseImAdapter adapter, int position) {
        final String content = adapter.getContent(bean);
        // Null or empty content becomes an empty string, so a reused row does not keep text from
        // its earlier message.
        mMessageTv.setText(TextUtils.isEmpty(content) ? "" : content);
    }
}
