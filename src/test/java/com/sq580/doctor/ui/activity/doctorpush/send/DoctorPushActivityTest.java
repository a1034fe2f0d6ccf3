/*
 * Tests the doctor's push screen, opened from the address book's head button. Each test first
 * moves the default time zone so the device clock shows a chosen local hour. One test picks a
 * label on the tag screen, sends the push and checks the stored topic and the confirmation dialog.
 * The other shows that an empty title is refused first, and then that a late hour is refused, with
 * no topic stored.
 */
package com.sq580.doctor.ui.activity.doctorpush.send;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.fragment.addressbook.ResidentsTest;

import org.junit.After;
import org.junit.Test;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.TimeZone;

public class DoctorPushActivityTest extends ResidentsTest {
    /**
     * The default zone is read once per test instance, before compose changes it, so that
     * restoreZone can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // TimeZone.setDefault changes the whole process, so without this step later tests would
        // run on the shifted clock.
        TimeZone.setDefault(zone);
    }

    /**
     * Opens the push from the address book's head, on a clock that shows the local hour.
     */
    private DoctorPushActivity compose(int hour, String title) {
        // Current hour in UTC. The offset is worked out from this hour, so the test does not
        // depend on when it runs.
        int utc = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneOffset.UTC).getHour();
        // Picks the offset in -12..+11 that makes local time equal hour. For example, with hour 23
        // and UTC hour 10: 23-10+12 = 25, floorMod 24 gives 1, minus 12 gives -11. Then 10-11
        // gives local hour 23.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(hour - utc + 12, 24) - 12)));
        addressBook().mCustomHead.getRightIv().performClick();
        DoctorPushActivity push = open(DoctorPushActivity.class);
        push.mBinding.pushTitleEt.setText(title);
        push.mBinding.pushMesEt.setText("每天早晚各测一次血压");
        return push;
    }

    @Test
    public void sendsATopicToTheResidentsOfALabel() {
        DoctorPushActivity push = compose(12, "冬季血压管理");
        push.mBinding.pushTypeLl.performClick();
        SelectTagPushActivity tags = open(SelectTagPushActivity.class);
        // The tag screen loads its labels on its own, so the test waits until all four are listed
        // before tapping one.
        await("the labels", () -> tags.mAdapter.getData().size() == 4);
        tap(tags.mBinding.optimumRv.getRecyclerView(), R.id.tag_tv, "高血压", R.id.item_select_tag_ll);
        tags.mBinding.commonActionbar.getRightTv().performClick();
        settle();
        assertEquals("高血压", push.mBinding.tagTv.getText().toString());
        push.mBinding.commonActionbar.getRightTv().performClick();
        await("the push", () -> record("topics", "title", "冬季血压管理") != null);
        JsonObject topic = record("topics", "title", "冬季血压管理");
        assertEquals(JsonParser.parseString("[\"高血压\"]"), topic.get("tags"));
        // The stored topic must report a reach of 2 for the chosen label.
        assertEquals(2, topic.get("reach").getAsInt());
        assertEquals("每天早晚各测一次血压", topic.get("content").getAsString());
        await("the confirmation", () -> dialog() != null && dialog().isShowing());
    }

    @Test
    public void refusesAPushWithoutTitleOrAtNight() {
        // Hour 23 falls outside the 7:00-22:00 window that the toast on the next lines names.
        DoctorPushActivity push = compose(23, "");
        push.mBinding.commonActionbar.getRightTv().performClick();
        assertEquals("请输入标题", toast());
        push.mBinding.pushTitleEt.setText("冬季血压管理");
        push.mBinding.commonActionbar.getRightTv().performClick();
        assertEquals("为避免打扰居民，请于7:00-22:00发送消息给居民", toast());
        // Neither refusal reaches the server.
        assertEquals(0, records("topics").size());
    }
}
