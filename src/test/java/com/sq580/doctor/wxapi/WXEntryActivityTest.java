package com.sq580.doctor.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.sq580.doctor.AppTest;
import com.sq580.doctor.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;

public class WXEntryActivityTest extends AppTest {

    @Test
    public void showsWeChatsAnswerToAShareAndCloses() {
        int[][] answers = {{BaseResp.ErrCode.ERR_OK, R.string.errcode_success}, {BaseResp.ErrCode.ERR_USER_CANCEL, R.string.errcode_cancel}};
        for (int[] answer : answers) {
            WXEntryActivity entry = start(WXEntryActivity.class, answerFromWeChat(answer[0]));
            assertEquals(app.getString(answer[1]), toast());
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
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }
}
