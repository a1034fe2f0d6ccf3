/*
 * Drives the service package history opened from the Me tab. It covers the first page of four
 * records, which the server marks as seen, an abnormal record and then its package, and the filter
 * panel's status and time-range checks. Both tests start from history(), which waits until all
 * four records are in the adapter, so no assertion reads a half-filled list.
 */
package com.sq580.doctor.ui.activity.servicepackage.history;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.google.gson.JsonParser;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail;
import com.sq580.doctor.ui.activity.main.MainActivity;
import com.sq580.doctor.ui.activity.servicepackage.ServicePackageDetailActivity;
import com.sq580.doctor.ui.activity.servicepackage.ServicePackageTest;
import com.sq580.doctor.ui.activity.servicepackage.ServiceRecordAbnormalActivity;
import com.sq580.lib.frame.wigets.timepickerview.TimePickerDialog;

import org.junit.Test;

public class ServicePkgHistoryListActivityTest extends ServicePackageTest {

    /**
     * Opens the history from the Me tab, as the doctor does, with its first page loaded.
     */
    private ServicePkgHistoryListActivity history() {
        // The history is reached as a doctor would reach it, through the Me tab and its service
        // package record row. settle() lets the tab switch finish before that row is looked up.
        MainActivity main = login();
        main.findViewById(R.id.me_ll).performClick();
        settle();
        main.findViewById(R.id.service_pkg_record_ll).performClick();
        ServicePkgHistoryListActivity history = (ServicePkgHistoryListActivity) next();
        await("the records", () -> history.mAdapter.getData().size() == 4);
        return history;
    }

    /**
     * Casts the adapter's item at the position, so the tests can read a record's total, average
     * score and remark.
     */
    private static ServiceItemDetail at(ServicePkgHistoryListActivity history, int position) {
        return (ServiceItemDetail) history.mAdapter.getItem(position);
    }

    @Test
    public void listsTheRecordsAndOpensAnAbnormalOnesPackage() {
        ServicePkgHistoryListActivity history = history();
        assertEquals(3, at(history, 0).getTotal());
        assertEquals(4.0, at(history, 0).getAvgScore(), 0);
        assertEquals("血糖偏高", at(history, 1).getRemark());
        // Opening the list clears the first doctor's hasNewRecord flag on the server, and the
        // await polls the stored record until the flag reads false.
        await("the records seen", () -> !JsonParser.parseString(server.records("doctors")).getAsJsonArray().get(0)
                .getAsJsonObject().get("hasNewRecord").getAsBoolean());
        // Row 1 is the abnormal 血糖 record, so the tap opens the abnormal screen; from there the
        // package row leads to the package with its two items.
        tapAt(history.mRvBinding.optimumRv.getRecyclerView(), 1, 0);
        ServiceRecordAbnormalActivity abnormal = (ServiceRecordAbnormalActivity) next();
        assertEquals("血糖测量", abnormal.mBinding.commonActionbar.getTitleTv().getText().toString());
        abnormal.findViewById(R.id.service_pkg_utv).performClick();
        ServicePackageDetailActivity detail = (ServicePackageDetailActivity) next();
        await("the package's items", () -> detail.mAdapter.getItemCount() == 2);
        assertEquals("糖尿病套餐", detail.mBinding.commonActionbar.getTitleTv().getText().toString());
    }

    @Test
    public void filtersByStatusAndAsksForBothEndsOfATimeRange() {
        ServicePkgHistoryListActivity history = history();
        history.mBinding.commonActionbar.getRightTv().performClick();
        settle();
        history.findViewById(R.id.screen_end_time_tv).performClick();
        settle();
        // Only an end time is chosen here, through the picker fragment tagged year_month_day.
        // Completing must therefore stop with the 请选择开始时间 prompt instead of filtering.
        TimePickerDialog picker = (TimePickerDialog) history.getSupportFragmentManager().findFragmentByTag("year_month_day");
        ((ViewGroup) ((ViewGroup) picker.getView()).getChildAt(0)).getChildAt(2).performClick();
        settle();
        history.findViewById(R.id.screen_complete_tv).performClick();
        assertEquals("请选择开始时间", toast());
        // Resetting drops the half-chosen range before the abnormal status is picked. The filtered
        // list then holds two records, with a total of 1 on the first.
        history.findViewById(R.id.screen_reset_utv).performClick();
        history.findViewById(R.id.screen_abnormal_tv).performClick();
        history.findViewById(R.id.screen_complete_tv).performClick();
        await("the abnormal records", () -> history.mAdapter.getData().size() == 2);
        assertEquals(1, at(history, 0).getTotal());
        assertEquals("血糖偏高", at(history, 1).getRemark());
    }
}
