package com.sq580.doctor.ui.activity.healthrecord.bsugar.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sq580.doctor.ui.activity.main.adapter.CustomFragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the blood sugar record screen: the list, then the chart.
 */
public class BSugarRecordPagerAdapter extends CustomFragmentPagerAdapter {

    /**
     * Adds nothing to CustomFragmentPagerAdapter; the order of the fragments list is the page
     * order.
     */
    public BSugarRecordPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
