/*
 * Hosts four InsuranceAppointAuditFragment tabs and keeps the pending count in the second tab's
 * title. The count starts from the launching extra and drops by one on each
 * InsuranceAppointListEvent. It is replaced by the row count the pending tab reports through
 * InsuranceRefreshAuditEvent.
 */
package com.sq580.doctor.ui.activity.insurance.appoint;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sq580.doctor.databinding.ActInsuranceAppointAuditBinding;
import com.sq580.doctor.eventbus.insurance.InsuranceAppointListEvent;
import com.sq580.doctor.eventbus.insurance.InsuranceRefreshAuditEvent;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InsuranceAppointAuditActivity extends BaseActivity<ActInsuranceAppointAuditBinding>
{
    public String[] mTitles = {"全部", "待审批", "已通过", "未通过"};
    /**
     * Pending count, 100 until getBundleExtras overwrites it.
     */
    public int mSignNum = 100;

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mBinding.setAct(this);
        mTitles[1] = setSignNum(mSignNum);

        ArrayList<Fragment> list = new ArrayList<>();
        // Fragment types follow the title order: 0, 1, 2 and -1 for all, pending, approved and not
        // approved.
        list.add(InsuranceAppointAuditFragment.newInstance(0));
        list.add(InsuranceAppointAuditFragment.newInstance(1));
        list.add(InsuranceAppointAuditFragment.newInstance(2));
        list.add(InsuranceAppointAuditFragment.newInstance(-1));
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles, this, list);
    }

    @Override
    public void getBundleExtras(Bundle extras)
    {
        mSignNum = extras.getInt("signPendingBundleKey");
    }

    /**
     * Example: 0 or a negative count gives the bare title, 5 gives 待审批(5), and 150 gives 待审批(99+).
     */
    public final String setSignNum(int signNum)
    {
        if (signNum <= 0)
        {
            return "待审批";
        }
        else if (signNum <= 99)
        {
            return "待审批(" + signNum + ")";
        }
        else
        {
            return "待审批(99+)";
        }
    }

    public void onClick(View v)
    {

    }

    public static void newInstance(BaseCompatActivity baseCompatActivity, final int signNum)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("signPendingBundleKey", signNum);
        baseCompatActivity.readyGo(InsuranceAppointAuditActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInsuranceAppointListEvent(InsuranceAppointListEvent event)
    {
        // Pre-decrements, so a count of 1 shows the bare title after one approval or rejection;
        // below 0 the bare title still shows.
        mBinding.tabLayout.getTitleView(1).setText(setSignNum(--mSignNum));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInsuranceAuditListEvent(InsuranceRefreshAuditEvent event)
    {
        mSignNum = event.getAuditCount();
        mBinding.tabLayout.getTitleView(1).setText(setSignNum(mSignNum));
    }
}
