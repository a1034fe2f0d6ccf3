/*
 * Shows an app-update popup with the new version number and its change notes. getPopupView
 * inflates pop_update_app and keeps it in popupView. The constructor then calls bindEvent, which
 * wires the views, fills the notes list through UpdateContentAdapter and hides the close icon for
 * forced updates. Taps on the update button and on the close icon both reach onClick, which
 * forwards them to a single ItemClickListener.
 */
package com.sq580.doctor.widgets.popuwindow.update;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

import razerdp.basepopup.BasePopupWindow;

public class UpdateVersionPop extends BasePopupWindow implements View.OnClickListener {
    public TextView mUpdateVersionTv;
    public ImageView mCancelIv;
    public ItemClickListener mItemClickListener;
    public boolean mIsForceUpdate;
    public String mUpdateVersionStr;
    public String[] mUpdateContentArray;
    public RecyclerView mRecyclerView;
    public UpdateContentAdapter mAdapter;
    public View popupView;

    public UpdateVersionPop(Activity context, ItemClickListener itemClickListener, boolean isForceUpdate, String updateVersionStr, String[] updateContentArray) {
        super(context);
        mItemClickListener = itemClickListener;
        mIsForceUpdate = isForceUpdate;
        mUpdateVersionStr = updateVersionStr;
        mUpdateContentArray = updateContentArray;
        // bindEvent depends on popupView, which only getPopupView assigns. If it is still null
        // here, bindEvent wires nothing and fills no text.
        bindEvent();
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setFocusable(false);
    }

    private void bindEvent() {
        if (popupView != null) {
            popupView.findViewById(R.id.invite_iv);
            setRecyclerView();
            mUpdateVersionTv = popupView.findViewById(R.id.update_version_tv);
            mCancelIv = popupView.findViewById(R.id.cancel_iv);
            popupView.findViewById(R.id.update_btn).setOnClickListener(this);
            mCancelIv.setOnClickListener(this);
            // For a forced update the close icon is removed, so the update button is the only
            // control left that reports a click.
            if (mIsForceUpdate) {
                mCancelIv.setVisibility(View.GONE);
            } else {
                mCancelIv.setVisibility(View.VISIBLE);
            }
            // Prefixes the version with V, so "2.1.0" shows as "V2.1.0". A null or empty version
            // shows nothing.
            if (!TextUtils.isEmpty(mUpdateVersionStr)) {
                mUpdateVersionTv.setText("V" + mUpdateVersionStr);
            } else {
                mUpdateVersionTv.setText("");
            }
        }
    }

    /**
     * Requires popupView to be non-null. Lays the notes out with a vertical LinearLayoutManager,
     * then adds every note string, or clears the adapter when the array fails the ValidateUtil
     * check.
     */
    public final void setRecyclerView() {
        mRecyclerView = popupView.findViewById(R.id.recycler_view);
        mAdapter = new UpdateContentAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        if (ValidateUtil.isValidate(mUpdateContentArray)) {
            mAdapter.addAll(mUpdateContentArray);
        } else {
            mAdapter.clear();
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
        // Inflates without a parent and keeps the result, because bindEvent and setRecyclerView
        // look up their views through this field.
        popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_update_app, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // The update button and the close icon both arrive here with position 0, so the listener
        // must tell them apart by the view, for example by v.getId().
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v, 0);
        }
    }
}
