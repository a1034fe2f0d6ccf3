/*
 * Checks the sign history screen reached through ResidentsTest. Signed residents appear newest
 * first beneath the applications entry, and that entry's pending count opens SignAuditActivity.
 */
package com.sq580.doctor.ui.activity.newsign.history;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.newsign.SignHistory;
import com.sq580.doctor.ui.activity.newsign.audit.SignAuditActivity;
import com.sq580.doctor.ui.fragment.addressbook.ResidentsTest;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class SignHistoryActivityTest extends ResidentsTest {

    @Test
    public void listsTheSignedResidentsNewestFirstUnderTheApplications() {
        SignHistoryActivity history = signHistory();
        List<SignHistory> rows = history.mAdapter.getData();
        // Position 0 is skipped, and positions 1 to 3 must hold the three signed residents in
        // newest-first order.
        assertEquals(List.of("陈静", "张伟", "李华"), rows.subList(1, 4).stream().map(SignHistory::getRealname).collect(Collectors.toList()));
        RecyclerView list = history.mOptimumRecyclerView.getRecyclerView();
        assertEquals("已接受", text(row(list, R.id.name_tv, "李华"), R.id.status_tv));
        // Tapping the row whose count reads two pending applications must open the audit screen.
        tap(list, R.id.wait_sign_num_tv, "2个签约待审核", R.id.new_sign_ll);
        assertEquals(SignAuditActivity.class, next().getClass());
    }
}
