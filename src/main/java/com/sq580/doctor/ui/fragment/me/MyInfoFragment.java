/*
 * Shows the doctor's own profile page and routes its entries to other screens or web pages. The
 * header is first filled from the cached doctor info in TempBean by setDoctorInfoData, then
 * replaced by the server's MyPage from getMyPageData. mMyPage keeps the last server result so
 * later cache refreshes patch it rather than a blank page, and tags carries a value from that
 * result into the wallet screen. EventBus handlers redo part or all of this when inquiries, votes,
 * profile data or abnormal service records change.
 */
package com.sq580.doctor.ui.fragment.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.FraMeBinding;
import com.sq580.doctor.entity.netbody.GetMyPageBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.MyPage;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.ClearInquiryEvent;
import com.sq580.doctor.eventbus.DoctorInfoRefreshEvent;
import com.sq580.doctor.eventbus.GetVoteEvent;
import com.sq580.doctor.eventbus.servicepackage.AbnormalServiceRecordEvent;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.WebUrl;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.doctorinfo.HomePageActivity;
import com.sq580.doctor.ui.activity.doctorpush.history.DoctorPushHistoryActivity;
import com.sq580.doctor.ui.activity.rewardstyle.WalletActivity;
import com.sq580.doctor.ui.activity.servicepackage.history.ServicePkgHistoryListActivity;
import com.sq580.doctor.ui.activity.setting.SettingActivity;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.doctor.ui.base.BaseFragment;
import com.sq580.doctor.util.AppUtil;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyInfoFragment extends BaseFragment<FraMeBinding> implements View.OnClickListener {
    /**
     * Last MyPage from the server, or null before the first reply or after a null reply;
     * setDoctorInfoData writes cached fields into this same object.
     */
    public MyPage mMyPage;
    /**
     * Stays -1 until a non-null reply arrives, goes back to -1 on any request error, and is passed
     * unchanged to WalletActivity.
     */
    public int tags = -1;

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Fetches again on every visible callback, so the header follows server changes made while
        // the page was hidden.
        getMyPageData();
    }

    @Override
    public void initViews(View view) {
        mBinding.setClick(this);
        // Cached data goes in first so the header has content while the request below is still
        // running.
        setDoctorInfoData();
        getMyPageData();
        // Treats a missing cached doctor info as no abnormal service, like setDoctorInfoData.
        mBinding.setHaveAbnormalService(TempBean.INSTANCE.getDoctorInfoData() != null && TempBean.INSTANCE.getDoctorInfoData().isHasNewRecord());
    }

    public final void setDoctorInfoData() {
        DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
        // Reuses the server object when one exists, so cached head image, name and title overwrite
        // its fields and its other fields are kept; without a reply it builds an empty MyPage.
        MyPage myPage = mMyPage != null ? mMyPage : new MyPage();
        if (doctorInfoData != null) {
            myPage.setNewHeadDir(doctorInfoData.getNewHeadDir());
            if (doctorInfoData.getUid() != null) {
                myPage.setRealname(doctorInfoData.getUid().getRealname());
            }
            // A blank cached title is skipped and never clears a title the server already
            // supplied.
            if (!TextUtils.isEmpty(doctorInfoData.getTitle())) {
                myPage.setTitle(doctorInfoData.getTitle());
            }
        }
        mBinding.setMyPage(myPage);
    }

    private void getMyPageData() {
        NetManager.INSTANCE.getSq580Service()
                .getMyPage(new GetMyPageBody(HttpUrl.TOKEN, AppUtil.getVersionName(getAppContext())))
                .compose(transformerOnMain()).subscribe(new Sq580Observer<MyPage>(this) {
                    @Override
                    public void onResponse(MyPage myPage) {
                        mMyPage = myPage;
                        // Binds the reply as a whole, which replaces any fields patched from the
                        // cache; a null reply is bound too, but tags keeps its previous value.
                        mBinding.setMyPage(myPage);
                        if (myPage != null) {
                            tags = myPage.getTags();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        tags = -1;
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myinfo_ll:
                TalkingDataUtil.onEvent("share", "个人主页点击数");
                readyGo(HomePageActivity.class);
                break;
            case R.id.score_ll:
                checkScore();
                break;
            case R.id.setting_ll:
                TalkingDataUtil.onEvent("setup", "设置点击数");
                readyGo(SettingActivity.class);
                break;
            case R.id.wallet_ll:
                TalkingDataUtil.onEvent("wallet", "钱包入口");
                // Passes -1 if no successful reply has set tags yet.
                WalletActivity.newInstance(MyInfoFragment.this, tags);
                break;
            case R.id.service_pkg_record_ll:
                readyGo(ServicePkgHistoryListActivity.class);
                break;
            case R.id.doctor_team_ll:
                checkDoctorTeam();
                break;
            case R.id.push_history_ll:
                readyGo(DoctorPushHistoryActivity.class);
                break;
        }
    }

    public final void checkDoctorTeam() {
        String teamId = "";
        try {
            // Any null along this chain, or an empty team list, throws; the catch leaves teamId
            // empty, and the page still opens with an empty teamId parameter.
            teamId = TempBean.INSTANCE.getDoctorInfoData().getTeam().get(0).getTid();
        } catch (Exception ignored) {
            //避免空指针
        }
        goWebActivity("https://hybrid.example/doctor/MSUI/pages/doctorTeam/index.html?teamId=" + teamId + WebUrl.getWebHostParams());
    }

    public final void checkScore() {
        TalkingDataUtil.onEvent("point", "积分点击数");
        // Uses an empty mobile value when the cached doctor info or its uid is missing.
        final String userMobile = TempBean.INSTANCE.getDoctorInfoData() != null && TempBean.INSTANCE.getDoctorInfoData().getUid() != null ? TempBean.INSTANCE.getDoctorInfoData().getUid().getMobile() : "";
        goWebActivity("https://hybrid.example/doctor/MSUI/pages/integral/index.html?mobile=" + userMobile + WebUrl.getWebHostParams() + "&exchange=2");
    }

    public final void goWebActivity(String indexUrl) {
        Bundle arg = new Bundle();
        // WebViewActivity receives the address under the key indexUrl.
        arg.putString("indexUrl", indexUrl);
        readyGo(WebViewActivity.class, arg);
    }

    // 清除接诊消息后刷个人信息头部
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearInquiryData(ClearInquiryEvent event) {
        // Redraws from the cache at once, then asks the server, as initViews does.
        setDoctorInfoData();
        getMyPageData();
    }

    // 接受投票后刷个人信息头部
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getVoteCountEvent(GetVoteEvent event) {
        getMyPageData();
    }

    // 个人资料变更后刷个人信息头部
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doctorDataRefresh(DoctorInfoRefreshEvent event) {
        // Only re-applies cached data and makes no request, so server-only fields keep their last
        // values.
        setDoctorInfoData();
    }

    // 异常服务包记录通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAbnormalServiceRecordEvent(AbnormalServiceRecordEvent event) {
        // Treats a missing cached doctor info as no abnormal service, as in initViews.
        mBinding.setHaveAbnormalService(TempBean.INSTANCE.getDoctorInfoData() != null && TempBean.INSTANCE.getDoctorInfoData().isHasNewRecord());
    }
}
