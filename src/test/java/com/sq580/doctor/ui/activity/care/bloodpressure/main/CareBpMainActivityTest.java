/*
 * Drives the blood-pressure meter screen end to end. It opens the care list and enters a cared
 * person's meter, then waits for the readings. It goes through the action bar's right icon into
 * the meter settings, unbinds the meter there, and checks the server's device records. Last, it
 * checks that the care list it started from now holds two rows.
 */
package com.sq580.doctor.ui.activity.care.bloodpressure.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.care.CareTest;
import com.sq580.doctor.ui.activity.care.caredevices.CareDeviceListActivity;
import com.sq580.doctor.ui.activity.care.publicsetting.BpBsSettingActivity;

import org.junit.Test;

public class CareBpMainActivityTest extends CareTest {
    @Test
    public void listsTheReadingsThenUnbindsTheMeter() {
        CareDeviceListActivity list = openCare();
        CareBpMainActivity bp = (CareBpMainActivity) openDevice(list, "李建国");
        await("the readings", () -> withText(bp.getWindow().getDecorView(), "152/95") != null);
        shown(bp, "128/82");

        // The right action-bar icon opens the settings screen that next() then returns.
        bp.mBinding.commonActionbar.getRightIv().performClick();
        BpBsSettingActivity setting = (BpBsSettingActivity) next();
        await("the guardian", () -> withText(setting.getWindow().getDecorView(), "李强") != null);
        shown(setting, "血压计设置");
        setting.findViewById(R.id.cancel_follow_device_tv).performClick();
        agree();
        await("the unbinding", () -> "解绑设备成功".equals(toast()));
        assertFalse(server.records("careDevices").contains("\"bp1\""));
        // The list opened first is still live, so its adapter count shows the unbound meter is
        // gone.
        assertEquals(2, list.mAdapter.getItemCount());
    }
}
