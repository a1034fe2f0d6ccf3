/*
 * Drives the team chat screen from end to end. It opens the chat by the team's name and checks the
 * header title and the two history messages. It then sends a typed text with the send button and
 * feeds one message in through the test server's socket. Each step must add one row to the
 * adapter's data list.
 */
package com.sq580.doctor.ui.activity.im.teamchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.v3.chat.ChatData;
import com.sq580.doctor.ui.activity.im.ChatTest;

import org.junit.Test;

import java.util.List;

public class TeamChatActivityTest extends ChatTest {
    /**
     * This is a team-chat notification from sender d2 for team t1, sent to room r2. Its content is
     * the text that the fourth row must show once it arrives.
     */
    private static final String NOTE = "{\"owner\": \"d1\", \"msgid\": \"m3\", \"title\": \"王明团队\", \"content\": \"收到\", \"tags\": [\"normal\", \"teamchat\"],"
            + " \"sender_uid\": \"d2\", \"sender_usertype\": {\"key\": \"doctor\"}, \"teamid\": \"t1\", \"data\": {\"roomid\": \"r2\", \"tid\": \"t1\"}}";

    @Test
    public void showsHistorySendsTextAndReceivesThroughTheSocket() {
        TeamChatActivity chat = this.<TeamChatActivity>openChat("王明团队").get();
        List<ChatData> rows = chat.mAdapter.getData();
        await("the history", () -> rows.size() == 2);
        assertEquals("王明团队", text(chat.getWindow().getDecorView(), R.id.custom_head_title_tv));
        assertEquals("请带上血压记录", rows.get(0).getContent().getText());
        assertEquals("明天例会", text(item(chat.mRecyclerView, 1), R.id.tv_message));
        ((EditText) chat.findViewById(R.id.edit_user_comment)).setText("好的，准时到");
        chat.findViewById(R.id.btn_chat_send).performClick();
        // The sent text is added as row 2. The server's records are checked only after that row's
        // status reaches 1.
        await("the send", () -> rows.get(2).getStatus() == 1);
        assertTrue(server.records("dialogs").contains("好的，准时到"));
        // This message arrives after the send, so it becomes row 3.
        server.postMessage(NOTE);
        await("the socket message", () -> rows.size() == 4);
        assertEquals("收到", text(item(chat.mRecyclerView, 3), R.id.tv_message));
    }
}
