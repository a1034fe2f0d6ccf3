/*
 * Checks that, after login, tapping the header title of the inquiry fragment opens the test screen
 * only when AppContext.isDebug is set. Each test sets that static flag itself. The value read when
 * the test instance is created is put back after each test, so later tests see the flag unchanged.
 */
package com.sq580.doctor.ui.activity.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.im.ChatTest;
import com.sq580.doctor.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Test;

public class TestActivityTest extends ChatTest {
    /**
     * This is read when the instance is created, before any test body changes the flag.
     */
    private final boolean debug = AppContext.isDebug;

    @After
    public void restoreBuild() {
        AppContext.isDebug = debug;
    }

    private void tapTitle(MainActivity main) {
        inquiry(main).getView().findViewById(R.id.custom_head_title_tv).performClick();
        settle();
    }

    @Test
    public void aDebugBuildOpensTheTestScreenFromTheInquiryTitle() {
        AppContext.isDebug = true;
        MainActivity main = login();
        tapTitle(main);
        assertEquals(TestActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aReleaseBuildDoesNot() {
        AppContext.isDebug = false;
        MainActivity main = login();
        tapTitle(main);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
