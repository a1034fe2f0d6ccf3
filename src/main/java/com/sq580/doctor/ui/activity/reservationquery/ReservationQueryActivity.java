/*
 * Hosts two reservation lists in a view pager: the first page is an EpiFragment and the second a
 * DocReservationFragment. A bound tab index is kept in step with the visible page whenever one of
 * the two tab rows is clicked.
 */
package com.sq580.doctor.ui.activity.reservationquery;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActReservationQueryBinding;
import com.sq580.doctor.ui.activity.main.adapter.CustomFragmentPagerAdapter;
import com.sq580.doctor.ui.activity.reservationquery.doctor.DocReservationFragment;
import com.sq580.doctor.ui.activity.reservationquery.epi.EpiFragment;
import com.sq580.doctor.ui.base.BaseActivity;

import java.util.ArrayList;

public class ReservationQueryActivity extends BaseActivity<ActReservationQueryBinding> {
    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        mBinding.setSelectTab(0);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new EpiFragment());
        fragments.add(new DocReservationFragment());
        mBinding.viewPager.setAdapter(new CustomFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // An offscreen limit equal to the page count keeps both fragments alive, so switching tabs
        // never rebuilds either page.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_epi:
                selectTab(0);
                break;
            case R.id.rl_doc:
                selectTab(1);
                break;
        }
    }

    public final void selectTab(int position) {
        // Jumps without animation, then updates the binding so the tab highlight matches the page;
        // positions 0 and 1 map to the fragments in the order they were added.
        mBinding.viewPager.setCurrentItem(position, false);
        mBinding.setSelectTab(position);
    }
}
