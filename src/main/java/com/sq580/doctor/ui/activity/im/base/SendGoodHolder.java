/*
 * Binds a sent goods message: it parses the content as JSON into a Good and shows its name, its
 * small image and its store abbreviation.
 */
package com.sq580.doctor.ui.activity.im.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.Good;
import com.sq580.doctor.util.GlideUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

public class SendGoodHolder<T> extends BaseSendHolder<T> {
    public TextView mGoodName;
    public TextView mStoreName;
    public LinearLayout mGoodMsgLl;
    public ImageView mGoodIv;

    public SendGoodHolder(View itemView, ItemClickListener mBaseListener) {
        super(itemView, mBaseListener);
        mGoodName = itemView.findViewById(R.id.iv_good_title);
        mStoreName = itemView.findViewById(R.id.iv_good_social);
        mGoodMsgLl = itemView.findViewById(R.id.ll_good_msg);
        mGoodIv = itemView.findViewById(R.id.iv_good);
        mGoodMsgLl.setOnClickListener(this);
    }

    @Override
    public void bindTypeData(Object bean, BaseImAdapter adapter, int position) {
        final String content = adapter.getContent(bean);
        final Good good = GsonUtil.fromJson(content, Good.class);
        // Nothing is bound when parsing yields null.
        if (good != null) {
            // An empty name is set as an empty string so a reused row does not keep another
            // message's text; the store name below follows the same rule.
            if (!TextUtils.isEmpty(good.getGoodName())) {
                mGoodName.setText(good.getGoodName());
            } else {
                mGoodName.setText("");
            }
            // The small image loads through GlideUtil with bg_image_loading and 5 dp converted to
            // pixels.
            GlideUtil.loadUrl(good.getGoodImageSmall(), mGoodIv, R.drawable.bg_image_loading, PixelUtil.dp2px(5.0F));
            if (!TextUtils.isEmpty(good.getStoreAbb())) {
                mStoreName.setText(good.getStoreAbb());
            } else {
                mStoreName.setText("");
            }
        }
    }
}
