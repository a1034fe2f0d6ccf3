/*
 * Shared presenter behaviour for activities: a login check on resume, an exit prompt on key press,
 * cancelling tagged HTTP requests on finish, and central handling of server error codes. The
 * activity is held only through a WeakReference, and each method returns early once it is gone. An
 * error code either forces a fresh login, opens an update dialog for 1013, or is left unhandled by
 * returning false.
 */
package com.sq580.doctor.ui.base.presenter;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.controller.Sq580UserController;
import com.sq580.doctor.entity.netbody.praise.CheckTokenBody;
import com.sq580.doctor.entity.praise.CheckToken;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.net.DoctorNetUtil;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.login.LoginActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.AccountUtil;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;

import java.lang.ref.WeakReference;

public class BasePresenterIml implements IBasePresenter {

    /**
     * Held weakly, so the presenter does not keep a finished activity alive; because the reference
     * is raw, each get() result is cast.
     */
    public WeakReference mActivity;

    public BasePresenterIml(BaseCompatActivity activity) {
        mActivity = new WeakReference(activity);
    }

    @Override
    public void onResume() {
        BaseCompatActivity activity = (BaseCompatActivity) mActivity.get();
        if (activity == null) {
            return;
        }
        // With no token or user id in HttpUrl, no server check is made; both branches below only
        // log and return.
        if (TextUtils.isEmpty(HttpUrl.TOKEN) || TextUtils.isEmpty(HttpUrl.USER_ID)) {
            Logger.i("onResume token&userId is null");
            if (TextUtils.isEmpty(Sq580UserController.INSTANCE.getPraiseAccount())) {
                Logger.t("BasePresenterIml").i("is logout");
                return;
            }
            return;
        }
        TempBean.INSTANCE.isAcoDoctor();
        CheckTokenBody body = new CheckTokenBody();
        // Checks the token with the praise client on the main thread; success and failure are both
        // only logged.
        NetManager.INSTANCE.getPraiseClient().checkToken(body)
                .compose(activity.transformerOnMain()).subscribe(new Sq580Observer<CheckToken>(activity) {
            @Override
            public void onResponse(CheckToken checkToken) {
                Logger.t("BasePresenterIml").i("登录状态正常");
            }

            @Override
            public void onError(int errorCode, String msg) {
                Logger.t("BasePresenterIml").i("登录状态异常");
            }
        });
    }

    @Override
    public void onKeyDown() {
        BaseCompatActivity baseCompatActivity = (BaseCompatActivity) mActivity.get();
        if (baseCompatActivity == null) {
            return;
        }

        // If a dialog is already showing, the key only closes it; otherwise the user is asked
        // whether to exit the app.
        if (baseCompatActivity.isShowIngDialog()) {
            baseCompatActivity.hideDialog();
        } else {
            baseCompatActivity.showBaseDialog("是否退出程序", "确定", "取消", new CustomButtonCallback() {
                @Override
                public void onClick(CustomDialog dialog, CustomDialogAction which) {
                    // Only the positive button exits; any other choice does nothing in this
                    // callback.
                    if (which == CustomDialogAction.POSITIVE) {
                        baseCompatActivity.hideDialog();
                        AppContext.getInstance().exitApp();
                    }
                }
            });
        }
    }

    @Override
    public void onFinish() {
        BaseCompatActivity activity = (BaseCompatActivity) mActivity.get();
        if (activity == null) {
            return;
        }
        // Cancels pending OkHttp requests tagged with this activity's UUID.
        OkHttpUtils.getInstance().cancelTag(activity.mUUID);
    }

    @Override
    public boolean showErrorMsg(int errorCode, String msg) {
        BaseCompatActivity activity = (BaseCompatActivity) mActivity.get();
        if (activity == null) {
            return false;
        }
        // Any visible toast is cancelled first; a failure there is only logged, so error handling
        // still goes on.
        try {
            if (activity.getToast() != null && activity.getToast().getView() != null) {
                activity.getToast().cancel();
            }
        } catch (Exception e) {
            Logger.t("BasePresenterIml").i("hide Toast Error");
        }
        boolean isHandled = false;
        // When DoctorNetUtil rejects the code as a login error, a confirm-only dialog leads to a
        // disconnect, a cleared stack and LoginActivity.
        if (!DoctorNetUtil.checkLoginStatus(errorCode)) {
            isHandled = true;
            activity.hideDialog();
            activity.showOnlyConfirmCallback("你的账号状态异常，请重新登录!", (dialog, which) -> {
                AccountUtil.disConnect(true);
                UtilConfig.clearToTop();
                activity.readyGoThenKill(LoginActivity.class);
            });
            // Returning here skips the 1013 check.
            return isHandled;
        }
        if (errorCode == 1013) {
            isHandled = true;
            // The cast requires the activity to be a BaseActivity; the positive button asks for
            // version info, and the other finishes the activity.
            BaseActivity baseActivity = (BaseActivity) activity;
            activity.showBaseDialog(msg, "更新", "返回", (dialog, which) -> {
                if (which == CustomDialogAction.POSITIVE) {
                    baseActivity.getVersionInfo(true);
                } else {
                    baseActivity.finish();
                }
            });
        }

        // false leaves the error to the caller.
        return isHandled;

    }

}
