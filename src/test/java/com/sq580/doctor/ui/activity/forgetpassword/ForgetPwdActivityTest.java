/*
 * Tests the forgotten-password screen reached from login. One test resets with the SMS code the
 * fake server issued and then logs in with the new password. Another shows the server's refusals
 * for an unknown phone and a wrong code. The third shows that a password failing the local rule is
 * refused before anything is sent.
 */
package com.sq580.doctor.ui.activity.forgetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.login.LoginActivity;
import com.sq580.doctor.ui.activity.main.MainActivity;
import com.sq580.doctor.ui.activity.main.ShellTest;

import org.junit.Test;

public class ForgetPwdActivityTest extends ShellTest {
    /**
     * Meets the rule the app enforces: 8 or more characters, with upper and lower case letters,
     * digits and a special character.
     */
    private static final String NEW_PASSWORD = "Newpass@2025";

    private ForgetPwdActivity openFromLogin() {
        return (ForgetPwdActivity) open(start(LoginActivity.class), R.id.login_forget_pwd);
    }

    /**
     * Types the phone and asks for a code. It returns once the button is either enabled again or
     * showing its countdown text.
     */
    private void askForCode(ForgetPwdActivity reset, String phone) {
        reset.mBinding.acountEt.setText(phone);
        reset.mBinding.getVerificationCodeTv.performClick();
        // The button stays off while the request runs: on again after a refusal, or counting down.
        await("the server's answer", () -> reset.mBinding.getVerificationCodeTv.isEnabled()
                || reset.mBinding.getVerificationCodeTv.getText().toString().endsWith("s后重发"));
    }

    @Test
    public void resetsThePasswordWithTheSmsCodeAndTheNewOneLogsIn() {
        ForgetPwdActivity reset = openFromLogin();
        askForCode(reset, PHONE);
        // A successful request leaves the button disabled while it counts down.
        assertFalse(reset.mBinding.getVerificationCodeTv.isEnabled());
        reset.mBinding.verificationCodeEt.setText(server.lastSmsCode(PHONE));
        reset.mBinding.passwdEt.setText(NEW_PASSWORD);
        reset.mBinding.registerTv.performClick();
        await("the reset", reset::isFinishing);
        assertEquals("修改密码成功", toast());
        // The server forgets a code once it has been used for a reset.
        assertNull("the code is used up", server.lastSmsCode(PHONE));

        // Logging in with the new password must lead to MainActivity. This shows the server stored
        // it.
        typeLogin(PHONE, NEW_PASSWORD);
        await("the home screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusesAnUnknownPhoneAndAWrongCodeWithTheServersMessages() {
        ForgetPwdActivity reset = openFromLogin();
        askForCode(reset, "13900000009");
        assertEquals("该手机号未注册", toast());
        // After a refusal the button is enabled again, so the user can retry.
        assertTrue("the user may ask again", reset.mBinding.getVerificationCodeTv.isEnabled());

        askForCode(reset, PHONE);
        String code = server.lastSmsCode(PHONE);
        // Replaces the code's sixth character with a digit that differs from it. For example,
        // "123450" becomes "123451" and "123459" becomes "123450", so the code is always wrong.
        reset.mBinding.verificationCodeEt.setText(code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        reset.mBinding.passwdEt.setText(NEW_PASSWORD);
        reset.mBinding.registerTv.performClick();
        // Waits until the toast no longer shows the earlier refusal, so the assertion below reads
        // the new message.
        await("the refusal", () -> !"该手机号未注册".equals(toast()));
        assertEquals("验证码错误", toast());
        assertFalse(reset.isFinishing());
        // A wrong code does not use up the issued one.
        assertEquals(code, server.lastSmsCode(PHONE));
    }

    @Test
    public void checksTheNewPasswordAgainstThePasswordRuleBeforeSending() {
        ForgetPwdActivity reset = openFromLogin();
        askForCode(reset, PHONE);
        reset.mBinding.verificationCodeEt.setText(server.lastSmsCode(PHONE));
        // Has no upper case letter and no special character, so it fails the rule.
        reset.mBinding.passwdEt.setText("newpass2025");
        reset.mBinding.registerTv.performClick();
        assertEquals("新密码请输入8位以上大小写字母，数字，特殊符号字符", toast());
        settle();
        // The doctor's record still holds the old password, so no reset request went out.
        assertTrue("nothing was sent", server.records("doctors").contains(PASSWORD));
    }
}
