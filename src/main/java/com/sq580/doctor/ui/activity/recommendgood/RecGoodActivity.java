/*
 * Shows the recommend-goods screen as a two-page tab pager: a community-goods fragment and a
 * platform-recommend fragment. On creation it reads the doctor's sid from the in-memory doctor
 * info and posts it as JSON to the shop configuration request. The pages are built through
 * initView only once that request answers. The tab strip is shown only when the returned conf
 * value equals SHOW_RECOMMEND; an error, a null response or an empty value all fall back to hiding
 * it. onAfter dismisses the loading dialog once the request has finished.
 */
package com.sq580.doctor.ui.activity.recommendgood;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.ShopController;
import com.sq580.doctor.entity.netbody.GetShopConfigureBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.ShopConfigureData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.activity.main.adapter.CustomFragmentPagerAdapter;
import com.sq580.doctor.ui.activity.recommendgood.fragment.MySocialFragment;
import com.sq580.doctor.ui.activity.recommendgood.fragment.RecPlatformFragment;
import com.sq580.doctor.ui.base.BaseHeadActivity;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.viewpager.NoSlideViewPager;

import java.util.ArrayList;

import okhttp3.Call;

public class RecGoodActivity extends BaseHeadActivity implements TabLayout.OnTabSelectedListener {
    // 是否展示推荐标示值
    public final String SHOW_RECOMMEND = "1";
    public TabLayout mTabLayout;
    public NoSlideViewPager mViewpager;
    public CustomFragmentPagerAdapter mPagerAdapter;
    public ArrayList fragmentList;
    public String userName;
    public LoadingDialog mLoadingDialog;
    // 医生信息中的sid
    public String sqId;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing extra yields the empty default, and that value is handed to both fragments in
        // initView.
        userName = extras.getString("userName", "");
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_recommend_good;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTabLayout = findViewById(R.id.tab_layout);
        mViewpager = findViewById(R.id.viewpager);
        fragmentList = new ArrayList<>();
        // The adapter wraps the still-empty list. initView fills the list before the adapter is
        // attached to the pager.
        mPagerAdapter = new CustomFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);

        // 从内存中获取医生信息数据
        DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
        if (doctorInfoData != null && !TextUtils.isEmpty(doctorInfoData.getSid())) {
            sqId = doctorInfoData.getSid();
        } else {
            // 无医生信息时使用空值
            sqId = "";
        }

        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);

        // 判断是否展示推荐平台
        ShopController.INSTANCE.getShopConfigure(GsonUtil.toJson(new GetShopConfigureBody(sqId)), mUUID, new GenericsCallback<ShopConfigureData>(this) {
            @Override
            public void onCallResponse(ShopConfigureData shopConfigureData) {
                // The value is compared as text, so a conf value of "1" shows the tabs and "0" or
                // any other text hides them.
                if (shopConfigureData != null && !TextUtils.isEmpty(shopConfigureData.getData().getConfValue())) {
                    if (shopConfigureData.getData().getConfValue().equals(SHOW_RECOMMEND)) {
                        initView(true);
                    } else {
                        initView(false);
                    }
                } else {
                    initView(false);
                }
            }

            @Override
            public void onCallError(int status, String msg, Call call, Exception e) {
                // 请求失败
                initView(false);
            }

            @Override
            public void onAfter() {
                // The dialog is dismissed here so that it closes after both the success path and
                // the error path.
                mLoadingDialog.dismiss();
            }
        });

    }

    /**
     * Each call appends two more fragments to the shared list, so this must run once per screen.
     * It is reached only from the configuration callback.
     */
    public final void initView(boolean isShowRecommend) {
        MySocialFragment mySocialFragment = new MySocialFragment(userName);
        RecPlatformFragment recPlatformFragment = new RecPlatformFragment(userName, isShowRecommend);

        fragmentList.add(mySocialFragment);
        fragmentList.add(recPlatformFragment);

        // The tabs are linked to the pager before the adapter is set. The tab strip fills itself
        // from the adapter when it is attached, which is why getTabAt(0) and getTabAt(1) below can
        // rely on two tabs existing.
        mTabLayout.setupWithViewPager(mViewpager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mViewpager.setAdapter(mPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either list.
        mViewpager.setOffscreenPageLimit(2);
        mViewpager.setCurrentItem(0);
        mViewpager.setPagingEnabled(true);
        if (isShowRecommend) {
            mTabLayout.setVisibility(View.VISIBLE);
            mTabLayout.getTabAt(0).setText("我的社区");
            mTabLayout.getTabAt(1).setText("平台推荐");
        } else {
            // With the strip hidden, the first page is selected without the scroll animation.
            mTabLayout.setVisibility(View.GONE);
            mViewpager.setCurrentItem(0, false);
        }
        mTabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tab selection moves the pager directly, passing false so that no smooth scroll is run.
        mViewpager.setCurrentItem(tab.getPosition(), false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
