/*
 * Opens the label list from the address book's label entry, checks how many residents each label
 * has, and opens one label's detail to see its residents and title. Rows are found by their label
 * name, so the order of labels on screen does not matter.
 */
package com.sq580.doctor.ui.activity.label.main;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.database.Addressbook;
import com.sq580.doctor.ui.activity.label.detail.LabelDetailActivity;
import com.sq580.doctor.ui.fragment.addressbook.ResidentsTest;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class LabelMainActivityTest extends ResidentsTest {

    @Test
    public void countsTheLabelsAndListsTheResidentsOfOne() {
        tap(addressBook().mOptimumRecyclerView.getRecyclerView(), R.id.addressbook_label_ll);
        LabelMainActivity labels = open(LabelMainActivity.class);
        await("the labels", () -> labels.mAdapter.getItemCount() == 2);
        RecyclerView list = labels.mOptimumRecyclerView.getRecyclerView();
        assertEquals("2", text(row(list, R.id.label_name_tv, "高血压"), R.id.label_count_tv));
        assertEquals("1", text(row(list, R.id.label_name_tv, "老年人"), R.id.label_count_tv));
        tap(list, R.id.label_name_tv, "高血压", 0);
        LabelDetailActivity detail = open(LabelDetailActivity.class);
        // The detail must list as many residents as the count the label showed, which is two here.
        await("the residents", () -> detail.mAdapter.getItemCount() == 2);
        List<Addressbook> rows = detail.mAdapter.getData();
        // The residents must come in this order in the adapter's data list.
        assertEquals(List.of("李华", "张伟"), rows.stream().map(Addressbook::getUsername).collect(Collectors.toList()));
        assertEquals("高血压", detail.mTitleStr);
    }
}
