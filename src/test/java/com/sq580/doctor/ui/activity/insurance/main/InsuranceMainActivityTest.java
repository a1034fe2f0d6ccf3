/*
 * Checks the bottom tabs of the insurance home. There must be four, with the expected titles at
 * both ends, and selecting a tab must move both the view pager and the tab layout to the same
 * index.
 */
package com.sq580.doctor.ui.activity.insurance.main;

import static org.junit.Assert.assertEquals;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.insurance.InsuranceTest;

import org.junit.Test;

public class InsuranceMainActivityTest extends InsuranceTest {

    @Test
    public void showsTheFourTabs() {
        InsuranceMainActivity main = loginInsurance();
        assertEquals(4, main.mBinding.tabLayout.getTabCount());
        assertEquals("问诊", main.mBinding.tabLayout.getTitleView(0).getText().toString());
        assertEquals("我的", main.mBinding.tabLayout.getTitleView(3).getText().toString());
        // The pager has to move to tab 3 before that fragment's views are read.
        tab(main, 3);
        assertEquals(3, main.mBinding.viewpager.getCurrentItem());
        // The "me" page shows the profile the server gave at login.
        assertEquals("赵敏", text(main.mFragmentList.get(3).getView(), R.id.tv_name));
        assertEquals("和保家庭医生", text(main.mFragmentList.get(3).getView(), R.id.tv_doctor_job));
        tab(main, 1);
        assertEquals(1, main.mBinding.viewpager.getCurrentItem());
        assertEquals(1, main.mBinding.tabLayout.getCurrentTab());
    }
}
