/*
 * Opens the insurance settings from the me tab after login. One test checks the version shown in
 * the about row. It also checks that the change-password, about and hotline rows open the
 * change-password screen, the about screen and a dial intent. The other test logs out through the
 * confirmation popup and expects the login screen and an empty stored account message.
 */
package com.sq580.doctor.ui.activity.insurance.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sq580.doctor.R;
import com.sq580.doctor.common.PreferencesConstants;
import com.sq580.doctor.ui.activity.changepassword.ChangePasswordActivity;
import com.sq580.doctor.ui.activity.insurance.InsuranceTest;
import com.sq580.doctor.ui.activity.insurance.main.InsuranceMainActivity;
import com.sq580.doctor.ui.activity.login.LoginActivity;
import com.sq580.doctor.ui.activity.setting.AboutActivity;
import com.sq580.lib.frame.utils.SpUtil;

import org.junit.Test;

public class InsuranceSettingActivityTest extends InsuranceTest {

    @Test
    public void opensChangePasswordAboutAndTheHotline() {
        InsuranceSettingActivity setting = openSetting();
        // The version text matches the latest version in the seed.
        assertEquals("1.0", setting.mBinding.aboutLl.getRightTv().getText().toString());
        setting.mBinding.changePswLl.performClick();
        assertEquals(ChangePasswordActivity.class, next().getClass());
        setting.mBinding.aboutLl.performClick();
        assertEquals(AboutActivity.class, next().getClass());
        setting.mBinding.telLl.performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void logsOutToTheLoginScreen() {
        InsuranceSettingActivity setting = openSetting();
        // An account must be stored after login, so the empty value found later shows that logout
        // cleared it.
        assertNotEquals("", SpUtil.getString(PreferencesConstants.ACCOUNT_MES_KEY, ""));
        setting.mBinding.exitTv.performClick();
        settle();
        // Logout is confirmed with the positive button of the popup that the exit button brings
        // up.
        setting.mLoginOutPop.getView().findViewById(R.id.positive_tv).performClick();
        await("the login screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class, next().getClass());
        assertEquals("", SpUtil.getString(PreferencesConstants.ACCOUNT_MES_KEY, ""));
    }

    /**
     * The settings, reached from the "me" tab as the doctor does.
     */
    private InsuranceSettingActivity openSetting() {
        InsuranceMainActivity main = loginInsurance();
        tab(main, 3);
        // Fragment 3 is the me page, whose settings row opens this screen.
        main.mFragmentList.get(3).getView().findViewById(R.id.setting_ll).performClick();
        return (InsuranceSettingActivity) next();
    }
}
