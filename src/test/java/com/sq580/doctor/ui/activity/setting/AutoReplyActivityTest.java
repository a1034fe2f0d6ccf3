/*
 * Tests the auto-reply setting. Saving new text stores it with status 1 on doctor d1's server
 * record and closes the screen. An empty text is refused while the reply is on, and is saved as
 * empty content with status 0 once the switch turns the reply off.
 */
package com.sq580.doctor.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.fragment.me.MeTest;

import org.json.JSONObject;
import org.junit.Test;

public class AutoReplyActivityTest extends MeTest {

    private AutoReplyActivity openAutoReply() {
        AutoReplyActivity reply = (AutoReplyActivity) open(openFromMe(R.id.setting_ll), R.id.auto_reply_ll);
        // mAutoReplyStatus reaches 1 once the doctor's stored auto-reply has loaded, so the field
        // already shows 稍后回复您。 before any typing.
        await("the doctor's auto-reply", () -> reply.mAutoReplyStatus == 1);
        return reply;
    }

    /**
     * Reads the autoreply object from doctor d1's record on the server on each call, so every
     * assertion sees the latest save.
     */
    private JSONObject saved() {
        return record("doctors", "_id", "d1").optJSONObject("autoreply");
    }

    @Test
    public void savesTheNewReplyText() {
        AutoReplyActivity reply = openAutoReply();
        assertShows(reply, R.id.auto_reply_et, "稍后回复您。");
        type(reply, R.id.auto_reply_et, "今天休诊，明天回复。");
        reply.mBinding.commonActionbar.getRightTv().performClick();
        await("the saving", () -> "设置自动回复成功".equals(toast()));
        assertEquals("今天休诊，明天回复。", saved().optString("content"));
        assertEquals(1, saved().optInt("status"));
        assertTrue(reply.isFinishing());
    }

    @Test
    public void needsTextWhileOnAndTurnsOffWithout() {
        AutoReplyActivity reply = openAutoReply();
        type(reply, R.id.auto_reply_et, "");
        reply.mBinding.commonActionbar.getRightTv().performClick();
        assertEquals("请输入自动回复内容！", toast());
        // The switch hides the text field, so the following save goes out with the reply off; the
        // await polls until status 0 is stored.
        reply.findViewById(R.id.auto_reply_tb).performClick();
        assertEquals(View.GONE, reply.findViewById(R.id.auto_reply_et).getVisibility());
        reply.mBinding.commonActionbar.getRightTv().performClick();
        await("the saving", () -> saved().optInt("status") == 0);
        assertEquals("", saved().optString("content"));
    }
}
