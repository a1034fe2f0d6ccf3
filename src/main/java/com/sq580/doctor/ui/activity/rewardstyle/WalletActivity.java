/*
 * Shows the doctor's wallet from three sources: the balance and withdrawal tag from the my-page
 * request, the identity-proof status from the identity request, and the bound payout method from
 * the cached doctor data. Clicks lead to identity upload, payout-method choice or withdrawal.
 * Withdrawal is gated on the fields those loads fill: isProve, mRewardStyle and tags.
 * WalletChangeEvent types 1, 2 and 3 each rerun the matching load, so another screen can ask for a
 * refresh after it changes that data.
 */
package com.sq580.doctor.ui.activity.rewardstyle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActWalletBinding;
import com.sq580.doctor.entity.netbody.GetMyPageBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.MyPage;
import com.sq580.doctor.entity.sq580.identity.IdentityData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.WalletChangeEvent;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.WebUrl;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.AppUtil;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class WalletActivity extends BaseActivity<ActWalletBinding> implements View.OnClickListener {

    // Starts as the launch extra (-1 when absent) and is overwritten by the my-page response. In
    // onClick, 0 shows a once-a-month limit toast, 1 opens the withdrawal screen, and any other
    // value shows a failure toast.
    public int tags;
    // Holds the display balance passed on to WithdrawalsActivity. It stays "0" until the my-page
    // response formats the server balance into it.
    public String mBalance = "0";
    public String mRewardAccount;

    public String mRewardStyle;
    // Image paths from the identity response, handed to RewardIdentityActivity; both stay empty
    // until that response arrives.
    public String frontPath = "";
    public String rearPath = "";
    // Set to true only when both paths are non-empty; nothing in this class sets it back to false.
    public boolean isProve = false;

    public static void newInstance(BaseCompatFragment fragment, int tags) {
        Bundle bundle = new Bundle();
        bundle.putInt("tags", tags);
        fragment.readyGo(WalletActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        tags = bundle.getInt("tags", -1);
    }

    @Override
    public void initViews(Bundle bundle) {
        mBinding.setClick(this);
        mBinding.commonActionbar.getRightTv().setTextColor(ContextCompat.getColor(this, com.sq580.doctor.R.color.default_theme_color));
        // The action bar's right text opens the wallet web page, with the host query parameters
        // appended to the URL.
        mBinding.commonActionbar.getRightTv().setOnClickListener(v -> WebViewActivity.newInstance(false, WalletActivity.this, "https://hybrid.clinic.example/doctor/MSUI/pages/wallet/index.html" + WebUrl.getWebHostFirstParams(), -1));
        // The cached reward data is read first and synchronously. The two requests then fill their
        // fields whenever their responses arrive, so a fast click can still see the initial
        // values.
        initRewardData();
        getMyPageData();
        getInfoStatus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reward_identity_ll:
                //钱包身份证入口
                TalkingDataUtil.onEvent("wallet", "钱包身份证入口");
                RewardIdentityActivity.newInstance(this, frontPath, rearPath);
                break;
            case R.id.reward_style_ll:
                RewardStyleActivity.newInstance(this, mRewardStyle, mRewardAccount);
                break;
            case R.id.withdrawals_tv:
                //钱包提现点击数
                TalkingDataUtil.onEvent("wallet", "钱包提现点击数");
                // Withdrawal needs both a proven identity and a bound payout method. For example,
                // with proof present but mRewardStyle empty, the complete-info dialog is shown
                // instead.
                if (isProve && !TextUtils.isEmpty(mRewardStyle)) {
                    if (tags == 0) {
                        showToast("1个月只能提现1次哦");
                    } else if (tags == 1) {
                        WithdrawalsActivity.newInstant(this, mBalance, mRewardStyle, mRewardAccount);
                    } else {
                        showToast("提现失败，请重试。如有疑问请联系客服");
                    }
                } else {
                    // The dialog's only button just dismisses it and leaves the screen as it is.
                    showOnlyConfirmCallback("完善信息",
                            "请完善提现方式及身份证明以提现",
                            "好的", (dialog, which) -> {
                                dialog.dismiss();
                            });
                }
                break;
            default:
                break;
        }
    }

    // When the cache or its uid is missing, the previous style and account are left unchanged.
    public final void initRewardData() {
        DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
        if (doctorInfoData != null && doctorInfoData.getUid() != null) {
            mRewardStyle = doctorInfoData.getUid().getPayplatform();
            mRewardAccount = doctorInfoData.getUid().getPayaccount();
        }
    }

    //奖励资料判断是否认证
    public void getInfoStatus() {
        NetManager.INSTANCE.getSq580Service().getIdentity(HttpUrl.TOKEN)
                .compose(this.transformerOnMain())
                .subscribe(new Sq580Observer<IdentityData>(this) {
                    @Override
                    public void onResponse(IdentityData identityData) {
                        // A null response or a missing image leaves isProve as it was.
                        if (identityData != null) {
                            frontPath = identityData.getFront();
                            rearPath = identityData.getRear();
                            if (!TextUtils.isEmpty(frontPath) && !TextUtils.isEmpty(rearPath)) {
                                isProve = true;
                            }
                        }
                    }

                    // Errors are ignored, so frontPath, rearPath and isProve keep their previous
                    // values.
                    @Override
                    public void onError(int err, String msg) {
                    }
                });
    }

    @SuppressWarnings("ConstantConditions")
    public final void getMyPageData() {
        NetManager.INSTANCE.getSq580Service().getMyPage(new GetMyPageBody(HttpUrl.TOKEN, AppUtil.getVersionName(getAppContext())))
                .compose(this.transformerOnMain())
                .subscribe(new Sq580Observer<MyPage>(this) {
                    @Override
                    public void onResponse(MyPage myPage) {
                        // The binding receives the response even when it is null; the null check
                        // below guards only the fields.
                        mBinding.setMyPage(myPage);
                        if (myPage != null) {
                            // The server balance is formatted through a string resource, so
                            // mBalance holds display text, not a number.
                            mBalance = String.format(getString(R.string.balance_format_tip_two), myPage.getBalance());
                            tags = myPage.getTags();
                        }
                    }

                    // On failure, mBalance and tags keep whatever they held, including the launch
                    // tags value.
                    @Override
                    public void onError(int err, String msg) {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rewardStyleChange(WalletChangeEvent event) {
        // Type 2 is posted by WithdrawalsActivity after a successful withdrawal. Unknown types do
        // nothing.
        switch (event.getType()) {
            case 1:
                initRewardData();
                break;
            case 2:
                //刷新界面
                getMyPageData();
                break;
            case 3:
                getInfoStatus();
                break;
        }
    }
}
