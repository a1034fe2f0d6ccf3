/*
 * Tests the editor of a service record for the first item of the first seeded order: adding a
 * record with a time, a photo, a blood pressure and a remark; editing an unconfirmed record while
 * keeping its photo; and refusing the edit once the resident has confirmed it. editor opens either
 * a new record or an existing one from the record list, and the checks read the server's records
 * through the inherited record helper. The seed gives this item two records, ids 1 and 2, so a new
 * one gets id 4.
 */
package com.sq580.doctor.ui.activity.servicepackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.timepickerview.TimePickerDialog;

import org.junit.Test;

public class AddServiceActivityTest extends ServicePackageTest {

    /**
     * Opens the editor of the first item of 李华's package: a new record, or the record at
     * position of the item's list.
     */
    private AddServiceActivity editor(ServiceRecordActivity records, Integer position) {
        // A null position means adding, through the add button; any other value opens the record
        // at that position of the list.
        if (position == null) {
            records.findViewById(R.id.add_service_tv).performClick();
        } else {
            tapAt(records.mBinding.optimumRv.getRecyclerView(), position, 0);
        }
        return (AddServiceActivity) next();
    }

    private static void pickTime(AddServiceActivity add) {
        add.findViewById(R.id.select_time_ll).performClick();
        settle();
        // The time picker is a dialog fragment found by its tag "all"; the tap on the next line
        // goes to the child at index 2 of its first view group, leaving the time the picker shows.
        TimePickerDialog picker = (TimePickerDialog) add.getSupportFragmentManager().findFragmentByTag("all");
        ((ViewGroup) ((ViewGroup) picker.getView()).getChildAt(0)).getChildAt(2).performClick();
        settle();
    }

    @Test
    public void addsARecordWithAPhotoAndMeasuredValues() throws Exception {
        ServiceRecordActivity records = records(0, 0);
        AddServiceActivity add = editor(records, null);
        assertEquals("新增服务", add.mBinding.commonActionbar.getTitleTv().getText().toString());
        // Saving before a time is chosen is refused with a toast, and nothing is sent.
        save(add);
        assertEquals("请选择时间", toast());
        pickTime(add);
        pickPhotos(at(add.mBinding.imgRv, 0).findViewById(R.id.add_iv), "visit", 40);
        // Dragging the systolic ruler by ten graduations should lead to the sbp of 130 checked in
        // the sent collectData.
        drag(add.mBinding.bpSbpRuler, 10);
        ((EditText) add.findViewById(R.id.remark_ed)).setText("血压平稳");
        save(add);
        // Ids 1 to 3 are taken by the seed, so the new record is id 4.
        await("the record", () -> record(4) != null);
        JsonObject sent = record(4);
        assertEquals("血压平稳", sent.get("remark").getAsString());
        assertEquals("o1-0", sent.get("orderSubId").getAsString());
        assertTrue(sent.get("collectData").getAsString(), sent.get("collectData").getAsString().contains("\"sbp\":130,\"dbp\":80,\"pulse\":75"));
        assertEquals(1, sent.getAsJsonArray("attachments").size());
        // The item had two records before, so the list reloads to three.
        await("the list's reload", () -> records.mAdapter.getData().size() == 3);
    }

    @Test
    public void editsAnUnconfirmedRecordKeepingItsPhoto() throws Exception {
        ServiceRecordActivity records = records(0, 0);
        // Position 0 holds record 1, which has serviceStatus 0 and can still be changed; its
        // stored sbp of 140 is loaded into the editor.
        AddServiceActivity edit = editor(records, 0);
        assertEquals("修改服务", edit.mBinding.commonActionbar.getTitleTv().getText().toString());
        assertEquals(140, (int) edit.mBpVal.getSbp());
        // The existing photo fills the first cell, so the add button is in cell 1.
        pickPhotos(at(edit.mBinding.imgRv, 1).findViewById(R.id.add_iv), "again", 50);
        ((EditText) edit.findViewById(R.id.remark_ed)).setText("复测正常");
        save(edit);
        await("the screen's close", edit::isFinishing);
        JsonObject changed = record(1);
        // The kept photo stays first and the new upload is added after it, giving two attachments.
        assertEquals("https://www.clinicnet.example/upload/service/1_0.jpg", changed.getAsJsonArray("attachments").get(0).getAsString());
        assertEquals(2, changed.getAsJsonArray("attachments").size());
        assertEquals("复测正常", changed.get("remark").getAsString());
        assertTrue(changed.get("collectData").getAsString().contains("\"sbp\":140"));
    }

    @Test
    public void aRecordTheResidentConfirmedMeanwhileIsNotChanged() {
        ServiceRecordActivity records = records(0, 0);
        AddServiceActivity edit = editor(records, 0);
        // Marks record 1 as confirmed on the server after the editor has opened, so the screen
        // still holds the old status when saving.
        server.update("serviceRecords", "id", "1", "{\"serviceStatus\": 2}");
        save(edit);
        await("the refusal", () -> "居民已确认，不能修改".equals(toast()));
        // The refused save leaves the record's remark as seeded.
        assertEquals("首次测量", record(1).get("remark").getAsString());
    }
}
