/*
 * Works through the signing settings against a doctor seeded with automatic signing on. The first
 * test toggles auto-renewal on and automatic signing off, and checks each change in the server's
 * doctor record. It then edits the welcome text on WelcomeSetActivity and checks that the text is
 * saved and shown back on the settings screen. The second test clears the cached doctor info
 * before saving, to show that saving the welcome does not need it.
 */
package com.sq580.doctor.ui.activity.setting;

import static org.junit.Assert.assertEquals;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.ui.fragment.me.MeTest;

import org.junit.Test;

public class SignedSettingActivityTest extends MeTest {

    @Override
    protected String seed() {
        // Turns automatic signing on in the seed, so that the second toggle below switches it off.
        return seed("\"automatic\": 1, ");
    }

    @Test
    public void switchesRenewalAndChangesTheWelcome() {
        SignedSettingActivity signed = (SignedSettingActivity) open(openFromMe(R.id.setting_ll), R.id.signed_set_ll);
        // The switches are read only after the loading dialog closes.
        await("the switches", () -> !signed.mLoadingDialog.isShowing());
        assertShows(signed, R.id.tv_welcome, "您好，我是王明医生。");
        signed.findViewById(R.id.auto_renew_tb).performClick();
        await("the renewal", () -> record("doctors", "_id", "d1").optInt("autorenew") == 1);
        signed.findViewById(R.id.auto_matic_tb).performClick();
        await("no automatic signing", () -> record("doctors", "_id", "d1").optInt("automatic") == 0);

        WelcomeSetActivity welcome = (WelcomeSetActivity) open(signed, R.id.re_signed_welcome);
        type(welcome, R.id.ed_remove_reason, "欢迎签约王明团队。");
        welcome.mBinding.commonActionbar.getRightTv().performClick();
        // The toast means "saved successfully".
        await("the welcome", () -> "保存成功".equals(toast()));
        assertEquals("欢迎签约王明团队。", record("doctors", "_id", "d1").optString("greeting"));
        // The settings screen shows the new welcome when it is returned to, without being
        // reopened.
        assertShows(signed, R.id.tv_welcome, "欢迎签约王明团队。");
    }

    @Test
    public void savesTheWelcomeWhileTheDoctorInfoIsNotLoaded() {
        SignedSettingActivity signed = (SignedSettingActivity) open(openFromMe(R.id.setting_ll), R.id.signed_set_ll);
        WelcomeSetActivity welcome = (WelcomeSetActivity) open(signed, R.id.re_signed_welcome);
        TempBean.INSTANCE.setDoctorInfoData(null);
        type(welcome, R.id.ed_remove_reason, "欢迎签约王明团队。");
        welcome.mBinding.commonActionbar.getRightTv().performClick();
        await("the welcome", () -> "保存成功".equals(toast()));
        assertEquals("欢迎签约王明团队。", record("doctors", "_id", "d1").optString("greeting"));
    }
}
