/*
 * Binds recommended goods into rows of the item_recommend_good layout for a mixed-type recycler
 * adapter. createCustomViewHolder inflates that row into the nested ViewHolder, which caches the
 * image view and three text views. bindView fills those views from the item at the position: name,
 * store name, a yen-prefixed price and a small image shown with a loading placeholder.
 * SocialGoodAdapter reuses the nested ViewHolder.
 */
package com.sq580.doctor.ui.activity.recommendgood.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.shop.RecommendGood;
import com.sq580.doctor.util.GlideUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

public class RecGoodAdapter extends BaseMixtureAdapter<RecommendGood> {
    public RecGoodAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_recommend_good, parent), getItemClickListener());
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        RecommendGood good = (RecommendGood) getItem(position);
        // Only holders of this type are filled; any other holder the base adapter passes in is
        // left untouched.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // Empty or null names are set to "" explicitly, so a recycled row never keeps the
            // previous item's text; the store name is handled the same way below.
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
            // getPrice is appended as it is, so a price of 12.5 shows as ¥12.5.
            viewHolder.mGoodPriceTv.setText("¥" + good.getPrice());
            GlideUtil.loadUrl(good.getGoodImageSmall(), viewHolder.mGoodIv, R.drawable.bg_image_loading);
        }
    }

    /**
     * The holder is public and static so that SocialGoodAdapter can build and bind the same row
     * layout.
     */
    public static class ViewHolder extends BaseViewHolder {
        public ImageView mGoodIv;
        public TextView mGoodTitleTv;
        public TextView mGoodContentTv;
        public TextView mGoodPriceTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);

            mGoodIv = itemView.findViewById(R.id.good_iv);
            mGoodTitleTv = itemView.findViewById(R.id.good_title_tv);
            mGoodContentTv = itemView.findViewById(R.id.good_content_tv);
            mGoodPriceTv = itemView.findViewById(R.id.good_price_tv);

            // The whole row is the click target, and this holder is passed as the listener.
            itemView.setOnClickListener(this);
        }
    }
}
