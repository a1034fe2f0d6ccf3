/*
 * Covers binding an Alipay payout account, reached from the wallet through the reward-style
 * screen. codeSent fills in the account, asks for an SMS code and waits until the test server
 * holds an unused code for PHONE. The tests check a successful binding, which writes payaccount
 * and payplatform on the doctor record and shows the account on the reward-style screen. They also
 * check a binding with the cached uid cleared, and the refusals for a missing account, a short
 * code and a wrong code.
 */
package com.sq580.doctor.ui.activity.rewardstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.ui.fragment.me.MeTest;
import com.sq580.lib.frame.net.util.JsonObjectUtil;

import org.junit.Test;

public class BindAlipayActivityTest extends MeTest {

    /**
     * Kept so that a test can check the reward-style screen after the bind screen has closed.
     */
    private RewardStyleActivity style;

    private BindAlipayActivity openBind() {
        style = (RewardStyleActivity) open(openFromMe(R.id.wallet_ll), R.id.reward_style_ll);
        return (BindAlipayActivity) open(style, R.id.choice_alipay);
    }

    /**
     * Types the account, asks for the code (which the server sends to the doctor's phone).
     */
    private BindAlipayActivity codeSent() {
        BindAlipayActivity bind = openBind();
        type(bind, R.id.ed_alipay_account, "wangming@example.com");
        bind.findViewById(R.id.verify_tv).performClick();
        // Requesting the code is asynchronous, so the test polls until the server has issued one.
        await("the code", () -> server.lastSmsCode(PHONE) != null);
        return bind;
    }

    @Test
    public void bindsTheAlipayAccountWithTheSmsCode() throws Exception {
        BindAlipayActivity bind = codeSent();
        // The notice with the masked phone number has a trailing space and is compared exactly.
        assertEquals("短信验证码将发到您的138****0001手机,请注意查收 ", text(bind.getWindow().getDecorView(), R.id.user_mobile_tv));
        type(bind, R.id.ed_alipay_verify, server.lastSmsCode(PHONE));
        bind.findViewById(R.id.reward_bind_tv).performClick();
        // The bind screen closes itself once the binding succeeds.
        await("the binding", () -> bind.isFinishing());
        assertEquals("wangming@example.com", record("doctors", "_id", "d1").getString("payaccount"));
        assertEquals("Alipay", record("doctors", "_id", "d1").getString("payplatform"));
        assertShows(style, R.id.re_reward_account, "wangming@example.com");
    }

    @Test
    public void asksForTheCodeAsAPayAccountBindingAndBindsWithNoCachedUid() throws Exception {
        // The verify-code URL is mapped to the business type bindPayAccount, which the code
        // request must carry.
        assertEquals("bindPayAccount", JsonObjectUtil.getVrCodeBusinessType("https://www.health-portal.example/verifycode2"));
        BindAlipayActivity bind = codeSent();
        // Clearing the uid after the code is sent shows that the binding call does not need the
        // cached uid.
        TempBean.INSTANCE.getDoctorInfoData().setUid(null);
        type(bind, R.id.ed_alipay_verify, server.lastSmsCode(PHONE));
        bind.findViewById(R.id.reward_bind_tv).performClick();
        await("the binding", () -> bind.isFinishing());
        assertEquals("wangming@example.com", record("doctors", "_id", "d1").getString("payaccount"));
    }

    @Test
    public void refusesAMissingAccountAShortCodeAndAWrongOne() {
        BindAlipayActivity bind = openBind();
        bind.findViewById(R.id.verify_tv).performClick();
        // The toast means "please fill in the Alipay account"; it is asserted without waiting, so
        // the empty account is refused straight away.
        assertEquals("请填写支付宝账号", toast());
        type(bind, R.id.ed_alipay_account, "wangming@example.com");
        type(bind, R.id.ed_alipay_verify, "123");
        bind.findViewById(R.id.reward_bind_tv).performClick();
        // The toast means "please enter the 6-digit code"; a 3-digit code is refused at once,
        // before the bind request.
        assertEquals("请输入6位验证码", toast());
        type(bind, R.id.ed_alipay_verify, "000000");
        bind.findViewById(R.id.reward_bind_tv).performClick();
        // The toast means "wrong verification code"; it comes back from the server, hence the
        // wait.
        await("the refusal", () -> "验证码错误".equals(toast()));
        assertTrue(!record("doctors", "_id", "d1").has("payaccount"));
    }
}
