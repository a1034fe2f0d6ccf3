/*
 * Tests the health archive opened from a resident's details. It checks that the list is ordered
 * newest first. Tapping the first row opens a visit record with its diagnosis and prescription.
 * Tapping the second opens an examination form, whose first section lists its measured values.
 */
package com.sq580.doctor.ui.activity.healtharchive;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.healtharchive.ArchiveDetail;
import com.sq580.doctor.ui.fragment.addressbook.ResidentsTest;

import org.junit.Test;

public class ArchiveActivityTest extends ResidentsTest {

    @Test
    public void listsTheArchiveNewestFirstAndOpensItsRecords() {
        details("李华").findViewById(R.id.health_file_rl).performClick();
        ArchiveActivity archive = open(ArchiveActivity.class);
        await("the archive", () -> archive.mAdapter.getItemCount() == 2);
        // A2 sits at the top, so the list is newest first.
        assertEquals("A2", archive.mAdapter.getItem(0).getId());
        RecyclerView list = archive.mBinding.optimumRv.getRecyclerView();
        // The two rows open different screens: this one a visit detail, the row at index 1 an
        // examination form.
        tapAt(list, 0, R.id.item_rl);
        ArchiveItemDetailActivity visit = open(ArchiveItemDetailActivity.class);
        // The detail loads after the screen opens, so the test waits for the bound data before
        // reading it.
        await("the visit", () -> visit.mBinding.mArchiveItemDetailTmp != null);
        assertEquals("原发性高血压", visit.mBinding.mArchiveItemDetailTmp.getDiagnose());
        assertEquals("氨氯地平 5mg", visit.mBinding.mArchiveItemDetailTmp.getPrescription());
        tapAt(list, 1, R.id.item_rl);
        ArchiveDetailActivity exam = open(ArchiveDetailActivity.class);
        await("the examination", () -> exam.mBinding.mBase != null);
        assertEquals("HR001", exam.mBinding.mBase.getNumber());
        assertEquals("健康体检表", exam.mBinding.commonActionbar.getTitleTv().getText().toString());
        // Opening the examination's first section shows that section's values on their own screen.
        tapAt(exam.mBinding.optimumRv, 0, R.id.follow_up_rl);
        ArchiveDetailItemActivity item = open(ArchiveDetailItemActivity.class);
        assertEquals("体温", item.mArchiveDetailMsg.getValues().get(0).getName());
    }
}
