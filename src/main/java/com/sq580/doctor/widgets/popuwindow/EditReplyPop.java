/*
 * A popup menu of reply actions: top, edit, delete and cancel. It inflates its own layout and
 * slides its panel in from below. Every button is forwarded to one ItemClickListener with position
 * 0. The caller tells the buttons apart by view id and reads back, through getPosition, the reply
 * index it stored with setPosition.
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

public class EditReplyPop extends BasePopupWindow implements View.OnClickListener {

    public View popupView;
    /**
     * The measured height of the animated panel; it stays 0 until getAnimaView runs.
     */
    public int height;
    public ItemClickListener mItemClickListener;
    public int mPosition;

    public EditReplyPop(Activity context, ItemClickListener clickListener) {
        super(context);
        mItemClickListener = clickListener;
        bindEvent();
        // ADJUST_RESIZE makes the window resize when the soft keyboard opens.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public final void bindEvent() {
        // Binds nothing when the view has not yet been inflated by getPopupView.
        if (popupView != null) {
            popupView.findViewById(R.id.top_reply).setOnClickListener(this);
            popupView.findViewById(R.id.edit_reply).setOnClickListener(this);
            popupView.findViewById(R.id.delete_reply).setOnClickListener(this);
            popupView.findViewById(R.id.cancel_replay).setOnClickListener(this);
        }
    }

    @Override
    public Animation getShowAnimation() {
        // The panel slides from its own height offset up to 0 over 300 ms.
        return getTranslateAnimation(height, 0, 300);
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View getPopupView() {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.include_popuwindow_add_reply, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        View v = popupView.findViewById(R.id.item_select);
        // measure(0, 0) measures with UNSPECIFIED specs, which gives the panel's natural height
        // before it is laid out.
        v.measure(0, 0);
        height = v.getMeasuredHeight();
        return v;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // The position is always 0; the clicked view's id identifies the action.
            mItemClickListener.onItemClick(v, 0);
        }
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }
}
