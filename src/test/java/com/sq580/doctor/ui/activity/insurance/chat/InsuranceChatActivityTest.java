/*
 * Logs in as the insurance doctor and checks that the inquiry tab lists the seeded consultation
 * with its latest message. It then opens the consultation and answers it. The chat must load both
 * seeded messages oldest first, add the typed reply as a third item and mark it sent. After the
 * chat closes, the inquiry list must show the reply as the latest message.
 */
package com.sq580.doctor.ui.activity.insurance.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.insurance.Chat;
import com.sq580.doctor.ui.activity.insurance.InsuranceTest;
import com.sq580.doctor.ui.activity.insurance.main.InsuranceMainActivity;
import com.sq580.doctor.ui.activity.insurance.main.fragment.InsuranceInquiryFragment;

import org.junit.Test;

public class InsuranceChatActivityTest extends InsuranceTest {

    @Test
    public void opensAConsultationFromTheInquiriesAndAnswersIt() {
        InsuranceMainActivity main = loginInsurance();
        // Fragment 0 of the home is the inquiry list.
        InsuranceInquiryFragment inquiries = (InsuranceInquiryFragment) main.mFragmentList.get(0);
        RecyclerView list = inquiries.mBinding.optimumRv.getRecyclerView();
        await("the inquiries", () -> list.getChildCount() > 0);
        assertEquals("周强", text(list.getChildAt(0), R.id.tv_recent_name));
        assertEquals("出来了，各项指标正常。", text(list.getChildAt(0), R.id.tv_recent_msg));

        list.getChildAt(0).performClick();
        InsuranceChatActivity chat = (InsuranceChatActivity) next();
        await("the messages", () -> rows(chat.mBinding.optimumRv.getRecyclerView()) == 2);
        assertEquals("周强", chat.mBinding.commonActionbar.getTitleTv().getText().toString());
        // Oldest first: the resident's question, then the doctor's answer.
        assertEquals("体检报告出来了吗？", ((Chat) chat.mAdapter.getItem(0)).getMessage());
        // In the seed, the answer has type 0 and the resident's question has type 1.
        assertEquals(0, ((Chat) chat.mAdapter.getItem(1)).getType());

        chat.mBinding.contentEd.setText("请按时复查");
        chat.mBinding.sendUtv.performClick();
        Chat sent = (Chat) chat.mAdapter.getItem(2);
        await("the message sent", () -> sent.getSendStatus() == 1);
        // The server record must pair the id the app gave the sent item with the typed text.
        assertTrue(server.records("insuranceChats").contains("\"id\":" + sent.getId() + ",\"message\":\"请按时复查\""));

        // Leaving the chat reloads the inquiries, which now end with the answer.
        chat.finish();
        await("the inquiries reloaded", () -> list.getChildCount() > 0 && text(list.getChildAt(0), R.id.tv_recent_msg).equals("请按时复查"));
    }
}
