/*
 * Shows the social name carried in a sent message whose content is JSON for an InviteSign.
 */
package com.sq580.doctor.ui.activity.im.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.im.InviteSign;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

/**
 * 类描述：邀请签约
 */
public class SendInviteSignHolder<T> extends BaseSendHolder<T> {
    public TextView mSocialNameTv;

    public SendInviteSignHolder(View itemView, ItemClickListener mBaseListener) {
        super(itemView, mBaseListener);
        mSocialNameTv = itemView.findViewById(R.id.social_name_tv);
    }

    @Override
    public void bindTypeData(Object bean, BaseImAdapter adapter, int position) {
        String content = adapter.getContent(bean);
        InviteSign inviteSign = GsonUtil.fromJson(content, InviteSign.class);
        // A null parse result and an empty social name both clear the text, so a reused row never
        // keeps an earlier name.
        if (inviteSign != null && !TextUtils.isEmpty(inviteSign.getSocialname())) {
            mSocialNameTv.setText(inviteSign.getSocialname());
        } else {
            mSocialNameTv.setText("");
        }
    }
}
