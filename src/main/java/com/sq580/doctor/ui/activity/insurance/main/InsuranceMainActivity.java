/*
 * Hosts the insurance module's four main screens in a view pager driven by a bottom tab bar, and
 * makes the back key move the app to the background only when it is pressed twice within two
 * seconds. The tab titles, both icon arrays and the fragment list are matched by index, so they
 * must keep the same order and length. Selecting a tab moves the pager, and swiping the pager
 * selects the tab.
 */
package com.sq580.doctor.ui.activity.insurance.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActInsuranceMainBinding;
import com.sq580.doctor.ui.activity.insurance.main.fragment.InsuranceInquiryFragment;
import com.sq580.doctor.ui.activity.insurance.main.fragment.InsuranceMeFragment;
import com.sq580.doctor.ui.activity.insurance.main.fragment.InsuranceServiceFragment;
import com.sq580.doctor.ui.activity.insurance.main.fragment.contact.InsuranceContactFragment;
import com.sq580.doctor.ui.activity.main.adapter.CustomFragmentPagerAdapter;
import com.sq580.doctor.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class InsuranceMainActivity extends BaseActivity<ActInsuranceMainBinding>
{

    /**
     * Static, so it is shared by every instance; true during the two seconds after a first back
     * press.
     */
    public static Boolean isExit = false;

    public List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Titles are inquiry, contacts, service and me, in the same order as the icons and fragments.
     */
    public String[] mTitles = {"问诊", "通讯录", "服务", "我的"};

    public int[] mIconUnSelectIds = {R.drawable.ic_inquiry_normal, R.drawable.ic_contact_normal,
            R.drawable.ic_tools_normal, R.drawable.ic_myinfo_normal};

    public int[] mIconSelectIds = {R.drawable.ic_inquiry_select, R.drawable.ic_contact_select,
            R.drawable.ic_tools_select, R.drawable.ic_myinfo_select};

    public ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mBinding.setAct(this);
        for (int i = 0; i < mTitles.length; i++)
        {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }

        mFragmentList.add(InsuranceInquiryFragment.newInstance());
        mFragmentList.add(InsuranceContactFragment.newInstance());
        mFragmentList.add(InsuranceServiceFragment.newInstance());
        mFragmentList.add(InsuranceMeFragment.newInstance());

        mBinding.tabLayout.setTabData(mTabEntities);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener()
        {
            @Override
            public void onTabSelect(int position)
            {
                // false jumps straight to the page without the swipe animation.
                mBinding.viewpager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position)
            {
            }
        });

        // The limit equals the page count, so every fragment is kept loaded instead of being
        // destroyed when it is off screen.
        mBinding.viewpager.setOffscreenPageLimit(mFragmentList.size());
        mBinding.viewpager.setAdapter(new CustomFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList));
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Keeps the tab bar in step when the user swipes between pages.
                mBinding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            exitBy2Click();
        }
        // Every key returns false here without calling the parent class; only back is acted on.
        return false;
    }

    public final void exitBy2Click()
    {
        Timer tExit;
        if (!isExit)
        {
            // The first press only sets the flag and shows a "press again to exit" toast.
            isExit = true;
            showToast("再按一次退出程序");
            tExit = new Timer();
            // The timer clears the flag after 2000 ms on its own thread, so a second press after
            // that counts as a first press again.
            tExit.schedule(new TimerTask()
            {
                @Override
                public void run()
                {
                    isExit = false;
                }
            }, 2000);
        }
        else
        {
            // A second press within two seconds opens the home screen, which moves the app to the
            // background without finishing this activity.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

}
