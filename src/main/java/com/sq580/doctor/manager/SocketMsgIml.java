/*
 * Routes raw socket messages by numeric code in two passes. The first pass returns early for a set
 * of codes to be ignored, and plays a notification sound for codes 0x15 to 0x1a. The second pass
 * turns the remaining codes into EventBus events. It also forces logout on a remote-login notice,
 * shows a dialog on the top activity, and flags cached doctor info for a new service record. Some
 * codes, such as 0x17 and 0x1a, only sound; 0x1b posts a chat event without sounding.
 */
package com.sq580.doctor.manager;

import com.sq580.doctor.database.MessageBean;
import com.sq580.doctor.entity.sq580.v3.chat.ChatData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.DisConnEvent;
import com.sq580.doctor.eventbus.PushMesEvent;
import com.sq580.doctor.eventbus.ReceiveSocketChatEvent;
import com.sq580.doctor.eventbus.SignedPushEvent;
import com.sq580.doctor.eventbus.servicepackage.AbnormalServiceRecordEvent;
import com.sq580.doctor.ui.activity.login.LoginActivity;
import com.sq580.doctor.util.AccountUtil;
import com.sq580.doctor.util.BeanConvertUtil;
import com.sq580.doctor.util.MediaUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.UtilConfig;

import org.greenrobot.eventbus.EventBus;

public class SocketMsgIml implements ISocketMsgHandler {
    @Override
    public void handlerMsg(int code, final String content) {
        switch (code) {
            // 这些消息不做处理
            case 0x3:
            case 0xf:
            case 0x7:
            case 0xb:
            case 0x5:
                return;
            case 0x15:
            case 0x16:
            case 0x17:
            case 0x18:
            case 0x19:
            case 0x1a:
                MediaUtil.INSTANCE.playSocketVoice();
                break;
            default:
                break;
        }

        // The top activity is read for every code that passes the first switch, though only the
        // remote-login case uses it. A null result skips the dialog.
        final BaseCompatActivity baseCompatActivity = (BaseCompatActivity) UtilConfig.getTopActivity();
        switch (code) {
            case 0x15:
            case 0x16:
                EventBus.getDefault().post(new PushMesEvent());
                break;
            case 0x4:// 是否签约推送
                EventBus.getDefault().post(new SignedPushEvent());
                break;
            case 0xc:// 用户异地登录，被挤掉
                // Disconnect and the event are posted before the dialog, so they happen even when
                // no activity is showing.
                AccountUtil.disConnect(true);
                EventBus.getDefault().post(new DisConnEvent());
                if (baseCompatActivity != null) {
                    baseCompatActivity.post(new Runnable() {
                        @Override
                        public void run() {
                            // Confirming clears the activity stack and then opens the login screen
                            // while finishing this activity.
                            baseCompatActivity.showOnlyConfirmCallback("帐号异地登录!!", "确定", (dialog, which) -> {
                                UtilConfig.clearToTop();
                                baseCompatActivity.readyGoThenKill(LoginActivity.class);
                            });
                        }
                    });
                }
                break;
            case 0x18:
            case 0x19:
            case 0x1b: {
                MessageBean messageBean = GsonUtil.fromJson(content, MessageBean.class);
                ChatData chatData = BeanConvertUtil.receiveAloneChatToChatData(messageBean);
                // A chat event is posted only when both the parsed bean and its converted chat
                // data are non-null.
                if (messageBean != null && chatData != null) {
                    EventBus.getDefault().post(new ReceiveSocketChatEvent(messageBean, chatData));
                }
                break;
            }
            case 0x22:
                // The flag is set only when doctor info is cached, but the event is posted either
                // way.
                if (TempBean.INSTANCE.getDoctorInfoData() != null) {
                    TempBean.INSTANCE.getDoctorInfoData().setHasNewRecord(true);
                }
                EventBus.getDefault().post(new AbnormalServiceRecordEvent());
                break;
            default:
                break;
        }
    }
}
