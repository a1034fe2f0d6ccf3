package com.sq580.doctor.ui.activity.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the given fragments, one page each, in list order. The list is kept, not copied, so
 * fragments added to it before the pager reads it show too. Pages get setUserVisibleHint, which
 * BaseCompatFragment reads.
 */
public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public CustomFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // The constructor without a behavior flag, so pages get setUserVisibleHint calls.
        super(fm);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Only called for a position whose fragment the manager does not hold yet; after that it
        // is reused.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A change in the list's size needs notifyDataSetChanged, or ViewPager throws on the count
        // mismatch.
        return mFragments.size();
    }
}
