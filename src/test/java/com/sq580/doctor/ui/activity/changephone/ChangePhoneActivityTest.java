/*
 * Tests changing the phone number from the doctor's profile. The helper logs in, walks to the
 * profile, confirms the reminder, types a number and taps next. On success the submit screen asks
 * the server for a code and enters the one it sent. The server record, the stored account and the
 * cached doctor info must then all carry the new number.
 */
package com.sq580.doctor.ui.activity.changephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580UserController;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.ui.activity.main.ShellTest;

import org.junit.Test;

public class ChangePhoneActivityTest extends ShellTest {
    private static final String NEW_PHONE = "13900000005";
    private static final String TAKEN = "13800000002";

    @Override
    protected String seed() {
        return "{\"version\": {\"latest\": \"1.0\", \"min\": \"1.0\"}, \"doctors\": [" + DOCTOR + ","
                + " {\"_id\": \"d2\", \"phone\": \"" + TAKEN + "\", \"password\": \"" + PASSWORD + "\", \"realname\": \"孙医生\"}]}";
    }

    /**
     * Me tab, the doctor's home page, the profile, the phone entry (confirmed in its reminder),
     * then the new number typed and sent.
     */
    private ChangePhoneActivity typeNewPhone(String phone) {
        ChangePhoneActivity change = (ChangePhoneActivity) confirmReminder(open(openFromMe(login(), R.id.myinfo_ll), R.id.myinfo_ll));
        change.mBinding.changePhone.setText(phone);
        change.mBinding.changeNext.performClick();
        return change;
    }

    private ChangePhoneActivity confirmReminder(Activity profile) {
        profile.findViewById(R.id.re_phone).performClick();
        // The tips dialog's cancel button is the one that goes on to the phone screen.
        tap(R.id.view_tips_dialog_cancel);
        return (ChangePhoneActivity) next();
    }

    @Test
    public void bindsTheNewPhoneWithTheCodeSentToIt() {
        ChangePhoneActivity change = typeNewPhone(NEW_PHONE);
        // The code screen starts only after the number is accepted, so the test waits for a queued
        // activity before calling next().
        await("the code screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        ChangePhoneSubmitActivity submit = (ChangePhoneSubmitActivity) next();
        submit.mBinding.verifycodeTv.performClick();
        // The code button disables itself once a code is sent; the test then reads that code from
        // the server.
        await("the code", () -> !submit.mBinding.verifycodeTv.isEnabled());
        submit.mBinding.verifycodeEd.setText(server.lastSmsCode(NEW_PHONE));
        submit.mBinding.completeTv.performClick();
        await("the change", submit::isFinishing);
        // Settled so that the first step's closing and the toast land before the asserts.
        settle();
        assertEquals("修改成功！您可使用新手机号登录", toast());
        assertTrue("the first step closes too", change.isFinishing());
        assertTrue(server.records("doctors").contains("\"phone\":\"" + NEW_PHONE + "\""));
        assertEquals(NEW_PHONE, Sq580UserController.INSTANCE.getPraiseAccount());
        assertEquals(NEW_PHONE, TempBean.INSTANCE.getDoctorInfoData().getUid().getMobile());
    }

    @Test
    public void refusesANumberAnotherAccountHoldsAndOneThatIsNoPhone() {
        ChangePhoneActivity change = typeNewPhone(TAKEN);
        await("the refusal", () -> toast() != null);
        assertEquals("该手机号已注册", toast());

        // A seven-digit number is refused with a toast checked straight away, and the screen stays
        // open.
        change.mBinding.changePhone.setText("1380000");
        change.mBinding.changeNext.performClick();
        assertEquals("请输入正确的手机号码", toast());
        assertFalse(change.isFinishing());
    }
}
