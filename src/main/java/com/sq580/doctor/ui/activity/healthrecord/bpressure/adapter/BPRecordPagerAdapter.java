package com.sq580.doctor.ui.activity.healthrecord.bpressure.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sq580.doctor.ui.activity.main.adapter.CustomFragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the blood pressure record screen: the list, then the chart.
 */
public class BPRecordPagerAdapter extends CustomFragmentPagerAdapter {

    /**
     * Adds nothing to CustomFragmentPagerAdapter; the order of the fragments list is the page
     * order.
     */
    public BPRecordPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
