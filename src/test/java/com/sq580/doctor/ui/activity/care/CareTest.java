/*
 * Base class for the care tests. It seeds the test server with three care devices and their
 * records, and offers helpers that walk the UI to the care screens and search view trees by text.
 * openCare logs in, picks the care tool and returns the device list once its rows show; openDevice
 * and openWatch build on it to reach one device's screen. withText searches every view depth
 * first, while texts skips views that aren't visible, so shown's failure message lists only what
 * was on screen.
 */
package com.sq580.doctor.ui.activity.care;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.AppTest;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.care.caredevices.CareDeviceListActivity;
import com.sq580.doctor.ui.activity.main.MainActivity;

import org.robolectric.annotation.Config;

/**
 * The care jobs' data: a watch (w1), a blood pressure meter (bp1) and a glucose meter (bs1) the
 * doctor cares for, their records and two unread care messages; and the way in: Tool tab, 照护. The
 * screen is tall enough to show the three people's rows at once.
 */
@Config(qualifiers = "h1000dp")
public abstract class CareTest extends AppTest {
    /**
     * DOCTOR fills the doctors array, and %% escapes a literal percent sign for formatted. Records
     * link to devices by deviceId: w1 has locations, heart rates, steps and care people; bp1 has
     * care people and readings; bs1 has readings only.
     */
    @Override
    protected String seed() {
        return """
                {"version": {"latest": "1.0", "min": "1.0"}, "doctors": [%s],
                 "careDevices": [
                  {"owner": "d1", "deviceId": "w1", "deviceType": "watch", "deviceName": "智能手表", "nickname": "张奶奶的手表", "relationship": 1,
                   "brand": "thinkrace", "careResidentId": "r1", "age": 78, "gender": 2, "userRealName": "张秀英", "batteryCapacity": "80",
                   "phone": "13900000011", "deviceId3rd": "IMEI1001", "heartNow": [76]},
                  {"owner": "d1", "deviceId": "bp1", "deviceType": "bloodPressure", "deviceName": "血压计", "nickname": "李爷爷的血压计",
                   "relationship": 1, "careResidentId": "r2", "age": 81, "gender": 1, "bpUser": 1, "userRealName": "李建国", "phone": "13900000012"},
                  {"owner": "d1", "deviceId": "bs1", "deviceType": "bloodGlucose", "deviceName": "血糖仪", "nickname": "王奶奶的血糖仪",
                   "relationship": 1, "careResidentId": "r3", "age": 76, "gender": 2, "userRealName": "王淑芬", "phone": "13900000013"}],
                 "careLocations": [
                  {"deviceId": "w1", "lbsDateTime": "2024-05-01 08:30:00", "latitude": 22.5431, "longtitude": 114.0579, "desternation": "福田区市民中心"},
                  {"deviceId": "w1", "lbsDateTime": "2024-05-01 09:15:00", "latitude": 22.5405, "longtitude": 114.0614, "desternation": "福田区福华路"}],
                 "careHeartRates": [
                  {"deviceId": "w1", "hrDateTime": "2024-04-30 20:00:00", "heartRate": "70"},
                  {"deviceId": "w1", "hrDateTime": "2024-05-01 08:00:00", "heartRate": "72"},
                  {"deviceId": "w1", "hrDateTime": "2024-05-01 12:00:00", "heartRate": "84"}],
                 "careSteps": [
                  {"deviceId": "w1", "stepsTime": "2024-05-01 08:00:00", "steps": 1200, "totalSteps": 1200},
                  {"deviceId": "w1", "stepsTime": "2024-05-01 10:30:00", "steps": 800, "totalSteps": 2000}],
                 "carePeople": [
                  {"deviceId": "w1", "nickName": "王明", "careUserId": "d1", "mobile": "13800000001", "relationship": 1,
                   "guardianName": "张伟", "guardianPhone": "13900000021"},
                  {"deviceId": "bp1", "nickName": "王明", "careUserId": "d1", "mobile": "13800000001", "relationship": 1,
                   "guardianName": "李强", "guardianPhone": "13900000022"}],
                 "careReadings": [
                  {"deviceId": "bp1", "time": "2024-05-01 07:30:00", "bpSys": 128, "bpDia": 82, "bpPul": 70, "bpUnit": "mmHg", "bpPulUnit": "次/分",
                   "littlelevel": "1", "middlelevel": "1", "largelevel": "2"},
                  {"deviceId": "bp1", "time": "2024-04-30 19:00:00", "bpSys": 152, "bpDia": 95, "bpPul": 76, "bpUnit": "mmHg", "bpPulUnit": "次/分",
                   "littlelevel": "10", "middlelevel": "10", "largelevel": "3"},
                  {"deviceId": "bs1", "logId": "g1", "time": "2024-05-01 07:00:00", "bgValue": "6.2", "bgUnit": "mmol/L", "type": "1"},
                  {"deviceId": "bs1", "logId": "g2", "time": "2024-04-30 12:30:00", "bgValue": "8.9", "bgUnit": "mmol/L", "type": "3"}],
                 "careMessages": [
                  {"owner": "d1", "title": "SOS求助", "type": "system-care-SOSAlert", "msgTime": "2024-05-01 09:20:00", "content": "张秀英的手表发出了SOS求助"},
                  {"owner": "d1", "title": "低电量提醒", "type": "system-care-bcAlert", "msgTime": "2024-04-30 21:00:00", "content": "张秀英的手表电量不足20%%"}]}
                """.formatted(DOCTOR);
    }

