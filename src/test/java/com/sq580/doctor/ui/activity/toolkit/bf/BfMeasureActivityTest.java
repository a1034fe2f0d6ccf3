/*
 * Drives a blood-fat meter measurement from the kit screen, with the meter sending its report in
 * notification chunks. A complete report opens the result screen with five values, and saving it
 * uploads a checkup carrying device code 07 and the LDL item. A value the meter marks as out of
 * range ends in a failure dialog that closes the measuring screen. A report without its final
 * "g/L" line is ignored: nothing opens and the measuring screen stays.
 */
package com.sq580.doctor.ui.activity.toolkit.bf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.care.CareTest;
import com.sq580.doctor.ui.activity.toolkit.KitTest;

import org.junit.Test;

public class BfMeasureActivityTest extends KitTest {
    /**
     * Five labelled values with CRLF line ends; the trailing "g/L" line is what the last test
     * removes to leave the report without its end.
     */
    private static final String REPORT = "CHOL: 4.50 mmol/L\r\nHDL: 1.20 mmol/L\r\nTRIG: 1.50 mmol/L\r\nLDL: 2.60 mmol/L\r\nTC/HDL: 3.75\r\ng/L\r\n";

    /**
     * A CardioChek meter that sends its GBK text report (serial number line, then the values) in
     * three chunks once its notifications are on.
     */
    private static String cardioChek(String report) {
        // Builds the device description the kit test reads: a name, a MAC and three notification
        // payloads in hex. The middle payload is a serial-number line plus the report, encoded as
        // GBK.
        return "{\"name\": \"CardioChek-PA\", \"mac\": \"00:11:22:33:44:77\", \"notify\": [\"20D0F2C1D0BAC5203A2020\", \""
                + hex("0012345\r\n" + report, "GBK") + "\", \"0D0A0D0A0D0A\"]}";
    }

    @Test
    public void measuresAndUploads() {
        measure(R.id.rl_blood_fat, "卡迪克血脂仪", OTHER, cardioChek(REPORT));
        await("the result", () -> shadowOf(app).peekNextStartedActivity() != null);
        BfResultActivity result = (BfResultActivity) next();
        // Each of the five values must be shown on the result screen.
        for (String value : new String[]{"4.50", "1.20", "1.50", "2.60", "3.75"}) {
            CareTest.shown(result, value);
        }
        save(result, "13700000003", "陈静");
        await("the upload", () -> "保存成功".equals(toast()));
        String checkups = server.records("checkups");
        // The item name means "low-density lipoprotein cholesterol". The whole checkups text is
        // the assertion message, so a failure prints what was uploaded.
        assertTrue(checkups, checkups.contains("\"devicecode\":\"07\"") && checkups.contains("\"itemname\":\"低密度脂蛋白胆固醇\",\"value\":\"2.60\""));
    }

    @Test
    public void failsOnAValueOutOfRange() {
        // The value is wrapped in angle brackets, the form this test uses for a value out of
        // range.
        BfMeasureActivity measuring = (BfMeasureActivity) measure(R.id.rl_blood_fat, "卡迪克血脂仪", cardioChek(REPORT.replace("1.50", "<0.57>")));
        await("the error", () -> dialog() != null);
        // The dialog means "measurement failed, please measure again".
        assertEquals("测量失败，请重新测量", dialogText());
        confirm();
        assertTrue(measuring.isFinishing());
    }

    @Test
    public void dropsAReportWithoutItsEndMarker() {
        BfMeasureActivity measuring = (BfMeasureActivity) measure(R.id.rl_blood_fat, "卡迪克血脂仪", cardioChek(REPORT.replace("g/L", "")));
        // Nothing should happen here, so the test lets pending work finish instead of waiting on a
        // condition, then checks that no screen was started.
        settle();
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(measuring.isFinishing());
    }
}
