/*
 * A popup that collects a handwritten signature on a PainterView. When drawing starts, the hint
 * text is hidden. Clear wipes the canvas, brings the hint back and tells the SignCommit callback.
 * Commit passes the drawn bitmap to SignCommit and closes the popup. The orientation button goes
 * to a listener supplied by the caller, not to this class. The slide-in distance is set to 60% of
 * the display height when getAnimaView runs.
 */
package com.sq580.doctor.widgets.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.painterview.PainterView;

import razerdp.basepopup.BasePopupWindow;

public class HandWriteSignPop extends BasePopupWindow implements View.OnClickListener {

    public int mHeight;
    public TextView mClearTv;
    public TextView mTipTv;
    public PainterView mPainterView;
    public TextView mCommitTv;
    public TextView mOrientationTv;
    public SignCommit mSignCommit;

    public HandWriteSignPop(Activity context, View.OnClickListener listener) {
        super(context);
        // The views are looked up in mPopupView, which the base class holds; these lookups assume
        // it is already inflated when the constructor body runs.
        mClearTv = mPopupView.findViewById(R.id.clear_tv);
        mTipTv = mPopupView.findViewById(R.id.write_tip_tv);
        mPainterView = mPopupView.findViewById(R.id.painter_view);
        mCommitTv = mPopupView.findViewById(R.id.commit_tv);
        mOrientationTv = mPopupView.findViewById(R.id.orientation_tv);
        mClearTv.setOnClickListener(this);
        mCommitTv.setOnClickListener(this);
        // Orientation taps skip onClick and go straight to the caller's listener.
        mOrientationTv.setOnClickListener(listener);
        mPainterView.setOnDrawListener(isDrawing -> mTipTv.setVisibility(View.GONE));
    }

    public void setSignCommit(SignCommit signCommit) {
        mSignCommit = signCommit;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_tv:
                mPainterView.clear();
                if (mSignCommit != null) {
                    // Lets the receiver drop any bitmap it kept from an earlier commit.
                    mSignCommit.clearBitmap();
                }
                mTipTv.setVisibility(View.VISIBLE);
                break;
            case R.id.commit_tv:
                if (mSignCommit!=null){
                    // The bitmap is taken from the canvas as it is at the moment of commit; with
                    // no SignCommit set it is not created and the popup just closes.
                    mSignCommit.getSignBitmap(mPainterView.createBitmap());
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public Animation getShowAnimation() {
        // The popup slides in over 500 ms from mHeight, which stays 0 until getAnimaView sets it.
        return getTranslateAnimation(mHeight, 0, 500);
    }

    @Override
    public View getClickToDismissView() {
        return mPopupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View getPopupView() {
        return LayoutInflater.from(mContext).inflate(R.layout.pop_hand_write_sign, null);
    }

    @Override
    public View getAnimaView() {
        View v = mPopupView.findViewById(R.id.item_select);
        WindowManager wm = (WindowManager) AppContext.getInstance().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // e.g. a 2000 px tall display gives a 1200 px slide distance.
        mHeight = (int) (display.getHeight() * 0.6);
        return v;
    }

    /**
     * Resets the canvas and the hint without calling SignCommit.clearBitmap, unlike the clear
     * button.
     */
    public void clear() {
        mPainterView.clear();
        mTipTv.setVisibility(View.VISIBLE);
    }

    public interface SignCommit {
        void getSignBitmap(Bitmap bitmap);

        void clearBitmap();
    }
}
