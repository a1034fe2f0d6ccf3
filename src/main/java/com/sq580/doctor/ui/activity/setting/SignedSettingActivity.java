/*
 * Shows the doctor's automatic signing and automatic renewal switches and the current welcome
 * text, and keeps them in step with the server. initViews fills the greeting and team-leader flag
 * from the cached DoctorInfoData in TempBean, wires both switches to setSignedAuto, then asks the
 * server for the stored switch states. Each flip sends one key and the switch flips back if the
 * call fails. Tapping the welcome row opens WelcomeSetActivity, whose WelcomeSetEvent makes
 * welcomeSet reread the greeting from the same cache.
 */
package com.sq580.doctor.ui.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.databinding.ActSettingSignedBinding;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.SignedAutoSetData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.setting.WelcomeSetEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.easynet.callback.BaseResponse;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.zcw.togglebutton.ToggleButton;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Signing settings: the automatic signing and renewal switches, and the welcome message (opens
 * WelcomeSetActivity). The automatic signing row is shown to team leaders only.
 */
public class SignedSettingActivity extends BaseActivity<ActSettingSignedBinding> implements View.OnClickListener {

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        DoctorInfoData doctorInfo = TempBean.INSTANCE.getDoctorInfoData();
        if (doctorInfo != null) {
            mBinding.setWelcomeStr(doctorInfo.getGreeting());
            // The flag needs a team list that isValidate accepts and whose first entry has the
            // rcode "ttitle0"; the && keeps get(0) from running on a list that check rejects.
            // Without cached doctor info neither the greeting nor the flag is set.
            mBinding.setIsTeamLeader(ValidateUtil.isValidate(doctorInfo.getTeam())
                    && "ttitle0".equals(doctorInfo.getTeam().get(0).getRcode()));
        }
        // The keys "automatic" and "autorenew" match the two fields read back from
        // SignedAutoSetData, so each switch writes the field it was filled from.
        mBinding.autoMaticTb.setOnToggleChanged(on -> setSignedAuto(mBinding.autoMaticTb, "automatic", on));
        mBinding.autoRenewTb.setOnToggleChanged(on -> setSignedAuto(mBinding.autoRenewTb, "autorenew", on));
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        // Loads the stored states with no parameters; mUUID goes with every request made from this
        // screen.
        Sq580Controller.INSTANCE.getSignedAuto(new HashMap<>(), mUUID, new GenericsCallback<SignedAutoSetData>(this) {
            @Override
            public SignedAutoSetData parseNetworkResponse(BaseResponse response) throws Exception {
                // Parsing is handed to the controller, which also receives mErrMes.
                return Sq580Controller.INSTANCE.parseSignedAutoSetData(response, mErrMes);
            }

            @Override
            public void onCallResponse(SignedAutoSetData data) {
                // Only the value 1 turns a switch on; 0 or any other number leaves it off.
                setToggle(mBinding.autoMaticTb, data.getAutomatic() == 1);
                setToggle(mBinding.autoRenewTb, data.getAutorenew() == 1);
            }

            @Override
            public void onCallError(int code, String errorMes, Call call, Exception e) {
                showToast(errorMes);
            }

            @Override
            public void onAfter() {
                // The dialog is dismissed in onAfter, not in the success or error branch.
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Sends one switch; on failure the switch goes back.
     */
    public final void setSignedAuto(ToggleButton toggleButton, String key, boolean on) {
        Map<String, String> params = new HashMap<>();
        // One call carries one key, "1" for on and "0" for off, so each request changes a single
        // switch.
        params.put(key, on ? "1" : "0");
        mLoadingDialog = LoadingDialog.newInstance(this, "设置中...", false);
        Sq580Controller.INSTANCE.sendSignedAuto(params, mUUID, new GenericsCallback<SignedAutoSetData>(this) {
            @Override
            public void onCallResponse(SignedAutoSetData data) {
            }

            @Override
            public void onCallError(int code, String errorMes, Call call, Exception e) {
                // The switch moved when it was tapped, so on failure it is set to the opposite of
                // on to match the server again.
                setToggle(toggleButton, !on);
                showToast(errorMes);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    private void setToggle(ToggleButton toggleButton, boolean on) {
        if (on) {
            toggleButton.setToggleOn();
        } else {
            toggleButton.setToggleOff();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.re_signed_welcome) {
            readyGo(WelcomeSetActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void welcomeSet(WelcomeSetEvent event) {
        // WelcomeSetActivity writes the new greeting into this cache before posting the event, so
        // rereading TempBean here gets the new text; MAIN thread mode keeps the binding update on
        // the UI thread.
        DoctorInfoData doctorInfo = TempBean.INSTANCE.getDoctorInfoData();
        if (doctorInfo != null) {
            mBinding.setWelcomeStr(doctorInfo.getGreeting());
        }
    }

    @Override
    public boolean isRegisterEvent() {
        // Answers true to the base class's event-registration question; welcomeSet relies on
        // receiving WelcomeSetEvent.
        return true;
    }
}
