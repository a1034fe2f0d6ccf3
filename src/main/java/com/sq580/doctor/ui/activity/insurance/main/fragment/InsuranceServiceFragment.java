/*
 * Shows a three-column grid of service entries, built here with a single entry, and opens the
 * insurance service screen when the first entry is tapped. The click handler goes by adapter
 * position, so the order of the option list decides what each entry does.
 */
package com.sq580.doctor.ui.activity.insurance.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.FraInsuranceServiceBinding;
import com.sq580.doctor.entity.sq580.toolkit.OptionData;
import com.sq580.doctor.ui.activity.insurance.service.InsuranceServiceActivity;
import com.sq580.doctor.ui.base.BaseFragment;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;

import java.util.ArrayList;
import java.util.List;

public class InsuranceServiceFragment extends BaseFragment<FraInsuranceServiceBinding> {

    public BaseDBAdapter mAdapter;
    /**
     * Adapter position of the insurance service entry in the grid.
     */
    public final int INSURANCE_SERVICE = 0;

    public static InsuranceServiceFragment newInstance() {
        Bundle args = new Bundle();

        InsuranceServiceFragment fragment = new InsuranceServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View rootView) {

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        mAdapter = new BaseDBAdapter<>((view, holderPosition, data) -> {
            // Taps on any position other than INSURANCE_SERVICE do nothing.
            if (holderPosition == INSURANCE_SERVICE) {
                readyGo(InsuranceServiceActivity.class);
            }
        }, R.layout.item_tool);
        mBinding.recyclerView.setAdapter(mAdapter);

        List<OptionData> optionDataList = new ArrayList<>();
        // The list order must match the position constants, because the click handler checks
        // positions rather than the option data.
        optionDataList.add(new OptionData(R.drawable.ic_tool_care, "商保服务"));

        mAdapter.update(optionDataList);

    }

}
