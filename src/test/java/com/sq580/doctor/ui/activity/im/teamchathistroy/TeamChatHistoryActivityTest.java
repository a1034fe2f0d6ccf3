/*
 * Goes from a team chat to its details and then to the chat history, and checks that both messages
 * load in order. It then searches by keyword, once with the send action and once with the search
 * action, to show that either editor action runs a search and replaces the list with its matches.
 */
package com.sq580.doctor.ui.activity.im.teamchathistroy;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.im.ChatTest;
import com.sq580.doctor.ui.activity.im.teamchat.TeamChatActivity;
import com.sq580.doctor.ui.activity.im.teamchatdetail.TeamChatDetailActivity;

import org.junit.Test;

public class TeamChatHistoryActivityTest extends ChatTest {

    @Test
    public void browsesAndSearchesTheHistory() {
        TeamChatActivity chat = this.<TeamChatActivity>openChat("王明团队").get();
        chat.findViewById(R.id.custom_head_right_iv).performClick();
        TeamChatDetailActivity detail = (TeamChatDetailActivity) next();
        detail.mChatRecordrl.performClick();
        TeamChatHistoryActivity history = (TeamChatHistoryActivity) next();
        await("the history", () -> history.mAdapter.getItemCount() == 2);
        // The first message means "please bring the blood-pressure record"; the second means
        // "regular meeting tomorrow".
        assertEquals("请带上血压记录", text(item(history.mRecyclerView, 0), R.id.tv_message));
        assertEquals("明天例会", text(item(history.mRecyclerView, 1), R.id.tv_message));
        history.mClearEditText.setText("例会");
        // Calls the editor action directly, as the keyboard's action key would, without a real
        // input method.
        history.mClearEditText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await("the search", () -> history.mAdapter.getItemCount() == 1);
        assertEquals("明天例会", history.mAdapter.getData().get(0).getContent().getText());
        history.mClearEditText.setText("血压");
        history.mClearEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting on the first item's text, not on the count: the second search also has one
        // match, so an unchanged count would not show that it ran.
        await("the keyboard's search", () -> "请带上血压记录".equals(history.mAdapter.getData().get(0).getContent().getText()));
    }
}
