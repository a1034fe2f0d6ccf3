/*
 * Checks quick replies inside a chat and on their management screen. quickReplies() opens the
 * chat's reply panel, whose last entry opens ReplyActivity. edit() completes one
 * EditContextActivity round trip and returns its result to ReplyActivity. The fixture's two
 * replies, ordered 1 and 2, make every position in the tests predictable.
 */
package com.sq580.doctor.ui.activity.reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.v3.chat.ChatData;
import com.sq580.doctor.ui.activity.editcontext.EditContextActivity;
import com.sq580.doctor.ui.activity.im.ChatTest;
import com.sq580.doctor.ui.activity.im.alonechat.AloneChatActivity;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

import org.junit.Test;

import java.util.List;

public class ReplyActivityTest extends ChatTest {

    @Override
    protected String records() {
        return RECORDS + """
                , "quickReplies": [
                  {"owner": "d1", "quickreplyid": "q1", "content": "请按时服药", "order": 1},
                  {"owner": "d1", "quickreplyid": "q2", "content": "下周复诊", "order": 2}
                ]""";
    }

    /**
     * Opens the chat with 李华 and its quick replies, as loaded from the server.
     */
    private RecyclerView quickReplies(AloneChatActivity chat) {
        await("the history", () -> chat.mAdapter.getData().size() == 2);
        chat.findViewById(R.id.btn_quick_reply).performClick();
        RecyclerView list = ((OptimumRecyclerView) chat.findViewById(R.id.replay_optimum_rv)).getRecyclerView();
        // Three items means the two stored replies plus the settings entry at the end.
        await("the quick replies", () -> list.getAdapter().getItemCount() == 3);
        return list;
    }

    private static void tap(RecyclerView list, int position) {
        item(list, position).findViewById(R.id.item_reply_content).performClick();
    }

    /**
     * Types text into the edit screen the reply screen opened, saves it and hands the result back.
     */
    private void edit(ReplyActivity reply, String text) {
        // The request is peeked before next() consumes it, so the edit result can be delivered
        // against it.
        Intent request = shadowOf(app).peekNextStartedActivity();
        EditContextActivity edit = (EditContextActivity) next();
        edit.mBinding.edContent.setText(text);
        edit.mBinding.commonActionbar.getRightTv().performClick();
        await("the save", edit::isFinishing);
        // The edit result is delivered to the reply screen by hand, then settle() lets it save and
        // refresh.
        shadowOf(reply).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settle();
    }

    private String content(ReplyActivity reply, int position) {
        return text(item(reply.mOptimumRecyclerView.getRecyclerView(), position), R.id.item_reply_content);
    }

    @Test
    public void picksAQuickReplyIntoTheChat() {
        AloneChatActivity chat = this.<AloneChatActivity>openChat("李华").get();
        RecyclerView list = quickReplies(chat);
        assertEquals("快捷回复设置", text(item(list, 2), R.id.item_reply_content));
        // Position 1 is the second stored reply. Tapping it sends it into the chat.
        tap(list, 1);
        List<ChatData> rows = chat.mAdapter.getData();
        await("the send", () -> rows.size() == 3 && rows.get(2).getStatus() == 1);
        assertEquals("下周复诊", rows.get(2).getContent().getText());
        assertTrue(server.records("dialogs").contains("下周复诊"));
    }

    @Test
    public void addsEditsPinsAndDeletesQuickReplies() {
        AloneChatActivity chat = this.<AloneChatActivity>openChat("李华").get();
        // Position 2 is the settings entry, which opens ReplyActivity.
        tap(quickReplies(chat), 2);
        ReplyActivity reply = (ReplyActivity) next();
        await("the replies", () -> reply.mReplyList.size() == 2);
        reply.findViewById(R.id.tv_add_reply).performClick();
        // A new reply is listed first, ahead of the two stored ones.
        edit(reply, "明天上午门诊");
        assertEquals("明天上午门诊", content(reply, 0));
        assertTrue(server.records("quickReplies").contains("明天上午门诊"));

        // After the addition, position 2 is the second stored reply, and that is the one edited.
        tap(reply.mOptimumRecyclerView.getRecyclerView(), 2);
        reply.mEditReplyPop.popupView.findViewById(R.id.edit_reply).performClick();
        edit(reply, "下周一复诊");
        assertEquals("下周一复诊", content(reply, 2));
        assertTrue(server.records("quickReplies").contains("下周一复诊"));

        tap(reply.mOptimumRecyclerView.getRecyclerView(), 2);
        // Pinning moves the edited reply to the top. The new reply is now at position 1.
        reply.mEditReplyPop.popupView.findViewById(R.id.top_reply).performClick();
        await("the pin", () -> "下周一复诊".equals(reply.mReplyList.get(0).getReplyContent()));
        assertEquals("下周一复诊", content(reply, 0));

        // Position 1 is the reply added above, so deleting it leaves the first stored reply at
        // position 1.
        tap(reply.mOptimumRecyclerView.getRecyclerView(), 1);
        reply.mEditReplyPop.popupView.findViewById(R.id.delete_reply).performClick();
        await("the delete", () -> reply.mReplyList.size() == 2);
        assertFalse(server.records("quickReplies").contains("明天上午门诊"));
        assertEquals("请按时服药", content(reply, 1));
    }

    @Test
    public void refusesAnEmptyReply() {
        AloneChatActivity chat = this.<AloneChatActivity>openChat("李华").get();
        tap(quickReplies(chat), 2);
        // next() here is ReplyActivity.
        next().findViewById(R.id.tv_add_reply).performClick();
        EditContextActivity edit = (EditContextActivity) next();
        edit.mBinding.commonActionbar.getRightTv().performClick();
        assertEquals("回复不能为空!", toast());
        assertFalse(edit.isFinishing());
    }
}
