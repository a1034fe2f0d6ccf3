/*
 * Tests the vaccination and doctor reservation lists under 预约查询. The seed places each entry by a
 * day offset from today and confirmed state, so each test knows which entries show. epi() opens
 * the screen and waits for bookings, fragment() picks a fragment by type, and stored() reads a
 * record back from the server. Confirming in the app is checked against the server, and so is a
 * conflict where the server confirmed first.
 */
package com.sq580.doctor.ui.activity.reservationquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.reservation.DocReservation;
import com.sq580.doctor.entity.sq580.reservation.EpiBook;
import com.sq580.doctor.ui.activity.reservationquery.doctor.DocReservationFragment;
import com.sq580.doctor.ui.activity.reservationquery.doctor.DocReservationListActivity;
import com.sq580.doctor.ui.activity.reservationquery.epi.EpiFragment;
import com.sq580.doctor.ui.activity.reservationquery.epi.EpiHistoryActivity;
import com.sq580.doctor.ui.activity.reservationquery.epi.FutureActivity;
import com.sq580.doctor.ui.fragment.tool.ToolTest;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;

import org.junit.Test;

/**
 * 预约查询: vaccination bookings of the doctor D001 from two days ago to three days ahead, and
 * doctor reservations from yesterday to five days ahead.
 */
public class ReservationQueryActivityTest extends ToolTest {

    @Override
    protected String seed() {
        // Only bookings 1 and 2 are unconfirmed and not in the future. Booking 3 is confirmed, and
        // bookings 4 and 5 lie ahead.
        return """
                {"doctors": [%s],
                 "epiBooks": [
                  {"id": 1, "owner": "d1", "day": 0, "time": "09:00", "confirmed": false, "patient": "小明", "mobile": "13900000002",
                   "ordnumber": 3, "vaccines": ["乙肝疫苗", "卡介苗"]},
                  {"id": 2, "owner": "d1", "day": -1, "time": "10:00", "confirmed": false, "patient": "小红", "mobile": "13900000003",
                   "ordnumber": 5, "vaccines": ["麻疹疫苗"]},
                  {"id": 3, "owner": "d1", "day": -2, "time": "14:00", "confirmed": true, "approver": "王明", "patient": "小刚",
                   "mobile": "13900000004", "ordnumber": 1, "vaccines": ["脊灰疫苗"]},
                  {"id": 4, "owner": "d1", "day": 1, "time": "09:30", "confirmed": false, "patient": "小丽", "mobile": "13900000005",
                   "ordnumber": 2, "vaccines": ["乙肝疫苗"]},
                  {"id": 5, "owner": "d1", "day": 3, "time": "15:00", "confirmed": false, "patient": "小强", "mobile": "13900000006",
                   "ordnumber": 4, "vaccines": ["乙肝疫苗"]}],
                 "docReservations": [
                  {"reserId": 1, "owner": "d1", "day": 0, "time": "08:30", "reserStatus": 0, "userName": "王明", "patientName": "李华",
                   "departName": "全科", "reserDateTerm": "上午", "serialNumber": 1},
                  {"reserId": 2, "owner": "d1", "day": 1, "time": "09:00", "reserStatus": 0, "userName": "王明", "patientName": "张伟",
                   "departName": "全科", "reserDateTerm": "上午", "serialNumber": 2},
                  {"reserId": 3, "owner": "d1", "day": 5, "time": "14:30", "reserStatus": 4, "userName": "王明", "patientName": "王芳",
                   "departName": "全科", "reserDateTerm": "下午", "serialNumber": 3},
                  {"reserId": 4, "owner": "d1", "day": -1, "time": "10:00", "reserStatus": 1, "confirmUserName": "王明", "userName": "王明",
                   "patientName": "赵六", "departName": "全科", "reserDateTerm": "上午", "serialNumber": 4}]}
                """.formatted(DOCTOR_CODED);
    }

    /**
     * Logs in, opens 预约查询 and waits for the vaccination bookings.
     */
    private EpiFragment epi() {
        ReservationQueryActivity query = (ReservationQueryActivity) open("预约查询");
        EpiFragment epi = fragment(query, EpiFragment.class);
        // More than five items means at least one booking has arrived after the entries that open
        // other lists.
        await("the bookings", () -> epi.mEpiDbAdapter.getData().size() > 5);
        return epi;
    }

