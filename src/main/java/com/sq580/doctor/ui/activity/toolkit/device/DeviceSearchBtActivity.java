/*
 * Shows a translucent searching screen for the Bluetooth device chosen in DeviceTypeActivity, with
 * a spinning loading icon, until the user cancels or the screen closes. The BtDevice arrives in
 * the bundle under "btDevice". The mBtDevice field read in initViews is inherited from
 * BaseBtScanActivity.
 */
package com.sq580.doctor.ui.activity.toolkit.device;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActBtSearchBinding;
import com.sq580.doctor.entity.sq580.toolkit.BtDevice;
import com.sq580.doctor.ui.activity.toolkit.base.BaseBtScanActivity;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;

public class DeviceSearchBtActivity extends BaseBtScanActivity<ActBtSearchBinding>
{
    /**
     * Packs the chosen device as a Serializable under the key "btDevice" and starts this screen
     * from the given activity.
     */
    public static void newInstance(BaseCompatActivity activity, BtDevice btDevice)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("btDevice", btDevice);
        activity.readyGo(DeviceSearchBtActivity.class, bundle);
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mBinding.setAct(this);

        // The tip is only shown for the blood sugar device (id 2001)
        mBinding.tipTv.setVisibility(mBtDevice.getDeviceId() == 2001 ? View.VISIBLE : View.INVISIBLE);

        // The rotation animation gets a linear interpolator so the icon keeps a constant speed
        // through each turn.
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.anim_roate);
        operatingAnim.setInterpolator(new LinearInterpolator());
        mBinding.searchLoadingIv.startAnimation(operatingAnim);
    }

    public void clickCancel()
    {
        finish();
    }

    @Override
    public boolean isTranslucent()
    {
        return true;
    }

    @Override
    public void onDestroy()
    {
        // The animation is cleared before the base teardown runs, so the icon stops spinning once
        // the screen goes away.
        mBinding.searchLoadingIv.clearAnimation();
        super.onDestroy();
    }
}
