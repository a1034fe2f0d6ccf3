/*
 * Checks that socket pushes from the test server reach the home screen's message list. Each step
 * changes a record or posts a message on the server and pushes a code to doctor d1's socket. It
 * then waits for the matching row's text, unread count or package badge to change.
 */
package com.sq580.doctor.service;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.im.ChatTest;
import com.sq580.doctor.ui.activity.main.MainActivity;

import org.junit.Test;

public class SocketIoServiceTest extends ChatTest {

    /**
     * Returns the recent-message text of the row titled title, or null while that row isn't shown,
     * so the waits keep polling.
     */
    private static String message(MainActivity main, String title) {
        View row = row(main, title);
        return row == null ? null : text(row, R.id.tv_recent_msg);
    }

    @Test
    public void handsPushesToTheScreens() {
        MainActivity main = login();
        // A push sent before d1's socket is online would reach nobody, so the test waits for both
        // the row and the connection.
        await("the socket", () -> row(main, "系统消息") != null && server.online(SOCKET, "d1"));
        server.update("messages", "msgid", "m1", "{\"content\": \"新版本已发布\", \"newsum\": 2}");
        server.push(SOCKET, "d1", 0x15, "{}");
        await("the push list", () -> "新版本已发布".equals(message(main, "系统消息")));
        assertEquals("2", text(row(main, "系统消息"), R.id.tv_unread_num));
        server.update("messages", "msgid", "m1", "{\"content\": \"李华已签约\"}");
        server.push(SOCKET, "d1", 0x4, "{}");
        await("the sign notice", () -> "李华已签约".equals(message(main, "系统消息")));
        server.postMessage("{\"owner\": \"d1\", \"msgid\": \"m2\", \"title\": \"李华\", \"content\": \"今天头晕\", \"tags\": [\"normal\", \"alonechat\"],"
                + " \"sender_uid\": \"u1\", \"sender_usertype\": {\"key\": \"citizen\"}, \"data\": {\"roomid\": \"r1\", \"uid\": \"u1\"}}");
        await("the chat message", () -> "今天头晕".equals(message(main, "李华")));
        assertEquals(View.VISIBLE, row(main, "李华").findViewById(R.id.tv_unread_num).getVisibility());
        // The badge is checked hidden first, so its turning visible after the last push is what
        // the final wait proves.
        assertEquals(View.GONE, main.mUnReadPkgIv.getVisibility());
        server.push(SOCKET, "d1", 0x22, "{}");
        await("the abnormal record", () -> main.mUnReadPkgIv.getVisibility() == View.VISIBLE);
    }
}
