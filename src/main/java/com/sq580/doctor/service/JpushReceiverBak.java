/*
 * Turns JPush broadcasts into app actions. It first parses the push extras JSON into a JpushType
 * and maps its tags to a type code: 1 for care alerts, 0 for chat, 2 for booking count, 3 for
 * exchange process, and -1 for anything else. It then branches on the intent action. Registration
 * stores the ID once. A received notification bumps the care unread count or passes a chat message
 * to RedDotManager. An opened notification launches MainActivity or InitActivity carrying a
 * JumpMainMes, and every other action is only logged.
 */
package com.sq580.doctor.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.database.MessageBean;
import com.sq580.doctor.entity.care.publicentity.CareLogin;
import com.sq580.doctor.entity.jpush.JpushType;
import com.sq580.doctor.entity.sq580.main.JumpMainMes;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.care.ReadMesEvent;
import com.sq580.doctor.manager.reddot.RedDotManager;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.init.InitActivity;
import com.sq580.doctor.ui.activity.main.MainActivity;
import com.sq580.doctor.util.AccountUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.ValidateUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class JpushReceiverBak extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The bundle is used without a null check, so every action reaching this receiver is
        // expected to carry extras.
        Bundle bundle = intent.getExtras();
        String extraStr = bundle.getString("cn.jpush.android.EXTRA");
        Logger.t("JPush").i("extraStr=" + extraStr);
        JpushType jpushType = GsonUtil.fromJson(extraStr, JpushType.class);
        int type = -1;
        // Tags are read only when both the parsed object and its tag list pass ValidateUtil;
        // otherwise type stays -1.
        if (ValidateUtil.isValidate(jpushType) && ValidateUtil.isValidate(jpushType.getTags())) {
            List<String> tags = jpushType.getTags();
            // The order of tests decides ties: a list holding both "system-care-loc" and
            // "teamchat" gives 1, because care tags are tested first.
            if (tags.contains("system-care-loc") || tags.contains("system-care-hrAlert") || tags.contains("system-care-bcAlert")
                    || tags.contains("system-care-offlineAlert") || tags.contains("system-care-SOSAlert")
                    || tags.contains("system-care-bpAlert") || tags.contains("system-care-bgAlert")) {
                type = 1;
            } else if (tags.contains("alonechat") || tags.contains("teamchat")) {
                type = 0;
            } else if (tags.contains("epiBookingTomorrowCount")) {
                type = 2;
            } else if (tags.contains("vantageExchangeProcess")) {
                type = 3;
            }
        }
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String reId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            // Only the first registration ID is kept: once HttpUrl.REGISTRATION_ID is non-empty, a
            // later ID updates neither memory nor the "registartion_id" preference.
            if (TextUtils.isEmpty(HttpUrl.REGISTRATION_ID)) {
                HttpUrl.REGISTRATION_ID = reId;
                SpUtil.putString("registartion_id", reId);
            }
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Logger.t("JPush").i("[JpushReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {//接收到推送通知
            // Parse failures and null message data throw inside this block, and the catch only
            // prints them so the broadcast still finishes.
            try {
                if (type == 1) {
                    CareLogin careLogin = TempBean.INSTANCE.getCareLogin();
                    // Without a cached care login, nothing is counted and no ReadMesEvent is
                    // posted.
                    if (careLogin != null) {
                        careLogin.setUnreadMsgCount(careLogin.getUnreadMsgCount() + 1);
                        EventBus.getDefault().post(new ReadMesEvent());
                    }
                } else if (type == 0) {
                    // The same extras string is parsed a second time, now as a MessageBean.
                    MessageBean messageBean = GsonUtil.fromJson(bundle.getString("cn.jpush.android.EXTRA"), MessageBean.class);
                    boolean isChatThisRoom = false;
                    // A room counts as open when its id is a key of the open-room map, and that
                    // flag goes to RedDotManager with the message.
                    if (ValidateUtil.isValidate(TempBean.INSTANCE.getOpenRoomIdMap())) {
                        isChatThisRoom = TempBean.INSTANCE.getOpenRoomIdMap().containsKey(messageBean.getData().getRoomid());
                    }
                    RedDotManager.INSTANCE.receiveMes(messageBean, isChatThisRoom);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {//用户点击打开了通知
            Bundle mBundle = new Bundle();
            Intent i;
            // A logged-in user is sent straight to MainActivity, and anyone else to InitActivity.
            if (AccountUtil.checkLoginStatus()) {
                i = new Intent(context, MainActivity.class);
            } else {
                i = new Intent(context, InitActivity.class);
            }
            JumpMainMes mes = null;
            // Care (1) and booking (2) both get 2 as the first argument, while chat gives 0 with
            // the message and exchange gives 3; for type -1, mes stays null and null is stored
            // under "jumpMainCacheMes".
            if (type == 0) {
                MessageBean messageBean = GsonUtil.fromJson(extraStr, MessageBean.class);
                mes = new JumpMainMes(0, type, messageBean);
            } else if (type == 1) {
                mes = new JumpMainMes(2, type);
            } else if (type == 2) {
                mes = new JumpMainMes(2, type);
            } else if (type == 3) {
                mes = new JumpMainMes(3, type);
            }
            mBundle.putSerializable("jumpMainCacheMes", mes);
            i.putExtras(mBundle);
            // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TOP drops
            // activities above an existing instance of the target.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            //取消掉当前推送通知
            JPushInterface.clearAllNotifications(AppContext.getInstance());
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Logger.t("JPush").i("[JpushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // The connection state reads as false when the extra is absent.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Logger.t("JPush").i("[JpushReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Logger.t("JPush").i("[JpushReceiver] Unhandled intent - " + intent.getAction());
        }
    }
}
