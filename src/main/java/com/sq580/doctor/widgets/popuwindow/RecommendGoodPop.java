/*
 * A confirmation popup that shows a recipient name, a goods name and a social line before a
 * recommendation is sent. setGoodContent fills the three text views and remembers the list
 * position. Both the cancel and the send button are forwarded to one ItemClickListener with
 * position 0, and the caller tells them apart by view id. The popup has no show animation, no
 * click-to-dismiss view and no animated panel.
 */
package com.sq580.doctor.widgets.popuwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

import razerdp.basepopup.BasePopupWindow;

public class RecommendGoodPop extends BasePopupWindow implements View.OnClickListener {
    public View popupView;
    public ItemClickListener mItemClickListener;
    public TextView mNameTv;
    public TextView mGoodNameTv;
    public TextView mSocialTv;

    /**
     * The item position stored by setGoodContent and returned by getPosition.
     */
    public int position;

    public RecommendGoodPop(Activity context, ItemClickListener clickListener) {
        super(context);
        mItemClickListener = clickListener;
        bindEvent();
        // ADJUST_RESIZE makes the window resize when the soft keyboard opens.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void bindEvent() {
        // The text views are found only when getPopupView has already inflated popupView;
        // otherwise they stay null.
        if (popupView != null) {
            mNameTv = popupView.findViewById(R.id.title_tv);
            mGoodNameTv = popupView.findViewById(R.id.content_tv);
            mSocialTv = popupView.findViewById(R.id.social_tv);

            popupView.findViewById(R.id.cancel_tv).setOnClickListener(this);
            popupView.findViewById(R.id.send_tv).setOnClickListener(this);
        }
    }

    @Override
    public Animation getShowAnimation() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View getPopupView() {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_recommend_good_pop, null);

        return popupView;
    }

    @Override
    public View getAnimaView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // The position is always 0; the caller reads the stored position through getPosition.
            mItemClickListener.onItemClick(v, 0);
        }
    }

    public void setGoodContent(String name, String goodName, String social, int position) {
        // A null or empty name clears the text; otherwise the name is wrapped in a fixed prefix
        // and suffix.
        if (!TextUtils.isEmpty(name)) {
            mNameTv.setText("发送给 " + name + "： ");
        } else {
            mNameTv.setText("");
        }

        // A null or empty value is shown as an empty string, so no text from an earlier call is
        // left behind.
        if (!TextUtils.isEmpty(goodName)) {
            mGoodNameTv.setText(goodName);
        } else {
            mGoodNameTv.setText("");
        }

        if (!TextUtils.isEmpty(social)) {
            mSocialTv.setText(social);
        } else {
            mSocialTv.setText("");
        }

        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
