/*
 * Shows the insurance doctor's profile, read from the shared TempBean doctor info when the views
 * are set up, and opens the settings screen from its settings row.
 */
package com.sq580.doctor.ui.activity.insurance.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.FraInsuranceMeBinding;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.ui.activity.insurance.setting.InsuranceSettingActivity;
import com.sq580.doctor.ui.base.BaseFragment;

public class InsuranceMeFragment extends BaseFragment<FraInsuranceMeBinding> {
    public static InsuranceMeFragment newInstance() {
        Bundle args = new Bundle();

        InsuranceMeFragment fragment = new InsuranceMeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View rootView) {
        // The layout sends its clicks to onClick through this binding variable.
        mBinding.setFra(this);
        mBinding.setInsuranceDoctorInfo(TempBean.INSTANCE.getDoctorInfoData().getInsuranceDoctorInfo());
    }

    public void onClick(View view) {
        // Only the settings row is handled; any other view passed in is ignored.
        if (view.getId() == R.id.setting_ll) {
            readyGo(InsuranceSettingActivity.class);
        }
    }
}
