/*
 * Shows four full-screen welcome images in a ViewPager and reveals the start button only while the
 * pager reports the last page; the button then moves on to the login screen. The pages are plain
 * ImageViews built here and handed to GuidesAdapter, which adds and removes them as the pager
 * asks.
 */
package com.sq580.doctor.ui.activity.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActivityGuideBinding;
import com.sq580.doctor.ui.activity.login.LoginActivity;
import com.sq580.doctor.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<ActivityGuideBinding> {

    /**
     * The pager's page count and order come from this array; the last-page check below assumes it
     * has four entries.
     */
    public int[] images = new int[]{R.drawable.welcome01,
            R.drawable.welcome02, R.drawable.welcome03, R.drawable.welcome};
    public ViewPager mViewPager;
    public List views;
    public GuidesAdapter mPagerAdapter;
    public ImageView mImageButton;


    @Override
    public void initViews(Bundle savedInstanceState) {
        mViewPager = findViewById(R.id.activity_guide_viewpager);
        mImageButton = findViewById(R.id.start_button);
        findViewById(R.id.start_button).setOnClickListener(v -> clickStartButton());
        mImageButton.setVisibility(View.GONE);
        views = new ArrayList();
        mPagerAdapter = new GuidesAdapter(views);
        for (int i = 0; i < images.length; i++) {
            ImageView iv = new ImageView(this);
            iv.setBackgroundResource(images[i]);
            views.add(iv);
        }
        mViewPager.setAdapter(mPagerAdapter);
        // With four pages, a limit of three keeps every page attached once it has been created.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the index of the page at the left edge of the scroll, so the button
                // shows on page index 3 and hides as soon as a swipe back toward page 2 begins.
                if (position == 3) {
                    mImageButton.setVisibility(View.VISIBLE);
                } else {
                    mImageButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void clickStartButton() {
        // Opens LoginActivity through readyGoThenKill, the base-class helper this screen uses to
        // leave.
        readyGoThenKill(LoginActivity.class);
    }

    @Override
    public void overridePendingTransitionIn() {

    }

    @Override
    public void overridePendingTransitionOut() {

    }
}
