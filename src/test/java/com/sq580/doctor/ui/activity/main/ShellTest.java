package com.sq580.doctor.ui.activity.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sq580.doctor.AppTest;
import com.sq580.doctor.R;


import java.util.ArrayList;
import java.util.List;

/**
 * Steps shared by the tests of the account, session and home-shell jobs: the app's tip dialogs and
 * the Me tab's entries.
 */
public abstract class ShellTest extends AppTest {

    /**
     * The message of the tip dialog on screen (CustomDialog), or null when none shows.
     */
    public static String tip() {
        // The result is also null when the dialog on screen has no tip content, such as the
        // fingerprint prompt.
        Dialog dialog = dialog();
        if (dialog == null || !dialog.isShowing() || dialog.findViewById(R.id.view_custom_dialog_content) == null) {
            return null;
        }
        return text(dialog.getWindow().getDecorView(), R.id.view_custom_dialog_content);
    }

    /**
     * Taps a button (view id) of the dialog on screen.
     */
    public static void tap(int id) {
        assertTrue("no dialog on screen", dialog() != null && dialog().isShowing());
        dialog().findViewById(id).performClick();
        // Work posted by the click runs before the caller goes on.
        settle();
    }

    /**
     * The texts shown under root, in view order.
     */
    public static List<String> texts(View root) {
        // This walks depth first. A hidden or gone view is skipped with its whole subtree, and
        // buttons and inputs count as text views.
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            if (root instanceof TextView) {
                texts.add(((TextView) root).getText().toString());
            } else if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /**
     * Taps the view id of a screen; answers the screen it opens.
     */
    public Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        // next() answers the screen that the click started.
        return next();
    }

    /**
     * Opens the Me tab of the home screen and taps its entry id; answers the screen it opens.
     */
    public Activity openFromMe(MainActivity main, int id) {
        // The "me" tab must be opened first so that its entry is on screen.
        main.findViewById(R.id.me_ll).performClick();
        return open(main, id);
    }
}
