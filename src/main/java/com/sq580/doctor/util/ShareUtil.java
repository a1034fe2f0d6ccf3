/*
 * Singleton enum wrapping the QQ and WeChat SDKs to share a link to the current doctor's page.
 * init() must run first, because it creates the main-thread Handler and both SDK clients. Both
 * share paths read the hospital, first team name and ids from TempBean's cached DoctorInfoData and
 * build a share URL tagged with the channel before handing a request to the SDK. Missing doctor
 * data leaves these fields empty rather than failing.
 */
package com.sq580.doctor.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.net.HttpUrl;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public enum ShareUtil
{
    INSTANCE;

    private Tencent mTencent;

    private IWXAPI mIWXAPI;

    /**
     * Bound to the main Looper in init() and null before that, so doShareToQQ depends on init()
     * having run.
     */
    public Handler mHandler;

    public Tencent getmTencent() {
        return mTencent;
    }

    public IWXAPI getmIWXAPI() {
        return mIWXAPI;
    }

    public void init() {
        mHandler = new Handler(Looper.getMainLooper());
//        QQ
        Tencent.setIsPermissionGranted(true);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", AppContext.getInstance());

//        wechat
        mIWXAPI = WXAPIFactory.createWXAPI(AppContext.getInstance(), "YOUR_WECHAT_APP_ID", false);
        // Registers the app id with WeChat so that it accepts requests sent from this app.
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * flag is the WeChat scene and is copied straight into req.scene.
     */
    public void shareToWeChat(int flag, Activity activity) {
        String name = "", hospital = "";
        try
        {
            // Any failure while reading doctor data, such as a null object or an empty team list,
            // is logged, and the empty defaults are kept.
            DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
            hospital = doctorInfoData.getHospital();
            name = doctorInfoData.getTeam().get(0).getName();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = getShareUrl("wechat");
        WXMediaMessage m = new WXMediaMessage(webpage);
        m.title = hospital;
        m.description = name + "                                                          ";
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_share_bitmap);
        // The thumbnail is the bundled share icon converted to bytes by BitMapUtil, with true
        // passed as the second argument.
        m.thumbData = BitMapUtil.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "webpage" followed by the current milliseconds, giving each
        // request its own id.
        req.transaction = buildTransaction("webpage");
        req.message = m;
        req.scene = flag;
        // If init() has not run, mIWXAPI is null and nothing is sent.
        if (mIWXAPI != null)
        {
            mIWXAPI.sendReq(req);
        }
    }

    /** @noinspection SpellCheckingInspection*/
    private String getShareUrl(String onway) {
        String sid = "";
        String tid = "";
        try
        {
            DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
            sid = doctorInfoData.getSid();
            tid = doctorInfoData.getTeam().get(0).getTid();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        // For example, sid "a", tid "b" and channel "qq" give
        // SHARE_HOST?media=1&sid=a&tid=b&role=doctor&uid=<USER_ID>&channel=qq. The values are
        // concatenated as they are.
        return HttpUrl.SHARE_HOST + "?media=1&" + "sid=" + sid + "&tid=" + tid + "&role=doctor" + "&uid=" + HttpUrl.USER_ID + "&channel=" + onway;
    }

    public void shareToQQ(Activity activity) {
        String name = "", hospital = "";
        try
        {
            DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
            hospital = doctorInfoData.getHospital();
            name = doctorInfoData.getTeam().get(0).getName();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        Bundle params = new Bundle();
        // The default type is a link share made up of a title, a target URL, a summary and a
        // remote thumbnail image.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, hospital);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, getShareUrl("qq"));
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, name);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "http://m.medapp.example/wechat/app/assets/img/icon-share-doctor.png");// 分享消息的缩略图URL
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "示例应用");
        params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, 0);
        doShareToQQ(params, activity);
    }

    // QQ
    private void doShareToQQ(final Bundle params, final Activity activity) {
        // The share call is posted to the main Looper, which satisfies the SDK's main-thread
        // requirement whatever thread the caller is on.
        mHandler.post(() -> {
            // QQ分享要在主线程做
            if (mTencent == null)
            {
                return;
            }

            mTencent.shareToQQ(activity, params, new IUiListener()
            {

                @Override
                public void onCancel() {
                    Toast.makeText(activity, "取消分享", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete(Object response) {
                    // On completion, the raw SDK response object is shown in a toast.
                    Toast.makeText(activity, response.toString(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(UiError e) {
                    Toast.makeText(activity, e.errorMessage, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onWarning(int arg0) {

                }
            });
        });
    }

    /**
     * A null type yields only the timestamp.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
