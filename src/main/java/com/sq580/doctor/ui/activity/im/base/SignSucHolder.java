/*
 * Fills a text view with a notice for a chat message. Content that contains "@@" puts its first
 * segment into a fixed format string; any other content is shown unchanged.
 */
package com.sq580.doctor.ui.activity.im.base;

import android.view.View;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

public class SignSucHolder<T> extends BaseNormalHolder<T> {

    public TextView mSignSucTv;

    public SignSucHolder(View itemView, ItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
        mSignSucTv = itemView.findViewById(R.id.sign_tv);
    }

    @Override
    public void bindData(Object chatBean, BaseImAdapter baseImAdapter, int position) {
        String contents = baseImAdapter.getContent(chatBean);
        if (contents.contains("@@")) {
            String[] strings = contents.split("@@");
            // The length check covers content that is only "@@", which splits into an empty array
            // and so leaves the name blank.
            mSignSucTv.setText(String.format("%s\u5df2\u7ecf\u7b7e\u7ea6\u60a8\u7684\u56e2\u961f", strings.length > 0 ? strings[0] : ""));
        } else {
            mSignSucTv.setText("" + contents);
        }
    }
}
