/*
 * Tabbed screen listing insurance sign-up applications by status. Each page is an
 * `InsuranceSignAuditFragment` for one status code. The pending tab's title carries the waiting
 * count, which starts from the launch Bundle. EventBus events then update it on the main thread: a
 * per-item event lowers the count by one, and an audit event replaces it outright.
 */
package com.sq580.doctor.ui.activity.insurance.sign;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sq580.doctor.databinding.ActInsuranceSignAuditBinding;
import com.sq580.doctor.eventbus.insurance.InsuranceRefreshAuditEvent;
import com.sq580.doctor.eventbus.insurance.InsuranceSignListEvent;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InsuranceSignAuditActivity extends BaseActivity<ActInsuranceSignAuditBinding> {
    /**
     * Index 1 is the pending tab; its entry is rewritten with the count, and `getTitleView(1)`
     * relies on that position.
     */
    public String[] mTitles = new String[]{"全部", "待审批", "已通过", "未通过", "已解约"};
    public int mSignNum = 0;

    public static void newInstance(BaseCompatActivity activity, int signNum) {
        Bundle bundle = new Bundle();
        // The `int` is stored boxed as an `Integer`, which `getInt` reads back; a missing key
        // yields 0.
        bundle.putSerializable("signPendingBundleKey", signNum);
        activity.readyGo(InsuranceSignAuditActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        mSignNum = extras.getInt("signPendingBundleKey");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        mTitles[1] = setSignNum(mSignNum);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The status codes 0, 1, 2, -1, 3 line up one-to-one with `mTitles`; reordering one list
        // without the other mislabels the pages.
        fragments.add(InsuranceSignAuditFragment.newInstance(0));
        fragments.add(InsuranceSignAuditFragment.newInstance(1));
        fragments.add(InsuranceSignAuditFragment.newInstance(2));
        fragments.add(InsuranceSignAuditFragment.newInstance(-1));
        fragments.add(InsuranceSignAuditFragment.newInstance(3));
        // An offscreen limit equal to the page count (5) keeps every fragment alive, so none is
        // torn down and reloaded while swiping.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles, this, fragments);
    }

    /**
     * Builds the pending tab label: 0 or less gives the plain label, 5 gives "待审批(5)", and 120
     * gives "待审批(99+)".
     */
    private String setSignNum(int signNum) {
        String firstTle;
        if (signNum <= 0) {
            firstTle = "待审批";
        } else if (signNum <= 99) {
            firstTle = "待审批(" + signNum + ")";
        } else {
            firstTle = "待审批(99+)";
        }
        return firstTle;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInsuranceSignListEvent(InsuranceSignListEvent event) {
        // Only status -1 or 1 takes an item out of pending, so the count drops by one before
        // relabelling; if it falls below 1, the plain label is shown.
        if (event.getInsuranceStatus() == -1 || event.getInsuranceStatus() == 1) {
            mBinding.tabLayout.getTitleView(1).setText(setSignNum(--mSignNum));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInsuranceAuditListEvent(InsuranceRefreshAuditEvent event) {
        // The audit event carries a fresh total, which overwrites the locally decremented count.
        mSignNum = event.getAuditCount();
        mBinding.tabLayout.getTitleView(1).setText(setSignNum(mSignNum));
    }

    public void onClick(View v) {

    }
}
