/*
 * Checks that WXEntryActivity shows a toast for WeChat's reply to a share and then finishes.
 * answerFromWeChat builds the reply the way the WeChat SDK sends it: a SendMessageToWX.Resp
 * written into a Bundle and sent through MMessageActV2 to this app's package. The test takes back
 * the intent that Robolectric recorded and starts the activity with it. The test loop runs once
 * for each result code.
 */
package com.sq580.doctor.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.sq580.doctor.AppTest;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;

public class WXEntryActivityTest extends AppTest {

    @Test
    public void showsWeChatsAnswerToAShareAndCloses() {
        // codes[i] is paired with messages[i]: ERR_OK expects "分享成功" and ERR_USER_CANCEL expects
        // "分享已取消".
        int[] codes = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL};
        String[] messages = {"分享成功", "分享已取消"};
        for (int i = 0; i < codes.length; i++) {
            WXEntryActivity entry = start(WXEntryActivity.class, answerFromWeChat(codes[i]));
            assertEquals(messages[i], toast());
            // After the toast, the activity must finish for either outcome.
            assertTrue(entry.isFinishing());
        }
    }

    /**
     * WeChat's answer to the app's share request, for the app's WeChat entry, as WeChat sends it
     * (the SDK's message with WeChat's token).
     */
    private Intent answerFromWeChat(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // Only errCode is set, so the bundle carries the reply's type and its result code.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Robolectric records the intent that MMessageActV2.send starts instead of launching it.
        // The test takes it back here and also puts the same token under "wx_token_key".
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }
}
