/*
 * Checks the search screen in two places: from the signing history it finds signed residents by
 * name, and from the signing audit it finds applications. The search helper opens the search
 * activity that the search bar started, submits the key with the search button and waits for
 * results. Each result is cast to the entity type of the screen that opened the search.
 */
package com.sq580.doctor.ui.activity.search;

import static org.junit.Assert.assertEquals;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.newsign.SignAudit;
import com.sq580.doctor.entity.sq580.newsign.SignHistory;
import com.sq580.doctor.ui.activity.newsign.audit.SignAuditActivity;
import com.sq580.doctor.ui.activity.newsign.history.SignHistoryActivity;
import com.sq580.doctor.ui.fragment.addressbook.ResidentsTest;

import org.junit.Test;

public class SignSearchTest extends ResidentsTest {

    /**
     * Waits until the adapter has at least one item, so a key expected to find nothing would leave
     * this call waiting.
     */
    public SearchActivity search(String key) {
        SearchActivity search = open(SearchActivity.class);
        search.mSearchEt.setText(key);
        search.mSearchTv.performClick();
        await("the results", () -> search.mAdapter.getItemCount() > 0);
        return search;
    }

    @Test
    public void searchesTheSignedResidentsAndTheApplications() {
        SignHistoryActivity history = signHistory();
        history.findViewById(R.id.search_ll).performClick();
        SearchActivity found = search("张");
        assertEquals(1, found.mAdapter.getItemCount());
        assertEquals("张伟", ((SignHistory) found.mAdapter.getItem(0)).getRealname());
        // The new-sign entry in the history list leads to the audit screen, whose own search bar
        // runs the second search.
        tap(history.mOptimumRecyclerView.getRecyclerView(), R.id.new_sign_ll);
        SignAuditActivity audit = open(SignAuditActivity.class);
        audit.findViewById(R.id.search_ll).performClick();
        found = search("赵");
        assertEquals(1, found.mAdapter.getItemCount());
        // The application is identified by its ssid, since the audit results are SignAudit items.
        assertEquals("a2", ((SignAudit) found.mAdapter.getItem(0)).getSsid());
    }
}
