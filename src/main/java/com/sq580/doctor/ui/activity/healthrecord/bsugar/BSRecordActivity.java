/*
 * Hosts the blood sugar record screen: a two-page pager with a list fragment at index 0 and a
 * chart fragment at index 1, switched by a segmented radio group. Intent extras pick the starting
 * page and the user whose records are shown. The user id goes into a static field that the chart
 * fragment reads when it builds its request, so it must be set here before that fragment fetches
 * data.
 */
package com.sq580.doctor.ui.activity.healthrecord.bsugar;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.healthrecord.bsugar.adapter.BSugarRecordPagerAdapter;
import com.sq580.doctor.ui.activity.healthrecord.bsugar.bschart.BSChartRecordFragment;
import com.sq580.doctor.ui.activity.healthrecord.bsugar.bslist.BSListRecordFragment;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.wigets.viewpager.NoSlideViewPager;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 血糖记录
 */

public class BSRecordActivity extends BaseActivity {
    public SegmentedGroup mSegmentedGroup;
    public NoSlideViewPager mCustomViewPager;
    public BSugarRecordPagerAdapter mPagerAdapter;
    public RadioButton mListRb;
    public RadioButton mChartsRt;
    public ImageView mBackIv;
    public String mType = "";
    /**
     * Static so fragments can read it without a reference to this activity. It holds the value
     * from the most recently opened screen and is shared by all instances.
     */
    public static String userid;

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // Defaults to "list", which shows page 0; "curve" shows the chart page.
        mType = bundle.getString("bloodJumpType", "list");
        userid = bundle.getString("userid", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mSegmentedGroup = findViewById(R.id.segmented);
        mListRb = findViewById(R.id.radio_button_list);
        mChartsRt = findViewById(R.id.radio_button_chart);
        mCustomViewPager = findViewById(R.id.bp_record_main_content);
        mBackIv = findViewById(R.id.top_bar_left_img);
        findViewById(R.id.top_bar_left_img).setOnClickListener(v -> finish());
        List<Fragment> mFragments = new ArrayList<Fragment>();
        BSListRecordFragment bsListRecordFragment = new BSListRecordFragment();
        BSChartRecordFragment bsChartRecordFragment = new BSChartRecordFragment();
        mFragments.add(bsListRecordFragment);
        mFragments.add(bsChartRecordFragment);

        mPagerAdapter = new BSugarRecordPagerAdapter(getSupportFragmentManager(), mFragments);
        mCustomViewPager.setAdapter(mPagerAdapter);
        // Checked before initListener attaches the listener, so this first check does not move the
        // pager.
        mSegmentedGroup.check(R.id.radio_button_list);
        // With two pages, a limit of 1 keeps the hidden page alive, so switching between them does
        // not rebuild either fragment.
        mCustomViewPager.setOffscreenPageLimit(1);
        initListener();

        // Any other value keeps the list page that was already selected above.
        switch (mType) {
            case "list":
                mSegmentedGroup.check(R.id.radio_button_list);
                mCustomViewPager.setCurrentItem(0, false);
                break;
            case "curve":
                mSegmentedGroup.check(R.id.radio_button_chart);
                mCustomViewPager.setCurrentItem(1, false);
                break;
        }
    }

    private void initListener() {
        mSegmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio ids map to pager indices: list to 0 and chart to 1. Passing false turns
                // off the page scroll animation.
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


    @Override
    public int getLayoutId() {
        return R.layout.act_bp_record;
    }
}
