package com.sq580.doctor.ui.fragment.tool;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.sq580.doctor.AppTest;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.main.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * The Tool tab's jobs: the steps they share (the tab's grid, list rows, the app's dialogs).
 */
public abstract class ToolTest extends AppTest {
    /**
     * The seeded doctor, with the doctor code the reservation and service calls send.
     */
    public static final String DOCTOR_CODED = DOCTOR.replace("\"sid\"", "\"doctorCode\": \"D001\", \"sid\"");

    /**
     * Opens the Tool tab and taps the grid item named name.
     */
    public static void tap(MainActivity main, String name) {
        main.findViewById(R.id.tools_ll).performClick();
        settle();
        row(main.findViewById(R.id.tool_rv), R.id.tool_tv, name).findViewById(R.id.tool_ll).performClick();
        settle();
    }

    /**
     * Logs in and opens the screen of the Tool tab's item name.
     */
    public Activity open(String name) {
        tap(login(), name);
        return next();
    }

    /**
     * The row of list whose view id holds text, scrolled into sight.
     */
    public static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            View view = list.findViewHolderForAdapterPosition(i).itemView;
            View holder = view.findViewById(id);
            if (holder instanceof TextView && text.equals(((TextView) holder).getText().toString())) {
                return view;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * The row at position of list, laid out on a tall screen.
     */
    public static View at(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps the row at position of list, or its view id when not 0.
     */
    public static void tapAt(RecyclerView list, int position, int id) {
        View row = at(list, position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        settle();
    }

    /**
     * Taps add (a view that opens the photo gallery), and picks there a new photo named name of
     * each width, as the user would.
     */
    public static void pickPhotos(View add, String name, int... widths) throws Exception {
        // The gallery ignores an opening within 600 ms of the last one by the clock, which it keeps
        // across tests.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, SystemClock.elapsedRealtime() - 1000);
        add.performClick();
        settle();
        // The gallery answers with the whole selection: the pictures the screen handed it, then the new ones.
        ArrayList<LocalMedia> picked = new ArrayList<>(SelectorProviders.getInstance().getSelectorConfig().getSelectedResult());
        for (int width : widths) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + width + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            picked.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        settle();
    }

    /**
     * Taps the positive button of the app's two-button dialog shown last.
     */
    public static void confirm() {
        dialog().findViewById(com.sq580.lib.frame.R.id.view_tip_dialog_confirm).performClick();
        settle();
    }
}
