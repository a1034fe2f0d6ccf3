/*
 * Runs the blood pressure meter end to end over the scripted Bluetooth devices. It covers a
 * measurement whose result is uploaded, an upload that fails and is retried later, and a meter
 * error frame that ends in a dialog. measureBp() picks the BP-88A model with OTHER and RBP nearby,
 * taps start, and returns the result screen once the app starts it.
 */
package com.sq580.doctor.ui.activity.toolkit.bp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.care.CareTest;
import com.sq580.doctor.ui.activity.toolkit.KitTest;
import com.sq580.lib.frame.net.util.ServerSetting;

import org.junit.Test;

public class BpMeasureActivityTest extends KitTest {

    private BpResultActivity measureBp() {
        BpMeasureActivity measuring = (BpMeasureActivity) measure(R.id.rl_blood_pressure, "脉搏波血压计（BP-88A）", OTHER, RBP);
        measuring.findViewById(R.id.start_measure_tv).performClick();
        await("the result", () -> shadowOf(app).peekNextStartedActivity() != null);
        return (BpResultActivity) next();
    }

    @Test
    public void measuresAndUploads() {
        BpResultActivity result = measureBp();
        // The three numbers are the systolic, diastolic and pulse values carried by RBP's result
        // frame.
        for (String value : new String[]{"120", "80", "75"}) {
            CareTest.shown(result, value);
        }
        save(result, "13700000003", "陈静");
        await("the upload", () -> "保存成功".equals(toast()));
        String checkups = server.records("checkups");
        assertTrue(checkups, checkups.contains("\"devicecode\":\"03\"") && checkups.contains("\"devicename\":\"脉搏波血压计（BP-88A）\"")
                && checkups.contains("\"name\":\"陈静\"") && checkups.contains("\"itemname\":\"收缩压\",\"value\":\"120\""));
        // Upload status 2 is what the local measure row holds after a successful upload; the
        // failure case below expects 0 instead.
        assertEquals(2, saved().get(0).getUploadStatus());
    }

    @Test
    public void keepsAFailedUploadAndRetriesIt() {
        BpResultActivity result = measureBp();
        // Pointing the server setting at port 1 of localhost makes the upload fail. The save still
        // reports 保存成功, keeps the row with status 0, and stores no checkup on the server.
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:1");
        save(result, "13700000003", "陈静");
        await("the failed upload", () -> "保存成功".equals(toast()));
        assertEquals(0, saved().get(0).getUploadStatus());
        assertEquals("[]", server.records("checkups"));

        System.setProperty(ServerSetting.PROPERTY, server.address());
        // A time-tick broadcast sets off the retry of the stored row, which succeeds because the
        // property points back at the test server and moves the row to status 2.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        await("the retry", () -> saved().get(0).getUploadStatus() == 2);
        assertTrue(server.records("checkups").contains("\"name\":\"陈静\""));
    }

    @Test
    public void showsTheMetersError() {
        // RBP's two reply frames are replaced by a single error frame. Once its dialog is
        // confirmed, the measuring screen closes.
        BpMeasureActivity measuring = (BpMeasureActivity) measure(R.id.rl_blood_pressure, "脉搏波血压计（BP-88A）",
                RBP.replace("\"AA80020801050000000000780000\", \"AA80020F01060000000000000000780050004B\"", "\"AA8002030107C9\""));
        measuring.findViewById(R.id.start_measure_tv).performClick();
        await("the error", () -> dialog() != null && dialog().isShowing());
        assertEquals("血压计异常 ，联系你的经销商", dialogText());
        confirm();
        assertTrue(measuring.isFinishing());
    }
}
