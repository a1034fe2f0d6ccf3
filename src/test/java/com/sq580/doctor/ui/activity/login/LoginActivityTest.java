/*
 * Tests the login screen against a seeded server with three accounts: a doctor, a nurse account
 * and a disabled one. The cases cover a good login and a wrong password. They also cover the local
 * checks on phone, password and consent, and a fingerprint prompt that holds the home back until a
 * finger is accepted. Finally they cover the refusals of the nurse and disabled accounts, and an
 * update offer once the server raises its minimum version to 2.0.
 */
package com.sq580.doctor.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.main.MainActivity;
import com.sq580.doctor.ui.activity.main.ShellTest;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

public class LoginActivityTest extends ShellTest {
    private static final String NURSE = "13800000002";
    private static final String DISABLED = "13800000003";

    @Override
    protected String seed() {
        // The nurse account's only resource is the nurse one, and the third account is flagged
        // disabled. Both share PASSWORD, so those fields alone set them apart from a valid login.
        return "{\"version\": {\"latest\": \"1.0\", \"min\": \"1.0\"}, \"doctors\": [" + DOCTOR + ","
                + " {\"_id\": \"n1\", \"phone\": \"" + NURSE + "\", \"password\": \"" + PASSWORD + "\", \"realname\": \"赵护士\", \"resources\": [\"580NURSE_RS\"]},"
                + " {\"_id\": \"d2\", \"phone\": \"" + DISABLED + "\", \"password\": \"" + PASSWORD + "\", \"realname\": \"孙医生\", \"disabled\": true}]}";
    }

    @Test
    public void logsInAndOpensTheDoctorsHome() {
        MainActivity main = login();
        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void refusesAWrongPasswordWithTheServersMessage() {
        typeLogin(PHONE, "wrong-password");
        // The refusal text comes from the server, not from the app.
        await("the refusal", () -> toast() != null);
        assertEquals("账号或密码错误", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void asksForThePhoneThePasswordAndTheConsentBeforeCallingTheServer() {
        // The missing fields are caught in order: phone first, then password, then consent. No
        // other screen is started.
        typeLogin("", PASSWORD);
        assertEquals("请输入手机号码", toast());
        LoginActivity login = typeLogin(PHONE, "");
        assertEquals("请输入1至16位密码", toast());
        login.mBinding.loginPasswd.setText(PASSWORD);
        // Unchecking the consent box is the only change left before the third click.
        login.mBinding.protocolCheckbox.setChecked(false);
        login.mBinding.loginTv.performClick();
        assertEquals("请先阅读并同意协议！", toast());
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void confirmsTheEnrolledFingerprintBeforeOpeningTheHome() {
        LoginActivity login = typeLogin(PHONE, PASSWORD);
        // Robolectric's fingerprint and keyguard shadows are set to report hardware, one enrolled
        // finger and a secure keyguard, the state in which the prompt appears.
        ShadowFingerprintManager fingerprints = Shadow.extract(login.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        shadowOf(login.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        await("the fingerprint prompt", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.state_tv) != null);
        settle();
        assertNull("the home waits for the finger", shadowOf(app).peekNextStartedActivity());

        // Only a simulated successful authentication lets the home screen start.
        fingerprints.authenticationSucceeds();
        await("the home screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsTheRefusalOfAnAccountWithoutTheAppsRightAndOfADisabledOne() {
        typeLogin(NURSE, PASSWORD);
        await("the refusal", () -> tip() != null);
        assertEquals("尊敬的用户，您的账号当前暂时无权使用医生端APP，请与您所在医院的管理员联系，为您分配医生权限。", tip());
        // The nurse's tip dialog is closed before the next login attempt.
        tap(R.id.view_tip_dialog_only_confirm);

        typeLogin(DISABLED, PASSWORD);
        await("the refusal", () -> tip() != null);
        assertEquals("该账号已被禁止登录", tip());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void offersTheUpdateWhenTheServerRefusesThisVersion() {
        // Raising both latest and min to 2.0 puts the app's version below the minimum.
        server.configure("version", "{\"latest\": \"2.0\", \"min\": \"2.0\"}");
        LoginActivity login = typeLogin(PHONE, PASSWORD);
        await("the refusal", () -> tip() != null);
        assertEquals("当前版本过低，请更新后使用", tip());
        assertEquals("更新", text(dialog().getWindow().getDecorView(), R.id.view_tip_dialog_confirm));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Cancelling the update finishes the login screen.
        tap(R.id.view_tips_dialog_cancel);
        assertTrue(login.isFinishing());
    }
}
