/*
 * Dispatches the actions that page script sends over the native bridge. handleAction parses the
 * message once as a WvAction for its action name and once as raw JSON to pull out "args" as text.
 * It then switches on the name: opening screens, closing, managing tokens, or answering through
 * the bridge callback. Unknown names go to a hook that subclasses override. The activity is held
 * weakly, and nothing runs once it has been collected.
 */
package com.sq580.doctor.ui.activity.webview.webpresenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.controller.Sq580UserController;
import com.sq580.doctor.database.MessageBean;
import com.sq580.doctor.entity.healtharchive.ArchiveArea;
import com.sq580.doctor.entity.healtharchive.QueryAreaBody;
import com.sq580.doctor.entity.praise.AccountMes;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.v3.MessageData;
import com.sq580.doctor.entity.webview.CRedirectAction;
import com.sq580.doctor.entity.webview.GoAloneChat;
import com.sq580.doctor.entity.webview.ImageAction;
import com.sq580.doctor.entity.webview.RefreshToken;
import com.sq580.doctor.entity.webview.ReturnToken;
import com.sq580.doctor.entity.webview.TalkingDataAction;
import com.sq580.doctor.entity.webview.WvAction;
import com.sq580.doctor.eventbus.ChangeToChatEvent;
import com.sq580.doctor.eventbus.webview.ErrorTokenEvent;
import com.sq580.doctor.listener.IArchiveAreaListener;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.WebUrl;
import com.sq580.doctor.ui.activity.doctorpush.history.DoctorPushHistoryActivity;
import com.sq580.doctor.ui.activity.im.alonechat.AloneChatActivity;
import com.sq580.doctor.ui.activity.newsign.history.SignHistoryActivity;
import com.sq580.doctor.ui.activity.webview.BaseWvActivity;
import com.sq580.doctor.ui.activity.webview.NewWebView;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.doctor.ui.base.ImageBrowserActivity;
import com.sq580.doctor.util.AccountUtil;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.doctor.util.UrlUtil;
import com.sq580.doctor.widgets.popuwindow.archive.ArchiveCityPop;
import com.sq580.jsbridge.CallBackFunction;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.retorfit.BaseObserver;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import io.reactivex.rxjava3.core.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseWvIml implements IWvPresenter {
    /**
     * Weak so a pending bridge message does not keep a finished activity alive.
     */
    public WeakReference mActivityWeakReference;

    public BaseWvIml(BaseWvActivity wvActivity) {
        mActivityWeakReference = new WeakReference(wvActivity);
    }

    @Override
    public void handleAction(String data, CallBackFunction function) {
        // The message is read twice: typed for the action name, and as a JSONObject so "args" can
        // be re-parsed into a per-action type; str stays "" when there is no "args" or the JSON is
        // malformed.
        WvAction wvAction = GsonUtil.fromJson(data, WvAction.class);
        String str = "";
        try {
            JSONObject jsonObj = new JSONObject(data);
            if (jsonObj.has("args")) {
                str = jsonObj.get("args").toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseWvActivity wvActivity = (BaseWvActivity) mActivityWeakReference.get();
        Bundle bundle = new Bundle();
        // With no action name or no activity left, nothing happens and the page's callback is
        // never answered.
        if (wvAction != null && !TextUtils.isEmpty(wvAction.getAction()) && wvActivity != null) {
            switch (wvAction.getAction()) {
                // Both spellings of each action name are accepted.
                case "WebView_Close":
                case "WEBVIEW_CLOSE": {
                    wvActivity.finish();
                    break;
                }
                case "FETCH_SEARCH_AREA": {
                    // The page gets a reply only after the user picks an area, and only the city
                    // and district codes and names are sent; the province is not.
                    new ArchiveCityPop(wvActivity, new IArchiveAreaListener() {
                        @Override
                        public void onArchiveArea(ArchiveArea provinceBean, ArchiveArea cityBean, ArchiveArea districtBean) {
                            QueryAreaBody queryAreaBody = new QueryAreaBody();
                            queryAreaBody.setCityname(cityBean.getName());
                            queryAreaBody.setCitycode(cityBean.getCode());

                            queryAreaBody.setDistrictcode(districtBean.getCode());
                            queryAreaBody.setDistrictname(districtBean.getName());
                            function.onCallBack(GsonUtil.toJson(queryAreaBody));
                        }
                    }).showPopupWindow();
                    break;
                }
                case "WebView_New":
                case "WEBVIEW_NEW":
                    // Example: a target "a/b?x=1#/p" becomes prefix + "a/b?x=1" +
                    // getWebHostParams() + "#/p", so the extra parameters stay in front of the
                    // fragment. A target with no '?' gets getWebHostFirstParams() appended
                    // instead.
                    NewWebView newWebView = GsonUtil.fromJson(str, NewWebView.class);
                    if (newWebView != null) {
                        String url = newWebView.getTargetUrl();
                        if (url.contains("?")) {
                            if (url.contains("#")) {
                                bundle.putString("indexUrl", "https://web.example/doctor/MSUI/" + url.substring(0, url.indexOf("#")) + WebUrl.getWebHostParams() + url.substring(url.indexOf("#"), url.length()));
                            } else {
                                bundle.putString("indexUrl", "https://web.example/doctor/MSUI/" + url + WebUrl.getWebHostParams());
                            }
                        } else {
                            bundle.putString("indexUrl", "https://web.example/doctor/MSUI/" + url + WebUrl.getWebHostFirstParams());
                        }
                        // The new screen gets only "indexUrl", so it reads type 0 (ShowWvIml), has
                        // no title bar and shows the spinner.
                        wvActivity.readyGo(WebViewActivity.class, bundle);
                    }
                    break;
                case "Close_Loading":
                case "CLOSE_LOADING":
                    wvActivity.showLoading(false);
                    break;
                case "TOKEN_ERROR":
                    // Ignored when the user is not logged in. Otherwise, once the dialog is
                    // confirmed, a login with the stored refresh token runs, tied to the activity
                    // lifecycle. Success and failure both post ErrorTokenEvent, which closes every
                    // open WebViewActivity.
                    if (!AccountUtil.checkLoginStatus()) {
                        return;
                    }

                    wvActivity.showOnlyConfirmCallback("页面已失效，请重试", (dialog, action) -> {
                        dialog.dismiss();
                        AccountMes accountMes = Sq580UserController.INSTANCE.getAccountMes();
                        if (accountMes == null) {
                            return;
                        }
                        LoadingDialog loadingDialog = LoadingDialog.newInstance(wvActivity, "加载中...", false);
                        Observable.just(accountMes).compose(Sq580UserController.handleLoginByRtToken()).compose(wvActivity.bindToLifecycle()).subscribe(new BaseObserver<DoctorInfoData>() {
                            @Override
                            public void onNext(DoctorInfoData accountMes) {
                                loadingDialog.dismiss();
                                EventBus.getDefault().post(new ErrorTokenEvent());//监听后关闭webactivity
                            }

                            @Override
                            public void handleError(int code, String msg) {
                                loadingDialog.dismiss();
                                EventBus.getDefault().post(new ErrorTokenEvent());//监听后关闭webactivity
                            }
                        });
                    });
                    break;
                case "RETURN_TOKEN":
                    // Sets the token used by HttpUrl; the page gets no reply.
                    ReturnToken returnToken = GsonUtil.fromJson(str, ReturnToken.class);
                    if (returnToken != null) {
                        String token = returnToken.getToken();
                        HttpUrl.setToken(token);
                    }
                    break;
                case "GET_REFRESH_TOKEN":
                    // Replies with the stored refresh token wrapped in RefreshToken JSON; with no
                    // account or an empty token it reports 9032 through doNetError and leaves the
                    // callback unanswered.
                    AccountMes rtAccountMes = Sq580UserController.INSTANCE.getAccountMes();
                    String rt = rtAccountMes == null ? null : rtAccountMes.getRefreshToken();
                    if (!TextUtils.isEmpty(rt)) {
                        function.onCallBack(GsonUtil.toJson(new RefreshToken(rt)));
                    } else {
                        wvActivity.doNetError(9032, "");
                    }
                    break;
                case "GET_BLOODSUGAR_RECORD":
                case "GET_BLOODPRESSURE_RECORD":
                    // Replies with the record shared statically by WebViewActivity; when none is
                    // set the page gets no reply.
                    Logger.i(GsonUtil.toJson(WebViewActivity.bloodRecordData));
                    if (WebViewActivity.bloodRecordData != null) {
                        function.onCallBack(GsonUtil.toJson(WebViewActivity.bloodRecordData));
                    }
                    break;
                case "preview_image":
                    // The start index is the last URL equal to "current", or 0 when none matches;
                    // example: urls [a, b, a] with current a gives index 2.
                    ImageAction imageAction = GsonUtil.fromJson(str, ImageAction.class);
                    ArrayList<String> images = new ArrayList<>();
                    int current = 0;
                    for (int i = 0; i < imageAction.getUrls().size(); i++) {
                        String url = imageAction.getUrls().get(i);
                        images.add(imageAction.getUrls().get(i));
                        if (!TextUtils.isEmpty(imageAction.getCurrent()) && imageAction.getCurrent().equals(url)) {
                            current = i;
                        }
                    }
                    ImageBrowserActivity.startImageBrowser(wvActivity, current, images);
                    break;
                case "TALKINGDATA":
                    // Parsed from the whole message rather than from args, since TalkingDataAction
                    // carries args itself; a missing event id or label is sent as "".
                    TalkingDataAction talkingDataAction = GsonUtil.fromJson(data, TalkingDataAction.class);
                    if (talkingDataAction != null) {
                        String eventId = talkingDataAction.getArgs().getEventId();
                        String label = talkingDataAction.getArgs().getLabel();

                        TalkingDataUtil.onEvent(TextUtils.isEmpty(eventId) ? "" : eventId, TextUtils.isEmpty(label) ? "" : label);
                    } else {
                        Logger.t("BaseWvIml").i("talkingData的H5回调解释失败");
                    }
                    break;
                case "REQ_ALONECHAT":
                    // The user id comes from the "userid" query parameter of this screen's index
                    // URL, not from the message; the room id is left empty and the message
                    // supplies only the avatar and title.
                    GoAloneChat goAloneChat = GsonUtil.fromJson(str, GoAloneChat.class);
                    if (goAloneChat != null) {
                        String uid = UrlUtil.getValueByName(wvActivity.getIndexUrl(), "userid");
                        MessageBean mRecentTalkBean = new MessageBean();
                        MessageData messageData = new MessageData();
                        messageData.setRoomid("");
                        messageData.setUid(uid);
                        mRecentTalkBean.setData(messageData);
                        mRecentTalkBean.setNewIco(goAloneChat.getHeaddir());
                        mRecentTalkBean.setTitle(goAloneChat.getName());
                        bundle.putBoolean("isCanBack", true);
                        bundle.putSerializable("recentTalkBeanAloneChat", mRecentTalkBean);
                        bundle.putString("userTpye", "citizen");
                        wvActivity.readyGo(AloneChatActivity.class, bundle);
                    }
                    break;
                case "Common_Redirect":
                    // Known pages: "sendPush" opens the push history and closes this screen,
                    // "messagelist" posts ChangeToChatEvent and closes, and "newSignResident"
                    // opens the sign history with this screen kept open; other pages are ignored.
                    CRedirectAction cRedirectAction = GsonUtil.fromJson(data, CRedirectAction.class);
                    if (cRedirectAction == null || cRedirectAction.getArgs() == null || TextUtils.isEmpty(cRedirectAction.getArgs().getPage())) {
                        Logger.t("BaseWvIml").i("Common_Redirect page is null");
                        break;
                    }
                    String page = cRedirectAction.getArgs().getPage();
                    if (!TextUtils.isEmpty(page)) {
                        switch (page) {
                            case "sendPush":
                                TalkingDataUtil.onEvent("point", "去推送点击数");
                                wvActivity.readyGoThenKill(DoctorPushHistoryActivity.class);
                                break;

                            case "messagelist":
                                TalkingDataUtil.onEvent("point", "去回复点击数");
                                EventBus.getDefault().post(new ChangeToChatEvent());
                                wvActivity.finish();
                                break;

                            case "newSignResident":
                                wvActivity.readyGo(SignHistoryActivity.class);
                                break;
                        }
                    }
                    break;
                default:
                    // Unknown names go to the subclass hook with the raw message.
                    handleAction(wvAction.getAction(), data, function, wvActivity);
                    break;
            }
        }
    }

    /**
     * Hook for presenter-specific actions; in this class it does nothing, so unknown actions are
     * ignored.
     */
    public void handleAction(String action, String data, CallBackFunction function, BaseWvActivity wvActivity) {

    }
}
