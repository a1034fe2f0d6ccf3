/*
 * Covers the insurance signing audit screen, opened from the service screen whose signing entry
 * shows one pending. The tests pass the pending signing after swiping its row open, and refuse it
 * only once a reason is typed. They also end a passed signing with a reason, and show the server's
 * refusal when the signing was already handled. Each action is checked in the row's status text
 * and, where it succeeds, in the status the server stores.
 */
package com.sq580.doctor.ui.activity.insurance.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.insurance.InsuranceTest;
import com.sq580.doctor.ui.activity.insurance.service.InsuranceServiceActivity;

import org.junit.Test;

public class InsuranceSignAuditActivityTest extends InsuranceTest {

    @Test
    public void passesAPendingSigning() {
        InsuranceSignAuditActivity audit = openSignAudit();
        assertEquals("待审批(1)", audit.mBinding.tabLayout.getTitleView(1).getText().toString());
        RecyclerView all = list(audit, 0);
        // The all page lists the three seeded signings, with the pending one in row 0. texts reads
        // the visible labels of the row's surface in order.
        assertEquals("申请人：孙丽 申请时间：2024-04-24 保险产品：和保尊享计划 待审批",
                texts(surface(all.getChildAt(0))));
        // The pending row's actions lie beyond its right edge until it is swiped.
        View swipe = all.getChildAt(0).findViewById(R.id.swipe);
        View actions = (View) swipe.findViewById(R.id.allow_tv).getParent();
        assertTrue(actions.getLeft() >= swipe.getWidth());
        swipeLeft(swipe);
        assertTrue(actions.getLeft() < swipe.getWidth());

        swipe.findViewById(R.id.allow_tv).performClick();
        assertEquals("确认通过签约申请？", text(dialog().getWindow().getDecorView(), com.sq580.lib.frame.R.id.view_custom_dialog_content));
        dialog().findViewById(com.sq580.lib.frame.R.id.view_tip_dialog_confirm).performClick();
        await("the signing passed", () -> texts(surface(all.getChildAt(0))).endsWith("已通过"));
        // Passing stores status 2 for signing 1, and the pending tab title then loses its count.
        assertTrue(server.records("insuranceSigns").contains("\"id\":1,\"status\":2"));
        assertEquals("待审批", audit.mBinding.tabLayout.getTitleView(1).getText().toString());
    }

    @Test
    public void rejectsOnlyWithAReason() {
        RecyclerView all = list(openSignAudit(), 0);
        all.getChildAt(0).findViewById(R.id.reject_tv).performClick();
        settle();
        // The refusal dialog shows its title, its hint and its two buttons, in that order.
        assertEquals("拒绝 请输入拒绝原因 取消 确定", texts(dialog().getWindow().getDecorView()));
        // Confirming with an empty reason only brings up a toast, and the dialog stays open.
        dialog().findViewById(R.id.dia_confirm_tv).performClick();
        assertEquals("请输入拒绝原因", toast());
        assertTrue(dialog().isShowing());

        ((EditText) dialog().findViewById(R.id.content_ed)).setText("资料不全");
        dialog().findViewById(R.id.dia_confirm_tv).performClick();
        await("the signing refused", () -> texts(surface(all.getChildAt(0))).endsWith("未通过"));
        // Refusal is stored as status -1, with the reason as the remark.
        assertTrue(server.records("insuranceSigns").contains("\"id\":1,\"status\":-1"));
        assertTrue(server.records("insuranceSigns").contains("\"remark\":\"资料不全\""));
    }

    @Test
    public void endsAPassedSigning() {
        RecyclerView all = list(openSignAudit(), 0);
        // Row 1 is the seed's passed signing.
        View passed = all.getChildAt(1);
        // A passed signing offers only the end of it.
        assertFalse(passed.findViewById(R.id.allow_tv).isShown());
        passed.findViewById(R.id.expire_tv).performClick();
        settle();
        assertEquals("解约 请输入解约原因 取消 确定", texts(dialog().getWindow().getDecorView()));
        ((EditText) dialog().findViewById(R.id.content_ed)).setText("居民搬离");
        dialog().findViewById(R.id.dia_confirm_tv).performClick();
        await("the signing ended", () -> texts(surface(all.getChildAt(1))).endsWith("已解约"));
        // Ending a signing stores status 3 for signing 2.
        assertTrue(server.records("insuranceSigns").contains("\"id\":2,\"status\":3"));
    }

    @Test
    public void showsTheRefusalOfASigningHandledElsewhere() {
        RecyclerView all = list(openSignAudit(), 0);
        // The server marks signing 1 as passed while the app still lists it as pending, so the
        // doctor acts on an outdated row.
        server.update("insuranceSigns", "id", "1", "{\"status\": 2}");
        all.getChildAt(0).findViewById(R.id.allow_tv).performClick();
        dialog().findViewById(com.sq580.lib.frame.R.id.view_tip_dialog_confirm).performClick();
        await("the refusal", () -> "该申请已处理".equals(toast()));
        // After the refusal toast, the row keeps its old pending status rather than the server's
        // new one.
        assertTrue(texts(surface(all.getChildAt(0))).endsWith("待审批"));
    }

    /**
     * The sign audit screen, reached from the service tab as the doctor does.
     */
    private InsuranceSignAuditActivity openSignAudit() {
        InsuranceServiceActivity service = openService();
        assertEquals("1", service.mBinding.signTv.getRightTv().getText().toString());
        service.mBinding.signTv.performClick();
        InsuranceSignAuditActivity audit = (InsuranceSignAuditActivity) next();
        // The screen is ready once page 0 holds all three seeded signings.
        await("the signings", () -> InsuranceTest.<InsuranceSignAuditFragment>page(audit.mBinding.viewPager, 0).mAdapter.getData().size() == 3);
        return audit;
    }

    private static RecyclerView list(InsuranceSignAuditActivity audit, int page) {
        return InsuranceTest.<InsuranceSignAuditFragment>page(audit.mBinding.viewPager, page).mBinding.optimumRv.getRecyclerView();
    }

    /**
     * Child 1 of the swipe layout is the part whose texts the tests read.
     */
    private static View surface(View row) {
        View swipe = row.findViewById(R.id.swipe);
        return ((ViewGroup) swipe).getChildAt(1);
    }
}
