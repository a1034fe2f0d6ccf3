/*
 * Checks the blood-sugar meter screen. Once the readings appear, tapping a reading's row opens the
 * measure-period popup. Confirming it unchanged must give the not-modified toast. The test then
 * reopens the popup, picks another period and confirms. The server's reading records must then
 * hold that log with the new type code.
 */
package com.sq580.doctor.ui.activity.care.bloodsugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.care.CareTest;

import org.junit.Test;

public class CareBsMainActivityTest extends CareTest {
    @Test
    public void listsTheReadingsAndChangesAMeasurePeriod() {
        CareBsMainActivity bs = (CareBsMainActivity) openDevice(openCare(), "王淑芬");
        await("the readings", () -> withText(bs.getWindow().getDecorView(), "8.9") != null);
        shown(bs, "6.2");

        ((View) shown(bs, "6.2").getParent()).performClick();
        settle();
        View pop = bs.mBsMeasurePop.getView();
        pop.findViewById(R.id.determine_tv).performClick();
        assertEquals("您还没进行修改哦", toast());

        ((View) shown(bs, "6.2").getParent()).performClick();
        settle();
        shown(bs.mBsMeasurePop.getView(), "午餐后").performClick();
        bs.mBsMeasurePop.getView().findViewById(R.id.determine_tv).performClick();
        await("the change", () -> "修改成功".equals(toast()));
        assertTrue(server.records("careReadings").contains("\"logId\":\"g1\",\"time\":\"2024-05-01 07:00:00\",\"bgValue\":\"6.2\",\"bgUnit\":\"mmol/L\",\"type\":\"4\""));
    }
}
