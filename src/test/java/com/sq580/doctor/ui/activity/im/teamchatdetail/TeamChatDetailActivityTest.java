/*
 * Opens the team detail screen from the team chat's header right icon. It checks that the two
 * members are listed in order, and that tapping the first member's image gives a toast.
 */
package com.sq580.doctor.ui.activity.im.teamchatdetail;

import static org.junit.Assert.assertEquals;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.im.ChatTest;
import com.sq580.doctor.ui.activity.im.teamchat.TeamChatActivity;

import org.junit.Test;

public class TeamChatDetailActivityTest extends ChatTest {

    @Test
    public void listsTheTeamMembers() {
        TeamChatActivity chat = this.<TeamChatActivity>openChat("王明团队").get();
        chat.findViewById(R.id.custom_head_right_iv).performClick();
        TeamChatDetailActivity detail = (TeamChatDetailActivity) next();
        await("the members", () -> detail.mAdapter.getItemCount() == 2);
        assertEquals("王明", text(item(detail.mRecyclerView, 0), R.id.team_detail_msg_textview));
        assertEquals("赵敏", text(item(detail.mRecyclerView, 1), R.id.team_detail_msg_textview));
        // The toast text tells the doctor that the member they tapped is themself.
        item(detail.mRecyclerView, 0).findViewById(R.id.team_detail_msg_imageview).performClick();
        assertEquals("亲,这是您自己", toast());
    }
}
