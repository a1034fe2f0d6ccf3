package com.sq580.doctor.ui.activity.toolkit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.EditText;

import com.clj.fastble.BleManager;
import com.sq580.doctor.AppTest;
import com.sq580.doctor.R;
import com.sq580.doctor.database.UploadMeasureBody;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.ui.activity.care.CareTest;
import com.sq580.doctor.ui.activity.main.MainActivity;
import com.sq580.doctor.ui.activity.toolkit.device.KitDeviceActivity;

import org.robolectric.annotation.Config;

import java.nio.charset.Charset;
import java.util.List;

/**
 * The checkup kit's jobs: Tool tab, 体检包, a measuring tile, a device model, and the Bluetooth
 * devices of the run (the FastBLE stand-in) that the scan finds. The screen is a phone's.
 */
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public abstract class KitTest extends AppTest {
    /**
     * A blood pressure meter (RBP) that answers the start command with a progress frame (120)
     * and a result frame (sys 120, dia 80, pulse 75), and another device nearby.
     */
    public static final String RBP = "{\"name\": \"RBP-1234\", \"mac\": \"00:11:22:33:44:55\", \"replies\": {\"CC80020301020002\": "
            + "[\"AA80020801050000000000780000\", \"AA80020F01060000000000000000780050004B\"]}}";
    /**
     * A second device with another name, so a scan has to pick the model's device and cannot just
     * take the first one found.
     */
    public static final String OTHER = "{\"name\": \"MI-Band\", \"mac\": \"66:77:88:99:AA:BB\"}";

    /**
     * Logs in and opens the checkup kit: Tool tab, 体检包.
     */
    public KitDeviceActivity openKit() {
        // Bluetooth is reported on before any kit screen checks the adapter.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = login();
        main.findViewById(R.id.tools_ll).performClick();
        settle();
        ((View) CareTest.shown(main, "体检包").getParent()).findViewById(R.id.tool_ll).performClick();
        return (KitDeviceActivity) next();
    }

    /**
     * With the devices of the run, taps the kit's tile, then the model, and scans: answers the
     * next screen the app started (the measuring screen when the scan found the model).
     */
    public Activity measure(int tile, String model, String... devices) {
        // Devices are set before the kit opens, since the scan reads them; with none given the
        // list is "[]".
        BleManager.setDevices("[" + String.join(", ", devices) + "]");
        Activity kit = openKit();
        kit.findViewById(tile).performClick();
        Activity types = next();
        CareTest.shown(types, model).performClick();
        // This first screen is the scan, passed over; the second is the one the scan started.
        next();
        return next();
    }

    /**
     * Types the resident's phone and name on a result screen and taps save, all of its form seen.
     */
    public static void save(Activity result, String phone, String name) {
        seen(result.findViewById(R.id.phone_et), result.findViewById(R.id.identify_et), result.findViewById(R.id.name_et),
                result.findViewById(R.id.restart_bt), result.findViewById(R.id.save_bt), result.findViewById(R.id.advice_et));
        ((EditText) result.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) result.findViewById(R.id.name_et)).setText(name);
        result.findViewById(R.id.save_bt).performClick();
    }

    /**
     * The text of the dialog shown last.
     */
    public static String dialogText() {
        return text(dialog().getWindow().getDecorView(), com.sq580.lib.frame.R.id.view_custom_dialog_content);
    }

    /**
     * Taps the one button of the dialog shown last.
     */
    public static void confirm() {
        dialog().findViewById(com.sq580.lib.frame.R.id.view_tip_dialog_only_confirm).performClick();
    }

    /**
     * Measurements kept in the local database, including those whose upload failed.
     */
    public static List<UploadMeasureBody> saved() {
        return DaoUtil.INSTANCE.getDaoSession().getUploadMeasureBodyDao().loadAll();
    }

    /**
     * The text's bytes in the charset, as hex (a frame of the device).
     */
    public static String hex(String text, String charset) {
        // Example: hex("A\r\n", "US-ASCII") gives "410D0A". Each byte becomes two upper-case
        // digits, so a two-byte GBK character becomes four.
        StringBuilder hex = new StringBuilder();
        for (byte b : text.getBytes(Charset.forName(charset))) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
