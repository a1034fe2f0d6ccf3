/*
 * Displays the doctor's public home page from the cached TempBean profile. It offers entries to
 * post or edit a dynamic message, open profile editing, view the QR code and share. It returns
 * true from isRegisterEvent, so doctorDataRefresh can rebind the page when a
 * DoctorInfoRefreshEvent arrives after a profile edit. Share choices come back through
 * ShareItemClickListener, which checks that the target app is installed before sharing.
 */
package com.sq580.doctor.ui.activity.doctorinfo;

import android.os.Bundle;
import android.view.View;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActHomepageBinding;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.DoctorInfoRefreshEvent;
import com.sq580.doctor.ui.activity.editcontext.EditContextActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.AppUtil;
import com.sq580.doctor.util.ShareUtil;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.doctor.widgets.popuwindow.SharePop;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageActivity extends BaseActivity<ActHomepageBinding> {
    public SharePop mSharePop;


    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setDoctorInfo(TempBean.INSTANCE.getDoctorInfoData());
        mBinding.setAct(this);
        // The popup is created once with the inner listener, and every later share tap reuses it.
        mSharePop = new SharePop(this, new ShareItemClickListener());
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dynamic_add:
                // A new post opens the editor with empty text, while tv_dynamic_edit below
                // pre-fills the editor with the text currently shown.
                EditContextActivity.newInstance(this, 3, "",
                        "发动态", "可以填写你的工作时间、上门服务时间等个性化信息哦", "发布");
                break;
            case R.id.tv_dynamic_edit:
                EditContextActivity.newInstance(this, 3, mBinding.tvDynamic.getText().toString(),
                        "发动态", "可以填写你的工作时间、上门服务时间等个性化信息哦", "发布");
                break;
            case R.id.myinfo_ll:
                readyGo(DoctorInfoActivity.class);
                break;
            case R.id.qrcode_iv:
                TalkingDataUtil.onEvent("QRCode", "打开二维码");
                readyGo(QrCodeActivity.class);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.share:
                TalkingDataUtil.onEvent("share", "进入分享");
                mSharePop.showPopupWindow();
                break;
            case R.id.tv_doctor_intro:

                // Tapping toggles the intro. A 6-line intro that is fully shown reports 6 lines,
                // so the tap collapses it to 3. The view then reports 3 lines, so the next tap
                // raises the limit to 100 and shows all 6 again.
                if (mBinding.tvDoctorIntro.getLineCount() > 3) {
                    mBinding.tvDoctorIntro.setMaxLines(3);
                } else {
                    mBinding.tvDoctorIntro.setMaxLines(100);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doctorDataRefresh(DoctorInfoRefreshEvent event) {
        mBinding.setDoctorInfo(TempBean.INSTANCE.getDoctorInfoData());
    }


    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    public class ShareItemClickListener implements ItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.share_to_wechat_friend:
                    // When the app is missing, the early return skips the dismiss at the end, so
                    // the popup stays open after the toast.
                    if (!AppUtil.isWeixinAvilible(AppContext.getInstance())) {
                        showToast("亲，请检查是否安装了微信！");
                        return;
                    }
                    // 0：微信好友
                    ShareUtil.INSTANCE.shareToWeChat(0, HomePageActivity.this);
                    TalkingDataUtil.onEvent("share", "分享微信好友");
                    break;
                case R.id.share_to_moments:
                    if (!AppUtil.isWeixinAvilible(AppContext.getInstance())) {
                        showToast("亲，请检查是否安装了微信！");
                        return;
                    }
                    // 1：朋友圈
                    ShareUtil.INSTANCE.shareToWeChat(1, HomePageActivity.this);
                    TalkingDataUtil.onEvent("share", "分享朋友圈");
                    break;
                case R.id.share_to_qq_fiend:
                    if (!AppUtil.isQQClientAvailable(AppContext.getInstance())) {
                        showToast("亲，请检查是否安装了QQ！");
                        return;
                    }
                    TalkingDataUtil.onEvent("share", "分享QQ");
                    ShareUtil.INSTANCE.shareToQQ(HomePageActivity.this);
                    break;
                default:
                    break;
            }
            // This runs after a successful share and for unknown ids, and closes the popup.
            mSharePop.dismiss();
        }
    }
}
