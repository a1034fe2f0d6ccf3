/*
 * Goes from a resident's details to the blood-pressure and blood-sugar records; each record
 * activity holds a list fragment and a chart fragment, both loaded from the test server's
 * bodyRecords. Loading is asynchronous, so each step waits on the adapter count or the chart data
 * instead of asserting at once. The first test widens the range from the list fragment and checks
 * that the chart follows without an action of its own. The second test gives a decimal reading and
 * checks that the list shows it as given while the chart point lands on 146.
 */
package com.sq580.doctor.ui.activity.healthrecord;

import static org.junit.Assert.assertEquals;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.care.CareTest;
import com.sq580.doctor.ui.activity.healthrecord.bpressure.BPRecordActivity;
import com.sq580.doctor.ui.activity.healthrecord.bpressure.bpchart.BPChartRecordFragment;
import com.sq580.doctor.ui.activity.healthrecord.bpressure.bplist.BPListRecordFragment;
import com.sq580.doctor.ui.activity.healthrecord.bsugar.BSRecordActivity;
import com.sq580.doctor.ui.activity.healthrecord.bsugar.bschart.BSChartRecordFragment;
import com.sq580.doctor.ui.activity.healthrecord.bsugar.bslist.BSListRecordFragment;
import com.sq580.doctor.ui.fragment.addressbook.ResidentsTest;

import org.junit.Test;

public class BodyRecordTest extends ResidentsTest {

    @Test
    public void showsTheBloodPressureOfTheChosenDaysAsListAndChart() {
        details("李华").findViewById(R.id.bloodpressure_rl).performClick();
        BPRecordActivity bp = open(BPRecordActivity.class);
        BPListRecordFragment list = fragment(bp, BPListRecordFragment.class);
        BPChartRecordFragment chart = fragment(bp, BPChartRecordFragment.class);
        // The default range holds one reading.
        await("the week's list", () -> list.mAdapter.getItemCount() == 1);
        assertEquals("145", list.mAdapter.getItem(0).getValues().get(0).getValue());
        bp.mChartsRb.performClick();
        // The chart has two lines, and the first has one point for that single reading.
        await("the week's chart", () -> chart.pressureData.getLines().size() == 2);
        assertEquals(1, chart.pressureData.getLines().get(0).getValues().size());
        // Only the list fragment's tab is selected here, so the chart growing to two points shows
        // that both fragments share the chosen range.
        list.tab4.select();
        await("90 days", () -> list.mAdapter.getItemCount() == 2);
        await("90 days' chart", () -> chart.pressureData.getLines().get(0).getValues().size() == 2);
    }

    @Test
    public void showsADecimalBloodPressureInListAndChart() {
        // Replaces the values of every bodyRecords record whose largelevel is "4" with three typed
        // values, the first a decimal.
        server.update("bodyRecords", "largelevel", "4", "{\"values\": [{\"type\": \"bodycktype0\", \"value\": \"145.6\"},"
                + " {\"type\": \"bodycktype1\", \"value\": \"88\"}, {\"type\": \"bodycktype2\", \"value\": \"72\"}]}");
        details("李华").findViewById(R.id.bloodpressure_rl).performClick();
        BPRecordActivity bp = open(BPRecordActivity.class);
        BPChartRecordFragment chart = fragment(bp, BPChartRecordFragment.class);
        // The row joins the first two values with a slash and keeps the decimal; the third value
        // is not part of this text.
        await("the row", () -> CareTest.withText(bp.getWindow().getDecorView(), "145.6/88") != null);
        bp.mChartsRb.performClick();
        await("the chart", () -> chart.pressureData.getLines().size() == 2);
        // The chart point is 146, so the chart does not keep the .6 that the list shows.
        assertEquals(146, chart.pressureData.getLines().get(0).getValues().get(0).getY(), 0.001f);
    }

    @Test
    public void showsTheBloodSugarAsListAndChart() {
        details("李华").findViewById(R.id.bloodglucose_rl).performClick();
        BSRecordActivity bs = open(BSRecordActivity.class);
        BSListRecordFragment list = fragment(bs, BSListRecordFragment.class);
        BSChartRecordFragment chart = fragment(bs, BSChartRecordFragment.class);
        await("the list", () -> list.mAdapter.getItemCount() == 1);
        bs.mChartsRt.performClick();
        // A single reading gives a single point.
        await("the chart", () -> chart.linePointList.size() == 1);
        assertEquals(6.1f, chart.linePointList.get(0).getValue(), 0.001f);
        // The time label means "before breakfast".
        assertEquals("早餐前", chart.linePointList.get(0).getTimeInterval());
    }
}
