/*
 * A bottom popup for sharing to three targets, plus a cancel button. Each button is forwarded to
 * one ItemClickListener with position 0, and the caller tells them apart by view id. The panel
 * slides in from its own measured height over 500 ms.
 */
package com.sq580.doctor.widgets.popuwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

import razerdp.basepopup.BasePopupWindow;

public class SharePop extends BasePopupWindow implements View.OnClickListener {

    public View popupView;
    /**
     * The measured panel height used as the slide distance; 0 until getAnimaView runs.
     */
    public int height;
    public ItemClickListener mItemClickListener;

    public SharePop(Activity context, ItemClickListener clickListener) {
        super(context);
        mItemClickListener = clickListener;
        bindEvent();
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void bindEvent() {
        // Binds nothing when the view has not yet been inflated by getPopupView.
        if (popupView != null) {
            popupView.findViewById(R.id.share_to_wechat_friend).setOnClickListener(this);
            popupView.findViewById(R.id.share_to_moments).setOnClickListener(this);
            popupView.findViewById(R.id.share_to_qq_fiend).setOnClickListener(this);
            popupView.findViewById(R.id.cancel_share).setOnClickListener(this);
        }
    }

    @Override
    public Animation getShowAnimation() {
        return getTranslateAnimation(height, 0, 500);
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View getPopupView() {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.include_popuwindow_share, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        View v = popupView.findViewById(R.id.item_select);
        // measure(0, 0) uses UNSPECIFIED specs to get the panel's natural height before layout.
        v.measure(0, 0);
        height = v.getMeasuredHeight();
        return v;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v, 0);
        }
    }
}
