/*
 * Runs the SanNuo blood sugar meter. It covers a reading shown on the result screen with its meal
 * time, the meal time changed to 晚餐后, the empty-name check, and the upload. It also covers a meter
 * error frame that is shown as a dialog.
 */
package com.sq580.doctor.ui.activity.toolkit.bs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.care.CareTest;
import com.sq580.doctor.ui.activity.toolkit.KitTest;

import org.junit.Test;

public class BSugarMeasureActivityTest extends KitTest {
    /**
     * A SanNuo meter that sends one frame once its notifications are on.
     */
    private static String sanNuo(String frame) {
        // Unlike RBP, this device needs no command from the app: its one frame arrives through the
        // notify list once notifications are enabled.
        return "{\"name\": \"Sinocare-01\", \"mac\": \"00:11:22:33:44:66\", \"notify\": [\"" + frame + "\"]}";
    }

    @Test
    public void measuresAndUploadsWithTheMealTime() {
        BSugarMeasureActivity measuring = (BSugarMeasureActivity) measure(R.id.rl_blood_sugar, "三诺血糖仪", OTHER, sanNuo("534E0E0004040000000000005A"));
        // The meal-time dialog is already open on the measuring screen, yet the result screen
        // still opens by itself with 早餐前 as the default.
        assertTrue(measuring.mTimeDialog.isShowing());
        await("the result", () -> shadowOf(app).peekNextStartedActivity() != null);
        BSugarResultActivity result = (BSugarResultActivity) next();
        CareTest.shown(result, "9.0");
        assertEquals("早餐前", text(result.getWindow().getDecorView(), R.id.measure_time_tv));

        result.findViewById(R.id.measure_time_tv).performClick();
        settle();
        CareTest.withText(dialog().getWindow().getDecorView(), "晚餐后").performClick();
        dialog().findViewById(R.id.confirm_tv).performClick();
        settle();
        assertEquals("晚餐后", text(result.getWindow().getDecorView(), R.id.measure_time_tv));
        // An empty name is refused with the 姓名不能为空 dialog before any upload; the second save, with
        // a name, goes through.
        save(result, "13700000003", "");
        assertEquals("姓名不能为空", dialogText());
        save(result, "13700000003", "陈静");
        await("the upload", () -> "保存成功".equals(toast()));
        String checkups = server.records("checkups");
        // The uploaded item is named after the chosen meal time and carries that time's sequence
        // 6, its range 6.7-9.4 and the grade 正常.
        assertTrue(checkups, checkups.contains("\"devicecode\":\"02\"") && checkups.contains("\"itemname\":\"晚餐后血糖\",\"value\":\"9.0\"")
                && checkups.contains("\"sequence\":6,\"scope\":\"6.7-9.4\",\"character\":\"正常\""));
    }

    @Test
    public void showsTheMetersError() {
        BSugarMeasureActivity measuring = (BSugarMeasureActivity) measure(R.id.rl_blood_sugar, "三诺血糖仪", sanNuo("534E0E00040201010000000000"));
        // The error appears as a new dialog in place of mTimeDialog, so the await waits for
        // dialog() to stop returning it.
        await("the error", () -> dialog() != measuring.mTimeDialog);
        assertEquals("测试结果低于1.1mmol/L(请更换试条)", dialogText());
    }
}