    /**
     * Logs in and opens the care device list as the user does: Tool tab, 照护 (care login).
     */
    public CareDeviceListActivity openCare() {
        MainActivity main = login();
        // Switches to the Tool tab.
        main.findViewById(R.id.tools_ll).performClick();
        ((RecyclerView) main.findViewById(R.id.tool_rv)).scrollToPosition(6);
        settle();
        ((View) shown(main, "照护").getParent()).findViewById(R.id.tool_ll).performClick();
        // The care login starts the list activity, so the wait is for that start; next() then
        // builds it.
        await("the care login", () -> shadowOf(app).peekNextStartedActivity() != null);
        CareDeviceListActivity list = (CareDeviceListActivity) next();
        // The watch wearer's name showing means the device list has loaded.
        await("the care devices", () -> withText(list.getWindow().getDecorView(), "张秀英") != null);
        return list;
    }

    /**
     * Opens the screen of the device row showing name (the cared person).
     */
    public Activity openDevice(CareDeviceListActivity list, String name) {
        View row = shown(list, name);
        ((View) row.getParent()).performClick();
        return next();
    }

    /**
     * Opens the watch hub (张秀英's watch) from the care list, once its data is shown.
     */
    public Activity openWatch() {
        Activity option = openDevice(openCare(), "张秀英");
        // The seed's later location is awaited as the sign that the watch's data has loaded.
        await("the watch", () -> withText(option.getWindow().getDecorView(), "福田区福华路") != null);
        return option;
    }

    /**
     * The texts shown under root, in order.
     */
    public static String texts(View root) {
        // A view that isn't visible adds nothing, and neither do its children.
        if (root.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Each text is bracketed, e.g. [a][b] for two labels, so neighbours stay apart; TextView
        // subclasses count as leaves and are not descended.
        if (root instanceof TextView) {
            return "[" + ((TextView) root).getText() + "]";
        }
        StringBuilder texts = new StringBuilder();
        // The instanceof check in the loop condition makes a plain View leaf yield an empty
        // string.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts.toString();
    }

    /**
     * Taps the positive button of the two-button dialog shown last.
     */
    public static void agree() {
        // Uses the last shown dialog; the confirm id comes from the frame library's tip dialog
        // layout.
        dialog().findViewById(com.sq580.lib.frame.R.id.view_tip_dialog_confirm).performClick();
    }

    /**
     * The first view under root showing text, or null.
     */
    public static TextView withText(View root, String text) {
        // Only an exact text match counts; the first match in depth-first order wins, hidden views
        // included.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    public static View shown(View root, String text) {
        View view = withText(root, text);
        // On a miss, the message lists the visible texts, to show what the screen held instead.
        assertNotNull("no view shows " + text + " among " + texts(root), view);
        return view;
    }
}
