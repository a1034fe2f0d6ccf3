/*
 * Fills a row holding a product card with data from the message. It parses the message content as
 * JSON into a `Good`, then sets the product name, thumbnail image and store name, and hides the
 * loading indicator. If parsing gives null, the views keep whatever they showed before, which
 * matters when a recycled row is reused. A missing name or store is written as empty text, so no
 * stale value from a recycled row stays on screen.
 */
package com.sq580.doctor.ui.activity.im.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.doctor.entity.sq580.Good;
import com.sq580.doctor.util.GlideUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.wang.avi.AVLoadingIndicatorView;

public class ReceiveGoodHolder<T> extends BaseAvatarHolder<T>
{

    public TextView mGoodName;
    public ImageView mGoodIv;
    public AVLoadingIndicatorView mLoadingProgress;
    public TextView mStoreName;

    protected ReceiveGoodHolder()
    {
        super(null,null);
    }

    @Override
    public void bindTypeData(Object genericData, BaseImAdapter adapter, int position)
    {
        // Parsing uses the text returned by `getContent`, so this holder works with any adapter
        // whose content text is this JSON.
        Good good = GsonUtil.fromJson(adapter.getContent(genericData), Good.class);
        if(null != good)
        {
            if (!TextUtils.isEmpty(good.getGoodName()))
            {
                mGoodName.setText(good.getGoodName());
            }else
            {
                mGoodName.setText("");
            }
            // The indicator is hidden as soon as parsing succeeds, before the thumbnail load
            // starts.
            mLoadingProgress.setVisibility(View.GONE);
            GlideUtil.loadUrl(good.getGoodImageSmall(), mGoodIv);
            if(!TextUtils.isEmpty(good.getStoreAbb()))
            {
                mStoreName.setText(good.getStoreAbb());
            }else
            {
                mStoreName.setText("");
            }
        }
    }
}
