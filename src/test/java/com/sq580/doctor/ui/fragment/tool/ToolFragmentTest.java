/*
 * Checks the Tool tab's grid: each item either starts its screen, read from the application's
 * queue of started intents, or, for the video and expert items, shows a toast and starts nothing.
 */
package com.sq580.doctor.ui.fragment.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.sq580.doctor.ui.activity.care.caredevices.CareDeviceListActivity;
import com.sq580.doctor.ui.activity.healthform.main.UploadFormActivity;
import com.sq580.doctor.ui.activity.main.MainActivity;
import com.sq580.doctor.ui.activity.reservationquery.ReservationQueryActivity;
import com.sq580.doctor.ui.activity.servicepackage.ServicePackageManageActivity;
import com.sq580.doctor.ui.activity.toolkit.device.KitDeviceActivity;

import org.junit.Test;

public class ToolFragmentTest extends ToolTest {

    /**
     * Tapping goes through ToolTest.tap; getNextStartedActivity removes the intent it returns, so
     * consecutive calls each see the screen their own tap started.
     */
    private String opened(MainActivity main, String name) {
        tap(main, name);
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachItemOpensItsScreen() {
        MainActivity main = login();
        assertEquals(UploadFormActivity.class.getName(), opened(main, "发送资料"));
        assertEquals(ServicePackageManageActivity.class.getName(), opened(main, "服务包管理"));
        assertEquals(KitDeviceActivity.class.getName(), opened(main, "体检包"));
        assertEquals(ReservationQueryActivity.class.getName(), opened(main, "预约查询"));
        tap(main, "照护");
        // This item does not start its screen at once, so the test waits by peeking, which leaves
        // the intent queued, and only then takes it.
        await("the care login", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(CareDeviceListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videoAndExpertOnlyToast() {
        MainActivity main = login();
        tap(main, "教育视频");
        assertEquals("您所在社区暂未开通此服务", toast());
        tap(main, "问专家");
        assertEquals("您所在社区暂未开通此服务", toast());
        // Null proves that neither tap queued a screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
