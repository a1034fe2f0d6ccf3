/*
 * Binds the shared parts of a chat row: the avatar image and the time label. Each subclass then
 * fills its own content in `bindTypeData`, which `bindData` always calls last.
 */
package com.sq580.doctor.ui.activity.im.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.doctor.util.GlideUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

public abstract class BaseAvatarHolder<T> extends BaseNormalHolder<T>
{
    public TextView mTimeTv;
    public ImageView mAvatarIv;

    public BaseAvatarHolder(View itemView, ItemClickListener itemClickListener)
    {
        super(itemView, itemClickListener);
        mAvatarIv = itemView.findViewById(R.id.iv_avatar);
        mTimeTv = itemView.findViewById(R.id.tv_time);
        mAvatarIv.setOnClickListener(this);
    }

    public void bindData(Object genericData, BaseImAdapter adapter, int position)
    {
        String imgUrl;
        // The current user's own messages use the adapter's `mImgUrl` directly and do not go
        // through `getMesIcon`.
        if (adapter.isSelfMes(genericData))
        {
            imgUrl = adapter.mImgUrl;
        } else
        {
            imgUrl = adapter.getMesIcon(genericData);
        }
        if (!TextUtils.isEmpty(imgUrl))
        {
            GlideUtil.loadAvatarUrlWithRadius(imgUrl, mAvatarIv);
        } else
        {
            mAvatarIv.setImageResource(R.drawable.ic_default_user_avatar);
        }
        // The time label is shown only when this message's time string is a value in the time map.
        // That map keeps the earliest message of each minute, so only the first message of a
        // minute shows its time; the text is set either way.
        if (adapter.getTimeMap().containsValue(adapter.getTime(genericData)))
        {
            mTimeTv.setVisibility(View.VISIBLE);
        } else
        {
            mTimeTv.setVisibility(View.GONE);
        }
        mTimeTv.setText(TimeUtil.getChatTimeByServerTime(adapter.getTime(genericData)));
        bindTypeData(genericData, adapter, position);
    }

    public abstract void bindTypeData(Object genericData, BaseImAdapter adapter, int position);
}
