/*
 * Signs in to the care service and tracks whether that sign-in has happened. Login state lives in
 * HttpUrl.CARE_TOKEN and HttpUrl.CARE_USERID. When careLogin is called with force false, it checks
 * them through getCareStatus and reports success at once if both are set. Otherwise it falls
 * through to doCareNetLogin, which posts the main token and stores the returned care token and
 * user id before notifying the caller.
 */
package com.sq580.doctor.controller;

import android.text.TextUtils;

import com.sq580.doctor.entity.care.publicentity.CareLoginData;
import com.sq580.doctor.entity.netbody.care.CareLoginBody;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.NetRequest;
import com.sq580.doctor.ui.base.presenter.ILoginCallback;
import com.sq580.doctor.ui.base.presenter.ILoginStatus;
import com.sq580.lib.easynet.utils.GsonUtil;

import java.util.UUID;

import okhttp3.Call;

public enum CareUserController {
    INSTANCE;

    /**
     * 智能手表登录
     */
    public void careLogin(UUID tag, GenericsCallback<CareLoginData> callback) {
        CareLoginBody body = new CareLoginBody(HttpUrl.TOKEN);
        NetRequest.postJson("https://care.health-app.example/v4/user/healthTool/care/user/login", GsonUtil.toJson(body), tag, callback);
    }


    public void getCareStatus(ILoginStatus register) {
        if (!TextUtils.isEmpty(HttpUrl.CARE_TOKEN) && !TextUtils.isEmpty(HttpUrl.CARE_USERID)) {
            // The first flag is true in both branches; only the second reflects care state, and it
            // needs both the token and the user id to be non-empty.
            register.isLogin(true, true);
        } else {
            register.isLogin(true, false);
        }
    }

    public void careLogin(final UUID tag, boolean force, final ILoginCallback loginCallback) {
        if (force) {
            doCareNetLogin(tag, loginCallback);
        } else {
            getCareStatus(new ILoginStatus() {
                @Override
                public void isLogin(boolean is580Login, boolean isCare_login) {
                    if (isCare_login) {
                        loginCallback.onLoginSuccess();
                    } else {
                        doCareNetLogin(tag, loginCallback);
                    }
                }
            });
        }
    }

    private void doCareNetLogin(UUID tag, final ILoginCallback loginCallback) {
        careLogin(tag, new GenericsCallback<CareLoginData>(true) {
            @Override
            public void onCallResponse(CareLoginData response) {
                // The token and user id are written before onLoginSuccess, so care requests
                // started from the success callback already see them.
                HttpUrl.CARE_TOKEN = response.getData().getCareToken();
                HttpUrl.CARE_USERID = response.getData().getCareUserId();
                TempBean.INSTANCE.setCareLogin(response.getData());
                loginCallback.onLoginSuccess();
            }

            @Override
            public void onCallError(int code, String message, Call call, Exception e) {
                // On failure the HttpUrl fields keep their previous values, and the code and
                // message go straight to the caller.
                loginCallback.onLoginError(code, message);
            }
        });
    }


}
