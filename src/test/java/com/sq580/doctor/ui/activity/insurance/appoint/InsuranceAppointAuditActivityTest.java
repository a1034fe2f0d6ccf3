/*
 * Exercises the insurance appointment audit screen, opened from the service screen whose
 * appointment entry shows a pending count of one. One test swipes the pending row open and
 * confirms passing it; the other rejects it with a typed reason. Both check the row's status text
 * and the record the server stores. For passing, the test also checks that the all page and the
 * pending tab title update.
 */
package com.sq580.doctor.ui.activity.insurance.appoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.insurance.InsuranceTest;
import com.sq580.doctor.ui.activity.insurance.service.InsuranceServiceActivity;

import org.junit.Test;

public class InsuranceAppointAuditActivityTest extends InsuranceTest {

    @Test
    public void passesAPendingAppointment() {
        InsuranceAppointAuditActivity audit = openAppointAudit();
        // Tab 1 is the pending page. Its title carries the count of the one seeded pending
        // appointment.
        assertEquals("待审批(1)", audit.mBinding.tabLayout.getTitleView(1).getText().toString());
        RecyclerView pending = list(audit, 1);
        View swipe = pending.getChildAt(0).findViewById(R.id.swipe);
        swipeLeft(swipe);
        // After the swipe, the actions panel (the parent of the allow button) must start left of
        // the row's right edge, so that at least part of it is in view.
        assertTrue(((View) swipe.findViewById(R.id.allow_tv).getParent()).getLeft() < swipe.getWidth());
        swipe.findViewById(R.id.allow_tv).performClick();
        assertEquals("确认通过预约申请？", text(dialog().getWindow().getDecorView(), com.sq580.lib.frame.R.id.view_custom_dialog_content));
        dialog().findViewById(com.sq580.lib.frame.R.id.view_tip_dialog_confirm).performClick();
        // texts joins the visible texts of the row with spaces, so the wait holds once the status
        // is the last text shown.
        await("the appointment passed", () -> texts(pending.getChildAt(0)).endsWith("已通过"));
        // The server must have stored status 2 for appointment 1, the value that passing leads to.
        assertTrue(server.records("insuranceAppoints").contains("\"id\":1,\"status\":2"));
        // The other pages reload: "all" shows it passed too, and the count drops.
        await("the list of all", () -> texts(list(audit, 0).getChildAt(0)).endsWith("已通过"));
        // With nothing left pending, the title drops its count in brackets.
        assertEquals("待审批", audit.mBinding.tabLayout.getTitleView(1).getText().toString());
    }

    @Test
    public void rejectsAPendingAppointmentWithAReason() {
        RecyclerView pending = list(openAppointAudit(), 1);
        // Here the reject button is clicked directly, without swiping the row first.
        pending.getChildAt(0).findViewById(R.id.reject_tv).performClick();
        settle();
        ((EditText) dialog().findViewById(R.id.content_ed)).setText("医生停诊");
        dialog().findViewById(R.id.dia_confirm_tv).performClick();
        await("the appointment refused", () -> texts(pending.getChildAt(0)).endsWith("未通过"));
        // Rejection is stored as status -1, together with the typed reason as the remark.
        assertTrue(server.records("insuranceAppoints").contains("\"id\":1,\"status\":-1"));
        assertTrue(server.records("insuranceAppoints").contains("\"remark\":\"医生停诊\""));
    }

    /**
     * The appointment audit screen, reached from the service tab as the doctor does.
     */
    private InsuranceAppointAuditActivity openAppointAudit() {
        InsuranceServiceActivity service = openService();
        assertEquals("1", service.mBinding.appointTv.getRightTv().getText().toString());
        service.mBinding.appointTv.performClick();
        InsuranceAppointAuditActivity audit = (InsuranceAppointAuditActivity) next();
        // Page 1 of the pager holds the pending appointments. The screen counts as ready once that
        // page's adapter has the one seeded appointment.
        await("the appointments", () -> InsuranceTest.<InsuranceAppointAuditFragment>page(audit.mBinding.viewPager, 1).mAdapter.getData().size() == 1);
        return audit;
    }

    /**
     * Tests use page 0 for all appointments and page 1 for the pending ones.
     */
    private static RecyclerView list(InsuranceAppointAuditActivity audit, int page) {
        return InsuranceTest.<InsuranceAppointAuditFragment>page(audit.mBinding.viewPager, page).mBinding.optimumRv.getRecyclerView();
    }
}
