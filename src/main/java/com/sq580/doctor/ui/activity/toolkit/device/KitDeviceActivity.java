/*
 * Offers the three measurement categories. A tap logs an analytics event and opens
 * DeviceTypeActivity with that category's code, and the action bar's right text opens the
 * measurement history list.
 */
package com.sq580.doctor.ui.activity.toolkit.device;

import android.os.Bundle;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActKitDeviceBinding;
import com.sq580.doctor.ui.activity.toolkit.historyrecord.MeasureHistoryRecordActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.TalkingDataUtil;

public class KitDeviceActivity extends BaseActivity<ActKitDeviceBinding> implements View.OnClickListener
{

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mBinding.commonActionbar.getRightTv().setOnClickListener(view -> readyGo(MeasureHistoryRecordActivity.class));
        mBinding.setAct(this);
    }

    @Override
    public void onClick(View view)
    {
        // The blood sugar, blood pressure and blood fat rows map to codes "02", "03" and "07", the
        // only codes DeviceTypeActivity lists devices for. Each click is counted through
        // TalkingData under the "checkup" event before navigating.
        switch (view.getId())
        {
            case R.id.rl_blood_sugar:
                TalkingDataUtil.onEvent("checkup", "测血糖点击数");
                DeviceTypeActivity.newInstance(this, "02");
                break;
            case R.id.rl_blood_pressure:
                TalkingDataUtil.onEvent("checkup", "测血压点击数");
                DeviceTypeActivity.newInstance(this, "03");
                break;
            case R.id.rl_blood_fat:
                TalkingDataUtil.onEvent("checkup", "测血脂点击数");
                DeviceTypeActivity.newInstance(this, "07");
                break;
            default:
                break;
        }
    }
}
