/*
 * Tests the push history screen. The server's two pushes must be listed newest first with titles
 * and vote counts. Votes are cast and withdrawn from the list, and a vote from the detail screen
 * must show in the list as well. Votes are checked against the server's topic voter arrays.
 */
package com.sq580.doctor.ui.activity.doctorpush.history;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.doctorpush.deatail.DoctorPushDetailActivity;
import com.sq580.doctor.ui.fragment.me.MeTest;

import org.junit.Test;

public class DoctorPushHistoryActivityTest extends MeTest {

    /**
     * Opened lazily by row() and reused for the rest of one test.
     */
    private DoctorPushHistoryActivity history;

    /**
     * The history's row at position, once the server's pushes are listed.
     */
    private View row(int position) {
        if (history == null) {
            history = (DoctorPushHistoryActivity) openFromMe(R.id.push_history_ll);
            await("the pushes", () -> history.mAdapter.getData().size() == 2);
        }
        // Settling before each lookup lets any rebinding after a vote finish, so the view holder
        // found shows the current count.
        settle();
        return history.mBinding.optimumRv.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    private String voters(String topic) {
        // The voters array as JSON text, so tests compare it as an exact string.
        return record("topics", "topicid", topic).optJSONArray("voters").toString();
    }

    @Test
    public void listsThePushesNewestFirstAndVotesAndUnvotes() {
        assertEquals("高血压随访通知", text(row(0), R.id.push_title));
        assertEquals("1", text(row(0), R.id.praise_count_tv));
        assertEquals("夏季防暑提醒", text(row(1), R.id.push_title));
        row(1).findViewById(R.id.praise_ll).performClick();
        // Row 1 is p1 with two voters; d1's vote is added after them, three in all.
        await("the vote", () -> voters("p1").equals("[\"u1\",\"u2\",\"d1\"]"));
        assertEquals("3", text(row(1), R.id.praise_count_tv));
        row(0).findViewById(R.id.praise_ll).performClick();
        await("the unvote", () -> voters("p2").equals("[]"));
        assertEquals("0", text(row(0), R.id.praise_count_tv));
    }

    @Test
    public void votesFromTheDetailAndTheListFollows() {
        row(1).performClick();
        DoctorPushDetailActivity detail = (DoctorPushDetailActivity) next();
        assertShows(detail, R.id.title_tv, "夏季防暑提醒");
        assertShows(detail, R.id.content_tv, "多喝水。");
        assertShows(detail, R.id.praise_count_tv, "2");
        detail.findViewById(R.id.praise_ll).performClick();
        await("the vote", () -> voters("p1").contains("d1"));
        assertShows(detail, R.id.praise_count_tv, "3");
        assertEquals("3", text(row(1), R.id.praise_count_tv));
    }
}
