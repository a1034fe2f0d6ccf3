package com.sq580.doctor.ui.activity.im;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.AppTest;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.ui.activity.main.MainActivity;
import com.sq580.doctor.ui.fragment.inquiry.InquiryFragment;
import com.sq580.doctor.util.ServiceUtil;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The inquiry tab's data: a system message, a chat with the resident 李华 (room r1) and the team's
 * discussion (room r2), with their messages. The socket service runs as on a device; the screen is
 * tall enough to show every row.
 */
@Config(qualifiers = "h1600dp")
public abstract class ChatTest extends AppTest {
    /**
     * The socket host the app connects to; openChat waits until the doctor d1 is online there.
     */
    public static final String SOCKET = "websocket.clinicnet.example";
    /**
     * These fields are spliced into the seed object, so they carry no outer braces. r1 holds g1
     * then g2. r2 lists g4 (07:30) before g3 (08:00), and the team tests expect g4's text first.
     * The socket posts in the subclasses reuse msgid m2 and m3.
     */
    public static final String RECORDS = """
            "contacts": [{"owner": "d1", "userid": "u1", "username": "李华", "isinstalled": 1}],
            "messages": [
              {"owner": "d1", "msgid": "m1", "title": "系统消息", "content": "系统维护通知", "tags": ["system"], "newsum": 1, "updatetime": "2024-04-20T08:00:00.000Z"},
              {"owner": "d1", "msgid": "m2", "title": "李华", "content": "血压药还要吃吗？", "tags": ["normal", "alonechat"], "newsum": 2,
               "updatetime": "2024-04-21T09:15:00.000Z", "sender_uid": "u1", "sender_usertype": {"key": "citizen"}, "teamid": "", "data": {"roomid": "r1", "uid": "u1"}},
              {"owner": "d1", "msgid": "m3", "title": "王明团队", "content": "明天例会", "tags": ["normal", "teamchat"], "newsum": 0,
               "updatetime": "2024-04-21T08:00:00.000Z", "sender_uid": "d2", "teamid": "t1", "data": {"roomid": "r2", "tid": "t1"}}
            ],
            "chatRooms": [
              {"owner": "d1", "roomid": "r1", "type": "alonechat", "uid": "u1", "title": "李华", "usertype": {"key": "citizen"}, "issigned": 2, "isinstalled": 1},
              {"owner": "d1", "roomid": "r2", "type": "teamchat", "teamid": "t1", "title": "王明团队", "issigned": 2, "isinstalled": 1,
               "members": [{"uid": "d1", "type": {"key": "doctor"}, "realname": "王明"}, {"uid": "d2", "type": {"key": "doctor"}, "realname": "赵敏"}]}
            ],
            "dialogs": [
              {"roomid": "r1", "dialogid": "g1", "sender_uid": "d1", "sender_name": "王明", "sender_usertype": {"key": "doctor"},
               "tags": {"key": "normal", "value": "文本"}, "content": {"text": "请按时量血压"}, "crtime": "2024-04-21T09:00:00.000Z"},
              {"roomid": "r1", "dialogid": "g2", "sender_uid": "u1", "sender_name": "李华", "sender_usertype": {"key": "citizen"},
               "tags": {"key": "normal", "value": "文本"}, "content": {"text": "血压药还要吃吗？"}, "crtime": "2024-04-21T09:15:00.000Z"},
              {"roomid": "r2", "dialogid": "g4", "sender_uid": "d1", "sender_name": "王明", "sender_usertype": {"key": "doctor"},
               "tags": {"key": "normal", "value": "文本"}, "content": {"text": "请带上血压记录"}, "crtime": "2024-04-21T07:30:00.000Z"},
              {"roomid": "r2", "dialogid": "g3", "sender_uid": "d2", "sender_name": "赵敏", "sender_usertype": {"key": "doctor"},
               "tags": {"key": "normal", "value": "文本"}, "content": {"text": "明天例会"}, "crtime": "2024-04-21T08:00:00.000Z"}
            ]""";

    @Override
    protected String seed() {
        // records() must return top-level fields joined by commas, with no braces and no leading
        // comma, because it is placed straight after the doctors array.
        return "{\"version\": {\"latest\": \"1.0\", \"min\": \"1.0\"}, \"doctors\": [" + DOCTOR + "], " + records() + "}";
    }

    /**
     * The records beside the doctor; by default the inquiry tab's.
     */
    protected String records() {
        return RECORDS;
    }

    @After
    public void endServices() {
        // Stops the socket so its connection does not carry into the next test.
        ServiceUtil.INSTANCE.stopSocketService();
        // Chats left open by a test stay in this map of the process, which the next test shares.
        TempBean.INSTANCE.getOpenRoomIdMap().clear();
    }

    /**
     * Fails the test when no InquiryFragment is attached to the main screen.
     */
    public static InquiryFragment inquiry(MainActivity main) {
        return (InquiryFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InquiryFragment).findFirst().orElseThrow();
    }

    /**
     * The inquiry list's row titled title, null when absent.
     */
    public static View row(MainActivity main, String title) {
        // Only rows that are laid out are children here, so the h1600dp screen keeps every
        // conversation row visible.
        RecyclerView list = inquiry(main).mOptimumRecyclerView.getRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows without a tv_recent_name view are skipped rather than failing the lookup.
            if (row.findViewById(R.id.tv_recent_name) != null && text(row, R.id.tv_recent_name).equals(title)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Logs in, waits for the inquiry list and the socket, and opens the conversation titled title.
     */
    public <A extends Activity> ActivityController<A> openChat(String title) {
        MainActivity main = login();
        // Waits for the socket as well as the row, so messages posted after opening reach the
        // chat.
        await("the inquiry list", () -> row(main, title) != null && server.online(SOCKET, "d1"));
        row(main, title).performClick();
        // Lets the click's start request be recorded before startNext reads it.
        settle();
        return startNext();
    }

    /**
     * Starts the screen the app asked for last, keeping its controller (to end it as the user would).
     */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> ActivityController<A> startNext() {
        // This consumes the recorded intent, so a second call sees the next start, not this one. A
        // missing start gives a null intent here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // setup() runs the activity through create, start and resume, so the screen is live
            // when it is returned.
            ActivityController<A> controller = Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            settle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The item view of the chat list row at position.
     */
    public static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled and settled first.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
