/*
 * Tests the withdrawal screen reached from the wallet, with a doctor seeded with a bound
 * withdrawal method. codeSent opens the wallet, waits for its data, opens the withdrawal screen
 * and asks for the SMS code, which the test server keeps for the phone number. One test withdraws
 * 50 and checks the server record and the wallet's new balance. The other checks that an amount
 * that is not a multiple of 10, or that exceeds the balance, is refused with nothing stored.
 */
package com.sq580.doctor.ui.activity.rewardstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.doctor.ui.fragment.me.MeTest;

import org.json.JSONArray;
import org.junit.Test;

public class WithdrawalsActivityTest extends MeTest {

    /**
     * Kept in a field so the first test can read the wallet's balance after the withdrawal screen
     * has finished.
     */
    private WalletActivity wallet;

    @Override
    protected String seed() {
        // Seeding with BOUND gives the doctor the withdrawal method and proof, which the wallet
        // needs before it opens this screen.
        return seed(BOUND);
    }

    /**
     * Opens the withdrawal from the wallet once it knows the proof, and asks for the SMS code.
     */
    private WithdrawalsActivity codeSent() {
        wallet = (WalletActivity) openFromMe(R.id.wallet_ll);
        // The wallet opens the withdrawal screen only once it knows the proof, has tags at 1 and
        // holds a balance other than "0"; waiting for all three avoids tapping too early.
        await("the wallet", () -> wallet.isProve && wallet.tags == 1 && !"0".equals(wallet.mBalance));
        WithdrawalsActivity screen = (WithdrawalsActivity) open(wallet, R.id.withdrawals_tv);
        screen.findViewById(R.id.tv_verify).performClick();
        // The code is sent to the phone asynchronously, so the test waits until the server has one
        // for PHONE.
        await("the code", () -> server.lastSmsCode(PHONE) != null);
        return screen;
    }

    @Test
    public void withdrawsTheAmountWithTheSmsCode() throws Exception {
        WithdrawalsActivity screen = codeSent();
        assertShows(screen, R.id.tv_account_balance, "58.5");
        assertShows(screen, R.id.tv_reward_account, "wangming@example.com");
        type(screen, R.id.ed_num, "50");
        type(screen, R.id.ed_dynamic_code, server.lastSmsCode(PHONE));
        screen.findViewById(R.id.btn_withdrawals_now).performClick();
        await("the withdrawal", () -> "提现申请已提交".equals(toast()));
        assertTrue(screen.isFinishing());
        // After submitting, the screen closes and opens a web page as the next activity.
        assertEquals(WebViewActivity.class, next().getClass());
        assertEquals(50, new JSONArray(server.records("withdrawals")).getJSONObject(0).getInt("money"));
        // The balance was 58.5, so withdrawing 50 leaves 8.5 in the wallet.
        await("the new balance", () -> wallet.mBalance.endsWith(" 8.5"));
    }

    @Test
    public void refusesAnOddAmountAndOneOverTheBalance() {
        WithdrawalsActivity screen = codeSent();
        type(screen, R.id.ed_num, "25");
        type(screen, R.id.ed_dynamic_code, server.lastSmsCode(PHONE));
        screen.findViewById(R.id.btn_withdrawals_now).performClick();
        // 25 is not a multiple of 10, so the screen refuses it at once, before any request, which
        // is why no wait is needed.
        assertEquals("提现只能为10或倍数", toast());
        type(screen, R.id.ed_num, "60");
        screen.findViewById(R.id.btn_withdrawals_now).performClick();
        // 60 passes the multiple-of-10 rule but exceeds the balance of 58.5; this refusal arrives
        // later, so it is awaited.
        await("the refusal", () -> "提现金额超出余额".equals(toast()));
        // Neither refusal leaves a withdrawal on the server.
        assertEquals("[]", server.records("withdrawals"));
    }
}
