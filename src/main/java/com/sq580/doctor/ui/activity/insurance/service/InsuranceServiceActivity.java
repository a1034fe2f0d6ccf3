/*
 * Fetches the number of sign-ups and appointments waiting for review and shows each as a red badge
 * on its entry. `initViews` starts `getCheckPending`, which drives the status view through
 * loading, content or empty. The counts from that response are kept in the fields and handed to
 * the audit screen that `onClick` opens. A tap on the empty state runs the same request again, so
 * a failed load can be retried.
 */
package com.sq580.doctor.ui.activity.insurance.service;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActInsuranceServiceBinding;
import com.sq580.doctor.entity.insurance.CheckPending;
import com.sq580.doctor.entity.netbody.insurance.CheckPendingBody;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.insurance.appoint.InsuranceAppointAuditActivity;
import com.sq580.doctor.ui.activity.insurance.sign.InsuranceSignAuditActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.PixelUtil;

public class InsuranceServiceActivity extends BaseActivity<ActInsuranceServiceBinding> {
    /**
     * Set by the most recent successful `getCheckPending`; they stay 0 until a response arrives
     * and are passed on to the audit screens.
     */
    public int mSignCount;
    public int mAppointCount;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        getCheckPending();
        // The empty state doubles as the error state (see `onError`), so this click handler is the
        // retry path.
        mBinding.statusView.setEmptyClick(v -> getCheckPending());
    }

    public final void getCheckPending() {
        mBinding.statusView.showLoading();
        NetManager.INSTANCE.getSq580Service().insuranceCheckPending(new CheckPendingBody())
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<CheckPending>(this) {
                    @Override
                    public void onResponse(CheckPending entity) {
                        mSignCount = entity.getSignCount();
                        mAppointCount = entity.getAppointCount();
                        // A badge is drawn only for positive counts; with a count of 0 the
                        // right-hand view keeps its default look.
                        if (mSignCount > 0) {
                            setUnRead(mBinding.signTv.getRightTv(), mSignCount);
                        }
                        if (mAppointCount > 0) {
                            setUnRead(mBinding.appointTv.getRightTv(), mAppointCount);
                        }
                        mBinding.statusView.showContent();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Any failure switches to the empty state, whose click handler issues the
                        // request again.
                        mBinding.statusView.showEmpty(Integer.MAX_VALUE);
                    }
                });
    }

    /**
     * Turns the right-hand text view into a red pill with the count clamped for display: 7 shows
     * "7", 150 shows "99+". The padding is converted from dp so the pill keeps its size across
     * screen densities.
     */
    private void setUnRead(TextView targetView, int number) {
        String text;
        if (number > 99) {
            text = "99+";
        } else {
            text = "" + number;
        }

        targetView.setBackgroundResource(R.drawable.bg_red_point);
        targetView.setText(text);
        targetView.setPadding(PixelUtil.dp2px(8), PixelUtil.dp2px(2), PixelUtil.dp2px(8), PixelUtil.dp2px(2));
        targetView.setGravity(Gravity.CENTER);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_tv:
                // The badge is hidden as soon as the entry is opened, while the count passed on is
                // the one from the last load.
                mBinding.signTv.getRightTv().setVisibility(View.GONE);
                InsuranceSignAuditActivity.newInstance(this, mSignCount);
                break;
            case R.id.appoint_tv:
                mBinding.appointTv.getRightTv().setVisibility(View.GONE);
                InsuranceAppointAuditActivity.newInstance(this, mAppointCount);
                break;
        }
    }
}
