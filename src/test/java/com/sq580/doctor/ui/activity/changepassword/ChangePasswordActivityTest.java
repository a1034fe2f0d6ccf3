/*
 * Tests changing the password from the Me tab's settings. The helper logs in, fills the old, new
 * and repeated password and saves. Success must reach both the server's doctor record and the
 * stored account. A wrong old password is refused with the server's message, leaving the screen
 * open and the stored password unchanged. A mismatched repeat is refused too.
 */
package com.sq580.doctor.ui.activity.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580UserController;
import com.sq580.doctor.ui.activity.main.ShellTest;

import org.junit.Test;

public class ChangePasswordActivityTest extends ShellTest {
    private static final String NEW_PASSWORD = "Newpass@2025";

    /**
     * Me tab, Settings, change password; types the three fields and saves.
     */
    private ChangePasswordActivity change(String old, String newPassword, String again) {
        ChangePasswordActivity change = (ChangePasswordActivity) open(openFromMe(login(), R.id.setting_ll), R.id.change_psw_ll);
        change.mBinding.oldPassword.setText(old);
        change.mBinding.newPassword.setText(newPassword);
        change.mBinding.renewPassword.setText(again);
        change.mBinding.saveBt.performClick();
        return change;
    }

    @Test
    public void changesThePasswordOnTheServerAndInTheStoredAccount() {
        ChangePasswordActivity change = change(PASSWORD, NEW_PASSWORD, NEW_PASSWORD);
        // The screen finishes only once the change has gone through, so that is what the test
        // waits for.
        await("the change", change::isFinishing);
        assertTrue(server.records("doctors").contains("\"password\":\"" + NEW_PASSWORD + "\""));
        assertEquals(NEW_PASSWORD, Sq580UserController.INSTANCE.getPraisePassword());
    }

    @Test
    public void refusesAWrongOldPasswordWithTheServersMessage() {
        ChangePasswordActivity change = change("Wrong@2024", NEW_PASSWORD, NEW_PASSWORD);
        await("the refusal", () -> toast() != null);
        assertEquals("原密码错误", toast());
        assertFalse(change.isFinishing());
        assertEquals(PASSWORD, Sq580UserController.INSTANCE.getPraisePassword());
    }

    @Test
    public void asksForTheSameNewPasswordTwice() {
        change(PASSWORD, NEW_PASSWORD, "Newpass@2026");
        // No await: the mismatch toast is there straight after the click.
        assertEquals("请输入相同的密码", toast());
    }
}