    private static <F> F fragment(FragmentActivity screen, Class<F> type) {
        // Returns the first fragment of the type and throws if there is none.
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElseThrow());
    }

    /**
     * Scans the server's list for the first record whose key, read as a string, equals value. A
     * numeric id 1 matches "1". It returns null when nothing matches.
     */
    private JsonObject stored(String list, String key, String value) {
        for (JsonElement r : JsonParser.parseString(server.records(list)).getAsJsonArray()) {
            if (value.equals(r.getAsJsonObject().get(key).getAsString())) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void listsTheUnconfirmedBookingsUpToTodayAndConfirmsOne() {
        EpiFragment epi = epi();
        // Seven items are five entries above the bookings plus the two unconfirmed bookings,
        // today's first.
        assertEquals(7, epi.mEpiDbAdapter.getData().size());
        EpiBook today = (EpiBook) epi.mEpiDbAdapter.getItem(5);
        assertEquals("小明", today.getPatient());
        // A booking shows a half-hour window, so 09:00 becomes 09:00～09:30.
        assertEquals("09:00～09:30", today.getTimeStr());
        // Vaccines are joined one per line.
        assertEquals("乙肝疫苗\n卡介苗", today.getVaccinesStr());
        assertEquals("小红", ((EpiBook) epi.mEpiDbAdapter.getItem(6)).getPatient());
        tapAt(epi.mBinding.optimumRv.getRecyclerView(), 5, R.id.confirm_tv);
        confirm();
        await("the confirmation", () -> "确认成功".equals(toast()));
        // The same booking object is marked confirmed in place. The server records the doctor as
        // approver.
        assertTrue(today.isConfirmed());
        assertEquals("王明", stored("epiBooks", "id", "1").get("approver").getAsString());
    }

    @Test
    public void aBookingConfirmedMeanwhileIsRefused() {
        EpiFragment epi = epi();
        // The server confirms booking 1 first, so the app's confirmation must be refused and the
        // local copy left unconfirmed.
        server.update("epiBooks", "id", "1", "{\"confirmed\": true}");
        tapAt(epi.mBinding.optimumRv.getRecyclerView(), 5, R.id.confirm_tv);
        confirm();
        await("the refusal", () -> "该预约已确认或不存在".equals(toast()));
        assertEquals(false, ((EpiBook) epi.mEpiDbAdapter.getItem(5)).isConfirmed());
    }

    @Test
    public void showsTheHistoryAndTomorrowsBookingsAndCallsAResident() {
        EpiFragment epi = epi();
        // Position 3 opens the history of past bookings.
        tapAt(epi.mBinding.optimumRv.getRecyclerView(), 3, R.id.epi_head_ll);
        EpiHistoryActivity history = (EpiHistoryActivity) next();
        await("the history", () -> history.mAdapter.getData().size() == 2);
        // Item 1 is the booking from two days ago, already confirmed, with its date before the
        // time.
        EpiBook before = (EpiBook) history.mAdapter.getItem(1);
        assertEquals("小刚", before.getPatient());
        assertTrue(before.isConfirmed());
        assertTrue(before.getTimeStr().endsWith(" 14:00～14:30"));
        // Position 1 opens tomorrow's bookings, which form a single group.
        tapAt(epi.mBinding.optimumRv.getRecyclerView(), 1, R.id.epi_head_ll);
        FutureActivity tomorrow = (FutureActivity) next();
        await("tomorrow's bookings", () -> tomorrow.mAdapter.getGroupCount() == 1);
        assertEquals("明天预约情况", tomorrow.mBinding.commonActionbar.getTitleTv().getText().toString());
        ExpandableListView list = tomorrow.mBinding.expandableList;
        // The expandable list has no layout in tests, so it is expanded, measured and laid out by
        // hand to create its children. Child 1 is the first booking under the group header.
        list.expandGroup(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        settle();
        View child = list.getChildAt(1);
        assertEquals("小丽", ((TextView) child.findViewById(R.id.name_tv)).getText().toString());
        // In this list, confirm_tv dials the booking's mobile number.
        child.findViewById(R.id.confirm_tv).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000005", dial.getDataString());
    }

    @Test
    public void listsTodaysDoctorReservationsConfirmsOneAndClearsTheRedDot() {
        ReservationQueryActivity query = (ReservationQueryActivity) open("预约查询");
        query.findViewById(R.id.rl_doc).performClick();
        DocReservationFragment doc = fragment(query, DocReservationFragment.class);
        // Five items include today's reservation at position 4. The test expects a red dot of 2.
        await("today's reservations and the red dot", () -> doc.mAdapter.getData().size() == 5 && doc.mRedPoint == 2);
        DocReservation today = (DocReservation) doc.mAdapter.getItem(4);
        assertEquals("李华", today.getPatient());
        TextView dot = ((SettingLayout) at(doc.mBinding.optimumRv.getRecyclerView(), 1).findViewById(R.id.epi_head_ll)).getRightTv();
        assertEquals("2", dot.getText().toString());
        tapAt(doc.mBinding.optimumRv.getRecyclerView(), 4, R.id.confirm_tv);
        confirm();
        await("the confirmation", () -> today.getConfirmed() == 1);
        assertEquals("王明", today.getApprover());
        // The server stores the confirmed reservation with reserStatus 1.
        assertEquals(1, stored("docReservations", "reserId", "1").get("reserStatus").getAsInt());
        tapAt(doc.mBinding.optimumRv.getRecyclerView(), 1, R.id.epi_head_ll);
        DocReservationListActivity future = (DocReservationListActivity) next();
        // Two reservations fall in the coming days, and tomorrow's comes first.
        await("the next two weeks", () -> future.mAdapter.getData().size() == 2);
        assertEquals("张伟", ((DocReservation) future.mAdapter.getItem(0)).getPatient());
        assertTrue(((DocReservation) future.mAdapter.getItem(0)).getTag().startsWith("明天  "));
        // Opening the list records the highest seen reserId, 3, on the server and clears the dot
        // to 0.
        await("the dot seen", () -> stored("reservationSeen", "userCode", "D001") != null
                && stored("reservationSeen", "userCode", "D001").get("maxReserId").getAsInt() == 3);
        assertEquals(0, doc.mRedPoint);
    }
}
