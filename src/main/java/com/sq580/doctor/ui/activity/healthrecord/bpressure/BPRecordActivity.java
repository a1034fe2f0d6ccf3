/*
 * Hosts a list fragment and a chart fragment in a pager that cannot be swiped, and a segmented
 * radio group switches between them. The bloodJumpType extra picks the first page: "list" gives
 * page 0 and "curve" gives page 1. The userid extra goes into a static field that any code in the
 * app can read.
 */
package com.sq580.doctor.ui.activity.healthrecord.bpressure;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.healthrecord.bpressure.adapter.BPRecordPagerAdapter;
import com.sq580.doctor.ui.activity.healthrecord.bpressure.bpchart.BPChartRecordFragment;
import com.sq580.doctor.ui.activity.healthrecord.bpressure.bplist.BPListRecordFragment;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.wigets.viewpager.NoSlideViewPager;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public class BPRecordActivity extends BaseActivity
{
    /**
     * Set again in getBundleExtras, with "list" used when the extra is missing.
     */
    public String mType = "";
    /**
     * Static, so one value is shared by all instances, and each launch overwrites it in
     * getBundleExtras.
     */
    public static String userid;
    public NoSlideViewPager mCustomViewPager;
    public BPRecordPagerAdapter mPagerAdapter;

    public SegmentedGroup mSegmentedGroup;
    public RadioButton mListRb, mChartsRb;
    public ImageView mBackIv;

    public ArrayList mFragmentArrayList;
    public Fragment mListFragment;
    public Fragment mChartsFragment;

    @Override
    public int getLayoutId()
    {
        return R.layout.act_bp_record;
    }

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        // Any value other than "list" or "curve" falls to the default case, which checks no button
        // and leaves the pager on its initial page.
        mType = extras.getString("bloodJumpType", "list");
        userid = extras.getString("userid", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mSegmentedGroup = findViewById(R.id.segmented);
        mListRb = findViewById(R.id.radio_button_list);
        mChartsRb = findViewById(R.id.radio_button_chart);
        mCustomViewPager = findViewById(R.id.bp_record_main_content);
        mBackIv = findViewById(R.id.top_bar_left_img);
        findViewById(R.id.top_bar_left_img).setOnClickListener(view -> finish());

        mFragmentArrayList = new ArrayList<>();
        mListFragment = new BPListRecordFragment();
        mChartsFragment = new BPChartRecordFragment();
        mFragmentArrayList.add(mListFragment);
        // The order of the adds fixes the page indexes, list 0 and chart 1, and both the switch
        // and the listener depend on them.
        mFragmentArrayList.add(mChartsFragment);

        mPagerAdapter = new BPRecordPagerAdapter(getSupportFragmentManager(), mFragmentArrayList);
        mCustomViewPager.setAdapter(mPagerAdapter);
        // With two pages, a limit of 1 keeps both fragments alive while the user switches between
        // them.
        mCustomViewPager.setOffscreenPageLimit(1);
        // The listener is attached before the switch, so the check() calls below also fire it, and
        // it sets the same page again.
        initListener();

        switch (mType) {
            case "list":
                mSegmentedGroup.check(R.id.radio_button_list);
                mCustomViewPager.setCurrentItem(0, false);
                break;
            case "curve":
                mSegmentedGroup.check(R.id.radio_button_chart);
                mCustomViewPager.setCurrentItem(1, false);
                break;
            default:
                break;
        }
    }

    public final void initListener()
    {
        mSegmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Each button id maps to the page index of its fragment. setCurrentItem with false
                // jumps to the page without a scroll animation.
                if (checkedId == R.id.radio_button_list) {
                    mSegmentedGroup.check(R.id.radio_button_list);
                    mCustomViewPager.setCurrentItem(0, false);
                } else if (checkedId == R.id.radio_button_chart) {
                    mSegmentedGroup.check(R.id.radio_button_chart);
                    mCustomViewPager.setCurrentItem(1, false);
                }
            }
        });
    }
}
