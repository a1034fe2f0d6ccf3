/*
 * Blood-fat measuring screen. It installs a CardioChekActionIml as the device action, shows a
 * pulsing loading image while waiting for data, and opens the result screen when the action
 * reports a parsed result.
 */
package com.sq580.doctor.ui.activity.toolkit.bf;

import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.sq580.doctor.databinding.ActBfMeasureBinding;
import com.sq580.doctor.entity.sq580.toolkit.BfMeasureResult;
import com.sq580.doctor.ui.activity.toolkit.base.BaseBtConnActivity;

public class BfMeasureActivity extends BaseBtConnActivity<ActBfMeasureBinding, BfMeasureResult> {

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        // The action must be set before the parent's setup runs, so the connection logic there has
        // it available.
        mBtDeviceAction = new CardioChekActionIml(this);
        super.initSpecialView(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The image fades from invisible to opaque over 2 s and back again, repeating without end.
        Animation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
        alphaAnimation.setDuration(2 * 1000L);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        mBinding.bfMeasureLoadingIv.setAnimation(alphaAnimation);
        alphaAnimation.start();
    }

    public void measureResult(BfMeasureResult bfMeasureResult) {
        BfResultActivity.newInstance(this, bfMeasureResult);
    }
}
