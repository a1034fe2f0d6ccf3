/*
 * Receives callbacks from the WeChat SDK. Both onCreate and onNewIntent pass the incoming intent
 * to the shared IWXAPI from ShareUtil, which calls back onReq or onResp. onResp turns the result
 * code into a short toast and then closes the activity.
 */
package com.sq580.doctor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.sq580.doctor.R;
import com.sq580.doctor.util.ShareUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareUtil.INSTANCE.getmIWXAPI().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this intent rather than
        // the one that launched the activity.
        setIntent(intent);
        ShareUtil.INSTANCE.getmIWXAPI().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getType();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int result;
        // Maps the three known codes to their own messages; any other code shows the unknown-error
        // message.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                break;
            default:
                result = R.string.errcode_unknown;
                break;
        }
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        // Finishes after every response, so this screen does not stay open once the result has
        // been shown.
        finish();
    }
}
