/*
 * Checks the search opened from the inquiry list: it matches the conversations stored in the local
 * database by their title, and a tapped result opens its chat. The test first waits for the login
 * to store the three conversations, since the search reads only what is stored.
 */
package com.sq580.doctor.ui.activity.search;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.sq580.doctor.R;
import com.sq580.doctor.database.MessageBean;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.ui.activity.im.ChatTest;
import com.sq580.doctor.ui.activity.im.teamchat.TeamChatActivity;
import com.sq580.doctor.ui.activity.main.MainActivity;

import org.junit.Test;

public class InquirySearchTest extends ChatTest {

    @Test
    public void findsChatsByTitleAndOpensThem() {
        MainActivity main = login();
        // The search reads the local database, so it can only find conversations after all three
        // have been written there.
        await("the stored conversations", () -> DaoUtil.INSTANCE.getDaoSession().getMessageBeanDao().count() == 3);
        inquiry(main).getView().findViewById(R.id.search_ll).performClick();
        SearchActivity search = (SearchActivity) next();
        EditText key = search.findViewById(R.id.search_et);
        key.setText("系统");
        // This query matches none of the stored titles, so the list is empty.
        assertEquals(0, search.mAdapter.getItemCount());
        key.setText("团队");
        assertEquals(1, search.mAdapter.getItemCount());
        assertEquals("王明团队", ((MessageBean) search.mAdapter.getItem(0)).getTitle());
        // Tapping the one match opens the team chat, whose two messages load asynchronously.
        item(search.mOptimumRecyclerView.getRecyclerView(), 0).performClick();
        TeamChatActivity chat = (TeamChatActivity) next();
        await("the team chat", () -> chat.mAdapter.getData().size() == 2);
    }
}
