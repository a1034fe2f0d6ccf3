/*
 * Checks the inquiry list after login. A draft for the one-to-one conversation is stored before
 * login, and the test then expects unread badges on the system and one-to-one rows, the draft as
 * that row's recent message, no badge on the team row and the main screen's unread marker shown.
 */
package com.sq580.doctor.ui.fragment.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.database.ChatDraft;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.ui.activity.im.ChatTest;
import com.sq580.doctor.ui.activity.im.alonechat.AloneChatActivity;
import com.sq580.doctor.ui.activity.main.MainActivity;

import org.junit.Test;

public class InquiryFragmentTest extends ChatTest {

    @Test
    public void listsConversationsWithUnreadCountsAndDrafts() {
        // Keyed to doctor d1 and resident u1 with the alonechat tag, matching that resident's
        // one-to-one conversation.
        ChatDraft draft = new ChatDraft();
        draft.setUid("d1");
        draft.setObjectId("u1");
        draft.setMapId("u1");
        draft.setTags("alonechat");
        draft.setContentStr("明天复查");
        DaoUtil.INSTANCE.getDaoSession().getChatDraftDao().insert(draft);
        MainActivity main = login();
        await("the inquiry list", () -> row(main, "王明团队") != null);
        View system = row(main, "系统消息");
        assertEquals("1", text(system, R.id.tv_unread_num));
        View alone = row(main, "李华");
        assertEquals("2", text(alone, R.id.tv_unread_num));
        assertEquals("明天复查", text(alone, R.id.tv_recent_msg));
        assertEquals(View.GONE, row(main, "王明团队").findViewById(R.id.tv_unread_num).getVisibility());
        assertEquals(View.VISIBLE, main.mUnReadIv.getVisibility());
    }
}
