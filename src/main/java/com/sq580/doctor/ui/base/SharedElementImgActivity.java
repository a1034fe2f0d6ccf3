/*
 * Full-screen image viewer that pages through a list of image paths with a ViewPager, one
 * LargePicFragment per page. The starting index and the list come from the launching extras. A
 * position/total counter shows only when there is more than one image. On SDKs that pass the
 * check, a shared element callback remaps the transition to the page now shown. Both a tap on the
 * image and back put the current page index in the result before finishing with the transition.
 */
package com.sq580.doctor.ui.base;

import android.app.SharedElementCallback;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sq580.doctor.databinding.ActShareElementImgBinding;
import com.sq580.doctor.util.SharedElementUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SharedElementImgActivity extends BaseActivity<ActShareElementImgBinding> {
    public int index;

    public ArrayList mImgList;
    public PagerAdapter mAdapter;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        index = extras.getInt("index");
        mImgList = extras.getStringArrayList("imgList");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mAdapter = new PagerAdapter();
        mBinding.pager.setAdapter(mAdapter);
        // false jumps straight to the starting page with no scroll animation.
        mBinding.pager.setCurrentItem(index, false);
        // With zero or one image the counter is hidden; INVISIBLE still keeps its layout space.
        if (mImgList.size() <= 1) {
            mBinding.indexTv.setVisibility(View.INVISIBLE);
        } else {
            // Example: index 0 in a list of 3 shows "1/3"; the listener below keeps it in step
            // when the page changes.
            mBinding.indexTv.setText(String.format("%s/%s", index + 1, mImgList.size()));
            mBinding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    mBinding.indexTv.setText(String.format("%s/%s", position + 1, mImgList.size()));
                }
            });
        }
        if (SharedElementUtil.checkSdkCode()) {
            //setEnterSharedElementCallback为共享元素设置回调
            setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    //从上个界面传递过来的共享元素会被存储到names里面，他的位置和sharedElements是一一对应的
                    String temp = (String) mImgList.get(mBinding.pager.getCurrentItem());
                    //因此直接覆盖替换，改变imageView的元素指向
                    LargePicFragment fragment = (LargePicFragment) mAdapter.instantiateItem(mBinding.pager, mBinding.pager.getCurrentItem());
                    // Clearing drops the element mapped at launch, so the transition targets
                    // whichever page is showing now.
                    sharedElements.clear();
                    sharedElements.put(temp, fragment.getSharedElement());
                }
            });
        }
    }

    @Override
    public void supportFinishAfterTransition() {
        Intent data = new Intent();
        // The result tells the caller which page was last shown.
        data.putExtra("index", mBinding.pager.getCurrentItem());
        setResult(RESULT_OK, data);
        super.supportFinishAfterTransition();
    }

    /**
     * getItem builds a fresh fragment for each position and gives it the whole list plus its
     * index.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        public PagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public int getCount() {
            return mImgList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return LargePicFragment.newFragment(position, mImgList);
        }
    }

    @Override
    public void onBackPressedSupport() {
        Intent data = new Intent();
        data.putExtra("index", mBinding.pager.getCurrentItem());
        setResult(RESULT_OK, data);
        super.supportFinishAfterTransition();
    }
}
