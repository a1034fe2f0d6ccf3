/*
 * Checks the kit's Bluetooth scan step. The measuring screen gets the scanned device that fits the
 * chosen model, and the scan ends in a not-found dialog when no such device is nearby.
 */
package com.sq580.doctor.ui.activity.toolkit.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.clj.fastble.BleManager;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.care.CareTest;
import com.sq580.doctor.ui.activity.toolkit.KitTest;
import com.sq580.doctor.ui.activity.toolkit.bp.BpMeasureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class DeviceSearchBtActivityTest extends KitTest {
    @Test
    public void findsTheModelPickedAmongTheDevices() {
        // Picking the RBP-9804 model must match the BP-5678 device rather than the MI-Band, so
        // that device's MAC address reaches the measuring screen.
        BpMeasureActivity measuring = (BpMeasureActivity) measure(R.id.rl_blood_pressure, "脉搏波血压计（RBP-9804）",
                OTHER, "{\"name\": \"BP-5678\", \"mac\": \"00:11:22:33:44:88\"}");
        assertEquals("00:11:22:33:44:88", measuring.mBleDevice.getMac());
        assertEquals("脉搏波血压计（RBP-9804）", measuring.mBtDevice.getDeviceName());
    }

    @Test
    public void tellsWhenNoDeviceIsFound() {
        BleManager.setDevices("[" + OTHER + "]");
        openKit().findViewById(R.id.rl_blood_sugar).performClick();
        Activity types = next();
        CareTest.shown(types, "三诺血糖仪").performClick();
        DeviceSearchBtActivity scan = (DeviceSearchBtActivity) next();
        // Idling the main looper for ten seconds lets the scan run out without a match and show
        // the dialog; confirming it closes the scan screen.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("未搜索到设备，请确认设备是否开启", dialogText());
        confirm();
        assertTrue(scan.isFinishing());
    }
}
