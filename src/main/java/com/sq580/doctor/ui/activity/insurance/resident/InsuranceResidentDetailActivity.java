/*
 * Shows one insured resident's details from an object handed over in the launch Bundle.
 * `newInstance` packs the resident and `getBundleExtras` unpacks it before `initViews` binds it to
 * the layout. `onClick` handles the back button and tapping the phone number, which opens the
 * dialer.
 */
package com.sq580.doctor.ui.activity.insurance.resident;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActInsuranceResidentDetailBinding;
import com.sq580.doctor.entity.insurance.InsuranceResident;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;

public class InsuranceResidentDetailActivity extends BaseActivity<ActInsuranceResidentDetailBinding> {
    public InsuranceResident mInsuranceResident;

    public static void newInstance(BaseCompatActivity activity, InsuranceResident bean) {
        Bundle bundle = new Bundle();
        // The key "insuranceResident" must match the one read in `getBundleExtras`, or
        // `mInsuranceResident` ends up null.
        bundle.putSerializable("insuranceResident", bean);
        activity.readyGo(InsuranceResidentDetailActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        mInsuranceResident = (InsuranceResident) extras.getSerializable("insuranceResident");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The layout needs `act` to route clicks to `onClick` and `item` to fill its fields, so
        // both must be set before anything is shown.
        mBinding.setAct(this);
        mBinding.setItem(mInsuranceResident);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.phone_num_tv:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number comes from the text the view shows, so the dialer gets exactly what
                // the binding rendered, including any spaces.
                Uri data = Uri.parse("tel:" + mBinding.phoneNumTv.getText().toString());
                intent.setData(data);
                // `startActivity` throws when nothing can handle `ACTION_DIAL`; the exception is
                // caught so the screen stays open and a toast is shown instead.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("电话号码异常");
                }
                break;
        }
    }
}
