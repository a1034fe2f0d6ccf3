/*
 * Runs one blood-pressure measurement screen. It installs a RayComeActionIml as the device action.
 * When start is tapped it sends that class's connect command, then its start command one second
 * later. The action class calls onMeasure with live values and measureResult with the final
 * reading, which resets the screen and opens BpResultActivity.
 */
package com.sq580.doctor.ui.activity.toolkit.bp;

import android.annotation.TargetApi;
import android.os.Bundle;

import com.sq580.doctor.databinding.ActBpMeasureBinding;
import com.sq580.doctor.entity.sq580.toolkit.BpMeasureResult;
import com.sq580.doctor.ui.activity.toolkit.base.BaseBtConnActivity;

@TargetApi(18)
public class BpMeasureActivity extends BaseBtConnActivity<ActBpMeasureBinding, BpMeasureResult> {

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        // Assigned before super.initSpecialView, so the device action already exists when the base
        // setup runs.
        mBtDeviceAction = new RayComeActionIml(this);
        super.initSpecialView(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
    }

    public void clickStart() {
        setStartStatus(false);
        sendAction(RayComeActionIml.RAY_COME_ACTION_CONNECT);
        mHandler.postDelayed(() -> sendAction(RayComeActionIml.RAY_COME_ACTION_START), 1000);
    }

    public void onMeasure(int pre) {
        mBinding.progressbar.setProgress(pre);
        mBinding.resultValTv.setText(String.valueOf(pre));
    }

    public void measureResult(BpMeasureResult data) {
        resetVal();
        data.setDeviceName(mBtDevice.getDeviceName());
        BpResultActivity.newInstance(this, data);
    }

    public final void resetVal() {
        setStartStatus(true);
        mBinding.progressbar.setProgress(0);
        mBinding.resultValTv.setText("0");
    }

    public void setStartStatus(boolean status) {
        mBinding.startMeasureTv.setEnabled(status);
    }
}
