/*
 * Shows which payout method, Alipay or Tenpay, the doctor has bound, and lets them pick one to
 * bind. newInstance packs the style and account into a Bundle. getBundleExtras unpacks them before
 * initViews renders the row. Clicks open the matching bind screen. A type 1 WalletChangeEvent
 * refreshes the row from the doctor data cached in TempBean, and isRegisterEvent returns true.
 */
package com.sq580.doctor.ui.activity.rewardstyle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActRewardUnbindBinding;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.WalletChangeEvent;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class RewardStyleActivity extends BaseActivity<ActRewardUnbindBinding> {

    public String rewardStyle;
    public String rewardAccount;

    // The keys "rewardstyle" and "account" must match the ones getBundleExtras reads. A null style
    // or account is read back there as an empty string, because getString falls back to the
    // default for null values.
    public static void newInstance(BaseCompatActivity activity, String rewardStyle, String rewardAccount) {
        Bundle bundle = new Bundle();
        bundle.putString("rewardstyle", rewardStyle);
        bundle.putString("account", rewardAccount);
        activity.readyGo(RewardStyleActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        rewardStyle = bundle.getString("rewardstyle", "");
        rewardAccount = bundle.getString("account", "");
    }

    @Override
    public void initViews(Bundle bundle) {
        mBinding.setAct(this);

        // Only the exact strings "Alipay" and "Tenpay" choose a layout. Any other value, including
        // empty or "alipay" in lowercase, falls to the last branch, which hides llRewardStyle and
        // viewRewardStyle.
        if (!TextUtils.isEmpty(rewardStyle) && rewardStyle.equals("Alipay")) {
            mBinding.txRewardStyle.setText(getString(R.string.reward_alipay_bind));
            mBinding.imgRewardStyle.setImageResource(R.drawable.reward_alipay_small);
            // An Alipay binding with no account hides the account text instead of showing it
            // blank.
            if (!TextUtils.isEmpty(rewardAccount)) {
                mBinding.reRewardAccount.setText(rewardAccount);
            } else {
                mBinding.reRewardAccount.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(rewardStyle) && rewardStyle.equals("Tenpay")) {
            mBinding.txRewardStyle.setText(getString(R.string.reward_wechat_bind));
            mBinding.imgRewardStyle.setImageResource(R.drawable.reward_wechat_small);
            // Tenpay never shows an account here, even when one was passed in.
            mBinding.reRewardAccount.setVisibility(View.GONE);
        } else {
            mBinding.llRewardStyle.setVisibility(View.GONE);
            mBinding.viewRewardStyle.setVisibility(View.GONE);
        }
    }

    public void onClick(View v) {
        // Only the two choice ids start a bind screen; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.choice_alipay:
                readyGo(BindAlipayActivity.class);
                break;
            case R.id.choice_wechat:
                readyGo(BindTenpayActivity.class);
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rewardStyleChange(WalletChangeEvent event) {
        // Only type 1 events refresh the row; other types are ignored here.
        if (event.getType() == 1) {
            // Like WalletActivity.initRewardData, a missing infoData or uid leaves the row as is.
            DoctorInfoData infoData = TempBean.INSTANCE.getDoctorInfoData();
            if (infoData == null || infoData.getUid() == null) {
                return;
            }
            // The fields are overwritten so that a later read sees the new binding, not the one
            // passed at launch.
            rewardStyle = infoData.getUid().getPayplatform();
            rewardAccount = infoData.getUid().getPayaccount();

            // Visibility is reset to VISIBLE because initViews may have hidden these views for an
            // empty or unknown style. The label and icon are then set to the Alipay ones.
            mBinding.llRewardStyle.setVisibility(View.VISIBLE);
            mBinding.viewRewardStyle.setVisibility(View.VISIBLE);
            mBinding.txRewardStyle.setText(getString(R.string.reward_alipay_bind));
            mBinding.imgRewardStyle.setImageResource(R.drawable.reward_alipay_small);
            if (!TextUtils.isEmpty(rewardAccount)) {
                mBinding.reRewardAccount.setText(rewardAccount);
                // The account text is made visible again because an earlier pass may have set it
                // to GONE.
                mBinding.reRewardAccount.setVisibility(View.VISIBLE);
            } else {
                mBinding.reRewardAccount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }
}
