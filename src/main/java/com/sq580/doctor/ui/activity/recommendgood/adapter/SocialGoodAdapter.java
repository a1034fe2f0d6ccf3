/*
 * Binds the doctor's community-shop goods into the same item_recommend_good row used by
 * RecGoodAdapter, creating and casting to RecGoodAdapter.ViewHolder. The fields it fills and the
 * rules it keeps match RecGoodAdapter: an empty or null name or store name becomes "", the price
 * gets a yen prefix, and the small image loads with a loading placeholder.
 */
package com.sq580.doctor.ui.activity.recommendgood.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.shop.MySocialGood;
import com.sq580.doctor.util.GlideUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

public class SocialGoodAdapter extends BaseMixtureAdapter<MySocialGood> {
    public SocialGoodAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // The row is shared with RecGoodAdapter, so both lists look the same and click handlers
        // see the same view ids.
        return new RecGoodAdapter.ViewHolder(getView(R.layout.item_recommend_good, parent), getItemClickListener());
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        // Unlike RecGoodAdapter, no cast is needed because getItem is typed by this adapter's
        // MySocialGood parameter.
        MySocialGood good = getItem(position);
        if (holder instanceof RecGoodAdapter.ViewHolder) {
            RecGoodAdapter.ViewHolder viewHolder = (RecGoodAdapter.ViewHolder) holder;

            if (!TextUtils.isEmpty(good.getName())) {
                viewHolder.mGoodTitleTv.setText(good.getName());
            } else {
                viewHolder.mGoodTitleTv.setText("");
            }
            if (!TextUtils.isEmpty(good.getStoreName())) {
                viewHolder.mGoodContentTv.setText(good.getStoreName());
            } else {
                viewHolder.mGoodContentTv.setText("");
            }
            // Whatever getPrice returns follows the yen sign, so a price of 30 shows as ¥30.
            viewHolder.mGoodPriceTv.setText("¥" + good.getPrice());
            GlideUtil.loadUrl(good.getGoodImageSmall(), viewHolder.mGoodIv, R.drawable.bg_image_loading);
        }
    }
}
