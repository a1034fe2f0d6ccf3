/*
 * Checks the wallet's withdrawal button in two states of the seeded doctor: with no withdrawal
 * method and proof it asks for them in a dialog, and with both but the month's withdrawal already
 * used it refuses with a toast.
 */
package com.sq580.doctor.ui.activity.rewardstyle;

import static org.junit.Assert.assertEquals;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.fragment.me.MeTest;

import org.junit.Test;

public class WalletActivityTest extends MeTest {

    @Test
    public void showsTheBalanceAndAsksForTheProofBeforeWithdrawing() {
        WalletActivity wallet = (WalletActivity) openFromMe(R.id.wallet_ll);
        // The balance text carries a prefix, so only its end is compared once it has loaded.
        await("the balance", () -> text(wallet.getWindow().getDecorView(), R.id.tv_account_balance).endsWith(" 58.5"));
        wallet.findViewById(R.id.withdrawals_tv).performClick();
        // Without the proof, the button shows this dialog instead of opening the withdrawal
        // screen.
        assertEquals("请完善提现方式及身份证明以提现", text(dialog().getWindow().getDecorView(), com.sq580.lib.frame.R.id.view_custom_dialog_content));
    }

    @Test
    public void refusesASecondWithdrawalInTheMonth() {
        // Adds the BOUND fields to the doctor's record and sets tags to 0 before the wallet opens,
        // so the wallet reads both on its first load.
        server.update("doctors", "_id", "d1", "{" + BOUND + "\"tags\": 0}");
        WalletActivity wallet = (WalletActivity) openFromMe(R.id.wallet_ll);
        // Waits for both flags, since tapping earlier would hit the check with the values not yet
        // loaded.
        await("the proof and the month's withdrawals", () -> wallet.isProve && wallet.tags == 0);
        wallet.findViewById(R.id.withdrawals_tv).performClick();
        assertEquals("1个月只能提现1次哦", toast());
    }
}
