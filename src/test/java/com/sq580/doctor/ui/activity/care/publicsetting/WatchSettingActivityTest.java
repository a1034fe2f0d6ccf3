/*
 * Opens a watch's settings from its option screen and waits for the people linked to it. It then
 * unbinds the watch through the confirmation and checks that its id is gone from the server's
 * device records.
 */
package com.sq580.doctor.ui.activity.care.publicsetting;

import static org.junit.Assert.assertFalse;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.care.CareTest;

import org.junit.Test;

public class WatchSettingActivityTest extends CareTest {
    @Test
    public void showsTheWatchsPeopleAndUnbindsIt() {
        openWatch().findViewById(R.id.setting_ll).performClick();
        WatchSettingActivity setting = (WatchSettingActivity) next();
        await("the people", () -> withText(setting.getWindow().getDecorView(), "张伟") != null);
        shown(setting, "13900000011");
        shown(setting, "张秀英");
        setting.findViewById(R.id.cancel_follow_device_tv).performClick();
        agree();
        await("the unbinding", () -> "解绑设备成功".equals(toast()));
        assertFalse(server.records("careDevices").contains("\"w1\""));
    }
}
