package com.sq580.doctor.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.sq580.doctor.AppTest;
import com.sq580.doctor.ui.activity.main.MainActivity;

import org.junit.Test;

public class LoginActivityTest extends AppTest {

    @Test
    public void logsInAndOpensTheDoctorsHome() {
        MainActivity main = login();
        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void refusesAWrongPasswordWithTheServersMessage() {
        typeLogin(PHONE, "wrong-password");
        await("the refusal", () -> toast() != null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void asksForThePhoneBeforeCallingTheServer() {
        typeLogin("", PASSWORD);
        assertEquals("请输入手机号码", toast());
    }
}
