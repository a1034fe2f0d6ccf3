package com.sq580.doctor.ui.activity.im.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

/**
 * The type Receive vote holder.
 */
public class ReceiveVoteHolder<T> extends BaseNormalHolder<T> {
    /**
     * The vote tv.
     */
    public TextView mVoteTv;

    /**
     * Instantiates a new Receive vote holder.
     *
     * @param itemView      the item view
     * @param mBaseListener the base listener
     */
    public ReceiveVoteHolder(View itemView, ItemClickListener mBaseListener) {
        // Shows a notice that someone liked a reply; empty content leaves the old text in place.
        super(itemView, mBaseListener);
        mVoteTv = itemView.findViewById(R.id.tv_vote);
    }

    @Override
    public void bindData(Object bean, BaseImAdapter adapter, int position) {
        String content = adapter.getContent(bean);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Content shaped like "x@@?????Name" shows the text after "@@" minus its first five
        // characters; other content is shown as it is.
        String[] split = content.split("@@");
        if (content.contains("@@") && split.length > 1 && split[1].length() >= 5) {
            String name = split[1].substring(5);
            mVoteTv.setText(name + "已为您点赞，感谢您对他的解答。");
        } else {
            mVoteTv.setText(content);
        }
    }
}
