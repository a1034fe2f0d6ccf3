/*
 * Hosts three tabs of resident contact lists, one InsuranceContactTypeFragment for each list type
 * 0, 1 and 2, titled in the same order by mTitles.
 */
package com.sq580.doctor.ui.activity.insurance.main.fragment.contact;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sq580.doctor.databinding.FraInsuranceContactBinding;
import com.sq580.doctor.ui.base.BaseFragment;

import java.util.ArrayList;

public class InsuranceContactFragment extends BaseFragment<FraInsuranceContactBinding> {

    /**
     * Titles pair with the tab fragments by index, so both lists must keep the same length and
     * order.
     */
    public String[] mTitles = {"全部居民", "服务中", "已解约/过期"};

    public static InsuranceContactFragment newInstance() {
        Bundle args = new Bundle();

        InsuranceContactFragment fragment = new InsuranceContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View rootView) {
        mBinding.setFra(this);

        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(InsuranceContactTypeFragment.newInstance(0));
        fragmentArrayList.add(InsuranceContactTypeFragment.newInstance(1));
        fragmentArrayList.add(InsuranceContactTypeFragment.newInstance(2));

        // A limit equal to the page count keeps all three tab pages in memory once they are
        // created.
        mBinding.viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles, mContext, fragmentArrayList);
    }
}
