/*
 * Shows a sent text message's content in its text view.
 */
package com.sq580.doctor.ui.activity.im.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

/**
 * 类描述：文本消息
 */
public class SendTextHolder<T> extends BaseSendHolder<T> {
    public TextView mMessageTv;

    public SendTextHolder(View itemView, ItemClickListener mBaseListener) {
        super(itemView, mBaseListener);
        mMessageTv = itemView.findViewById(R.id.tv_message);
    }

    @Override
    public void bindTypeData(Object bean, BaseImAdapter adapter, int position) {
        String content = adapter.getContent(bean);
        // Null or empty content is set as an empty string, so a reused row never keeps text from
        // the message it showed before.
        mMessageTv.setText(TextUtils.isEmpty(content) ? "" : content);
    }
}
