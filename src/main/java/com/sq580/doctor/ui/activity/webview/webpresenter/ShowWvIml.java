/*
 * Handles two web-page bridge actions: opening a bundled page in a new WebViewActivity, or
 * signalling a data refresh after signing. For "New_WebView", the JSON data becomes a NewWvAction,
 * and its url is used to build a local asset address that also carries the token, user id and
 * doctor mobile. "SignRefresh" posts an event instead; the callback is never invoked.
 */
package com.sq580.doctor.ui.activity.webview.webpresenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.entity.webview.NewWvAction;
import com.sq580.doctor.eventbus.SignedFragmentEvent;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.WebUrl;
import com.sq580.doctor.ui.activity.webview.BaseWvActivity;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.jsbridge.CallBackFunction;
import com.sq580.lib.easynet.utils.GsonUtil;

/**
 * 打开新的页面处理
 */

public class ShowWvIml extends BaseWvIml
{
    public ShowWvIml(BaseWvActivity baseWvActivity) {
        super(baseWvActivity);
    }
    
    @Override
    public void handleAction(String action, String data, CallBackFunction callBackFunction, BaseWvActivity baseWvActivity) {
        switch (action) {
            case "New_WebView": //打开新的页面.
                //解析这个action.取出url.直接打开
                NewWvAction newWvAction = GsonUtil.fromJson(data, NewWvAction.class); //gson解析
                // Opens a page only when parsing produced args with a non-empty url; otherwise it
                // just logs.
                if (newWvAction != null && newWvAction.getArgs() != null && !TextUtils.isEmpty(newWvAction.getArgs().getUrl())) { //只有解析成功才能打开
                    String indexUrl = "file:///android_asset/www/" + newWvAction.getArgs().getUrl() + "?token=" + HttpUrl.TOKEN + "&id=" + HttpUrl.USER_ID + "&mobile=" + TempBean.INSTANCE.getDoctorInfoData().getUid().getMobile() + WebUrl.getWebHostParams();
                    
                    Bundle bundle = new Bundle();
                    bundle.putString("indexUrl", indexUrl);
                    baseWvActivity.readyGo(WebViewActivity.class, bundle);
                }
                else {
                    Logger.t("ShowWvIml").i("想打开新的webview.但是解释发送过来的url有问题");
                }
                
                break;
            case "SignRefresh": //签约成功后需要刷新数据
                // Posts a "refreshData" event to listeners of SignedFragmentEvent.
                baseWvActivity.postEvent(new SignedFragmentEvent("refreshData"));
                break;
            // Unknown actions are ignored silently.
            default:
                break;
        }
        
    }
}
