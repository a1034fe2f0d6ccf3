/*
 * Checks the sign-application audit screen, opened through ResidentsTest. Passing an application
 * turns the applicant into a contact and removes the application. Rejecting needs a non-empty
 * reason typed in EditContextActivity, and it removes only that application.
 */
package com.sq580.doctor.ui.activity.newsign.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.editcontext.EditContextActivity;
import com.sq580.doctor.ui.fragment.addressbook.ResidentsTest;

import org.junit.Test;

public class SignAuditActivityTest extends ResidentsTest {

    @Test
    public void passesAnApplication() {
        RecyclerView list = applications().mOptimumRecyclerView.getRecyclerView();
        // Taps the status area of the row whose name matches, which opens the pass/reject dialog.
        tap(list, R.id.name_tv, "刘洋", R.id.status_ll);
        confirm();
        await("the signing", () -> record("contacts", "userid", "u4") != null);
        assertNull(record("signApplies", "ssid", "a1"));
        // The row's status text changes only after the server accepts, hence the wait.
        await("the row", () -> text(row(list, R.id.name_tv, "刘洋"), R.id.status_tv).equals("已接受"));
    }

    @Test
    public void rejectsAnApplicationWithAReasonOnly() {
        tap(applications().mOptimumRecyclerView.getRecyclerView(), R.id.name_tv, "赵敏", R.id.status_ll);
        // Cancel in the tips dialog takes the reject path and opens the reason editor.
        dialog().findViewById(R.id.view_tips_dialog_cancel).performClick();
        EditContextActivity reason = open(EditContextActivity.class);
        // Saving with an empty reason is refused with a toast.
        reason.mBinding.commonActionbar.getRightTv().performClick();
        assertEquals("拒绝签约理由不能为空!", toast());
        reason.mBinding.edContent.setText("不在服务区域");
        reason.mBinding.commonActionbar.getRightTv().performClick();
        await("the refusal", () -> "拒绝成功".equals(toast()));
        assertEquals("不在服务区域", record("signRejects", "ssid", "a2").get("reason").getAsString());
        assertNull(record("signApplies", "ssid", "a2"));
        // The other application is untouched by the rejection.
        assertNotNull(record("signApplies", "ssid", "a1"));
    }
}
