/*
 * Tests the one-to-one chat with the resident 李华, opened from the inquiry list once the socket is
 * online. It checks the loaded history, sending text, and receiving a message the server pushes
 * over the socket. It also covers a failed send resent after the network returns, picture and
 * voice messages uploaded to the server, the unsent text kept as a draft when the screen is
 * destroyed, and the refusal of a blank message.
 */
package com.sq580.doctor.ui.activity.im.alonechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.sq580.doctor.R;
import com.sq580.doctor.database.ChatDraft;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.entity.sq580.v3.chat.ChatData;
import com.sq580.doctor.ui.activity.im.ChatTest;
import com.sq580.doctor.ui.fragment.tool.ToolTest;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AloneChatActivityTest extends ChatTest {
    /**
     * A socket message from u1 in room r1, the room this chat shows.
     */
    private static final String REPLY = "{\"owner\": \"d1\", \"msgid\": \"m2\", \"title\": \"李华\", \"content\": \"好的，谢谢医生\", \"tags\": [\"normal\", \"alonechat\"],"
            + " \"sender_uid\": \"u1\", \"sender_usertype\": {\"key\": \"citizen\"}, \"data\": {\"roomid\": \"r1\", \"uid\": \"u1\"}}";

    private AloneChatActivity open() {
        AloneChatActivity chat = this.<AloneChatActivity>openChat("李华").get();
        // Room r1 has two dialogs in the seed. Every test counts new rows from index 2.
        await("the history", () -> chat.mAdapter.getData().size() == 2);
        return chat;
    }

    private static EditText box(Activity chat) {
        return chat.findViewById(R.id.edit_user_comment);
    }

    private static void type(AloneChatActivity chat, String text) {
        box(chat).setText(text);
        chat.findViewById(R.id.btn_chat_send).performClick();
    }

    @Test
    public void showsHistorySendsTextAndReceivesThroughTheSocket() {
        AloneChatActivity chat = open();
        assertEquals("李华", text(chat.getWindow().getDecorView(), R.id.custom_head_title_tv));
        assertEquals("本团队签约居民", chat.mCustomHeadSubtitleTv.getText().toString());
        assertEquals("请按时量血压", chat.mAdapter.getData().get(0).getContent().getText());
        type(chat, "继续服用，每天一片");
        List<ChatData> rows = chat.mAdapter.getData();
        // The new message is row 2. Status 1 means the server accepted it.
        await("the send", () -> rows.get(2).getStatus() == 1);
        assertTrue(server.records("dialogs").contains("继续服用，每天一片"));
        // The input box is cleared once the text is sent.
        assertEquals("", box(chat).getText().toString());
        server.postMessage(REPLY);
        // The pushed message adds row 3, after the sent one.
        await("the socket message", () -> rows.size() == 4);
        assertEquals("好的，谢谢医生", rows.get(3).getContent().getText());
        // item scrolls to the row first, so its view exists when the text is read.
        assertEquals("好的，谢谢医生", text(item(chat.mRecyclerView, 3), R.id.tv_message));
    }

    @Test
    public void aFailedSendIsResent() {
        AloneChatActivity chat = open();
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the app sees itself offline, so the send fails.
        shadowOf(network).setActiveNetworkInfo(null);
        type(chat, "在吗");
        ChatData sent = chat.mAdapter.getData().get(2);
        // Status 2 marks the failure, and the row then shows the resend icon.
        await("the failure", () -> sent.getStatus() == 2);
        View resend = item(chat.mRecyclerView, 2).findViewById(R.id.iv_fail_resend);
        assertEquals(View.VISIBLE, resend.getVisibility());
        // The saved network info is put back before resending, so the second attempt can reach the
        // server.
        shadowOf(network).setActiveNetworkInfo(online);
        resend.performClick();
        await("the resend", () -> sent.getStatus() == 1);
        assertTrue(server.records("dialogs").contains("在吗"));
    }

    @Test
    public void sendsAPickedPicture() throws Exception {
        AloneChatActivity chat = open();
        chat.findViewById(R.id.btn_chat_add).performClick();
        ToolTest.pickPhotos(chat.findViewById(R.id.tv_picture), "photo", 40);
        ChatData sent = chat.mAdapter.getData().get(2);
        // The picture row appears at once with the image tag, before its upload ends.
        assertEquals("image", sent.getTags().getKey());
        await("the upload", () -> sent.getStatus() == 1);
        // The stored dialog refers to the file uploaded under the doctor's image path.
        assertTrue(server.records("dialogs"), server.records("dialogs").contains("/upload/user/d1/image/"));
    }

    /**
     * Holds the speak button while the microphone hears a second and a half of a tone (then
     * silence, in real time as a microphone gives it), then lets go.
     */
    @Test
    public void recordsAndSendsAVoiceMessage() {
        AloneChatActivity chat = open();
        // Bytes of tone left to hand out. As 16-bit samples at 16000 Hz, 48000 bytes are 24000
        // samples, which is 1.5 s.
        AtomicInteger left = new AtomicInteger(48000);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audio, int offset, int size, boolean blocking) {
                // Rounded down to an even count, so only whole 2-byte samples carry the tone.
                int tone = Math.min(size, left.get()) & ~1;
                for (int i = 0; i < size; i += 2) {
                    // A 440 Hz sine at amplitude 8000, sampled at 16000 Hz. i / 2 is the sample
                    // index, using integer division. Bytes past the tone are silence.
                    short sample = i < tone ? (short) (8000 * Math.sin(i / 2 * 2 * Math.PI * 440 / 16000)) : 0;
                    // Little-endian: the low byte comes first, then the high byte.
                    audio[offset + i] = (byte) sample;
                    audio[offset + i + 1] = (byte) (sample >> 8);
                }
                left.addAndGet(-tone);
                try {
                    // The microphone gives 32 bytes per millisecond (16000 samples times 2 bytes),
                    // so for example 3200 bytes wait 100 ms. This makes the recording pace match
                    // real time.
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    // An interrupted read returns no bytes.
                    return 0;
                }
                // Always reports a full buffer, so reading continues as silence after the tone.
                return size;
            }
        });
        try {
            chat.findViewById(R.id.btn_chat_voice).performClick();
            View speak = chat.findViewById(R.id.btn_speak);
            // Pressing the speak button starts recording and shows the recording panel.
            speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            assertEquals(View.VISIBLE, chat.findViewById(R.id.layout_record).getVisibility());
            // The button is held until the whole tone has been read.
            await("the tone", () -> left.get() == 0);
            speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
            await("the voice row", () -> chat.mAdapter.getData().size() == 3);
            ChatData sent = chat.mAdapter.getData().get(2);
            assertEquals("voice", sent.getTags().getKey());
            int seconds = sent.getContent().getLength();
            // 1.5 s of tone must give a length of at least one second.
            assertTrue(String.valueOf(seconds), seconds >= 1);
            await("the upload", () -> sent.getStatus() == 1);
            String dialogs = server.records("dialogs");
            // The server's dialog has the uploaded audio path and the same length the row shows.
            assertTrue(dialogs, dialogs.contains("/upload/user/d1/audio/") && dialogs.contains("\"length\":" + seconds));
        } finally {
            // The audio source is set through a static method, so it is cleared even when the test
            // fails, before later tests record.
            ShadowAudioRecord.clearSource();
        }
    }

    @Test
    public void keepsTheUnsentTextAsADraft() {
        ActivityController<AloneChatActivity> controller = openChat("李华");
        box(controller.get()).setText("明天来复查");
        // Running the screen through pause, stop and destroy is what saves the unsent text.
        controller.pause().stop().destroy();
        List<ChatDraft> drafts = DaoUtil.INSTANCE.getDaoSession().getChatDraftDao().loadAll();
        assertEquals("明天来复查", drafts.get(0).getContentStr());
        // The draft is keyed by the resident's id.
        assertEquals("u1", drafts.get(0).getMapId());
    }

    @Test
    public void refusesAnEmptyMessage() {
        AloneChatActivity chat = open();
        // Text made only of spaces counts as empty.
        type(chat, "   ");
        assertEquals("发送内容不能为空", toast());
        // No row is added for the refused message.
        assertEquals(2, chat.mAdapter.getData().size());
    }
}
