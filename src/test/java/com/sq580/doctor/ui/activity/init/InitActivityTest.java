/*
 * Starts the init screen and expects a dialog that refuses the app's signature. While that dialog
 * is up, no further activity may start. Pressing its one remaining button must finish the activity
 * and kill the process.
 */
package com.sq580.doctor.ui.activity.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sq580.doctor.ui.activity.main.ShellTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

public class InitActivityTest extends ShellTest {

    @Test
    public void refusesTheHostsSignatureAndItsOnlyButtonEndsTheApp() {
        InitActivity init = start(InitActivity.class);
        AlertDialog refusal = (AlertDialog) dialog();
        assertTrue(refusal.isShowing());
        assertEquals("请前往官方渠道下载正版app， https://www.clinic-app.example",
                ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        // With the negative button hidden, the positive one is the only choice the dialog offers.
        assertEquals(View.GONE, refusal.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        settle();
        assertNull("consent, update check and login wait behind the check", shadowOf(app).getNextStartedActivity());

        // Ending the app is checked in two ways: the activity is finishing, and Robolectric's
        // ShadowProcess has recorded a kill of this process id.
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(init.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
