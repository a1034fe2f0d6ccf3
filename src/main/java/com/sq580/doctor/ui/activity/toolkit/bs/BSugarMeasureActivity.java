/*
 * Runs the blood sugar measuring screen: it installs a SanNuoActionIml as the Bluetooth device
 * action and pulses a loading image while waiting. Once the device connects, it asks for the
 * measuring time slot and keeps it in mTag, which the action reads through getTag when it builds a
 * result. Each result is then handed to BSugarResultActivity.
 */
package com.sq580.doctor.ui.activity.toolkit.bs;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.sq580.doctor.databinding.ActBsMeasureBinding;
import com.sq580.doctor.entity.sq580.toolkit.BsMeasureResult;
import com.sq580.doctor.ui.activity.toolkit.base.BaseBtConnActivity;
import com.sq580.doctor.widgets.customdialog.MeasureTimeDialog;

@TargetApi(18)
public class BSugarMeasureActivity extends BaseBtConnActivity<ActBsMeasureBinding, BsMeasureResult> {

    public String mTag = "早餐前";
    public MeasureTimeDialog mTimeDialog = null;

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        // Set before calling super so the base setup finds the device action already in place.
        mBtDeviceAction = new SanNuoActionIml(this);
        super.initSpecialView(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Fades the image from transparent to opaque over 2 s and back again, without end, as a
        // waiting pulse.
        Animation animation = new AlphaAnimation(0, 1);
        animation.setDuration(2000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        mBinding.bsMeasureLoadingIv.setAnimation(animation);
        animation.start();
    }

    @Override
    public void connectAndDiscoveredSuc() {
        // Created once and reused, so a later connect only shows the same dialog again.
        if (mTimeDialog == null) {
            mTimeDialog = new MeasureTimeDialog(this);
            mTimeDialog.setOnItemClickListener((view, i, tag) -> mTag = (String) tag);
        }
        mTimeDialog.show();
    }

    public void measureResult(BsMeasureResult result) {
        BSugarResultActivity.newInstance(this, result);
    }

    public String getTag() {
        return mTag;
    }
}
