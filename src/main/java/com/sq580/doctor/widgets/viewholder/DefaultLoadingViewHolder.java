/*
 * Holder for a loading row. It looks up its loading icon and tip text once in the constructor, so
 * callers can set them directly.
 */
package com.sq580.doctor.widgets.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.doctor.R;

public class DefaultLoadingViewHolder extends BaseBindViewHolder {
    public ImageView mLoadingIv;

    public TextView mLoadingTipTv;

    public DefaultLoadingViewHolder(View view) {
        super(view);
        mLoadingIv = view.findViewById(R.id.loading_iv);
        mLoadingTipTv = view.findViewById(R.id.loading_tip_tv);
    }
}
