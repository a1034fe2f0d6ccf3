/*
 * Checks the watch message flow. The care list's action-bar icon starts with the unread drawable,
 * and tapping it opens the message screen with an SOS message and its time. Viewing them must mark
 * the server's messages read and switch the icon to the plain message drawable.
 */
package com.sq580.doctor.ui.activity.care.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.care.CareTest;
import com.sq580.doctor.ui.activity.care.caredevices.CareDeviceListActivity;

import org.junit.Test;

public class WatchMessageActivityTest extends CareTest {
    @Test
    public void readsTheMessagesAndMarksThemRead() {
        CareDeviceListActivity list = openCare();
        assertEquals(R.drawable.care_msg_unread_new, shadowOf(list.mBinding.commonActionbar.getRightIv().getDrawable()).getCreatedFromResId());
        list.mBinding.commonActionbar.getRightIv().performClick();
        WatchMessageActivity messages = (WatchMessageActivity) next();
        await("the messages", () -> withText(messages.getWindow().getDecorView(), "SOS求助") != null);
        shown(messages, "张秀英的手表发出了SOS求助");
        shown(messages, "2024-04-30 21:00");
        // Splitting on the read flag with limit -1 gives one more piece than there are matches, so
        // 3 pieces means two read messages.
        await("marked read", () -> server.records("careMessages").split("\"read\":true", -1).length == 3);
        await("the unread mark gone", () -> shadowOf(list.mBinding.commonActionbar.getRightIv().getDrawable()).getCreatedFromResId() == R.drawable.care_msg_new);
    }
}
