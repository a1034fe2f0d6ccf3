/*
 * Drives the app's push receiver by broadcasting push service intents to the app's own package,
 * then checks what it stores or opens. The tests cover keeping the first registration id, setting
 * the device alias after login, routing a tapped notification by its tag to the start or home
 * screen, and counting received chat notifications as unread. Every broadcast is followed by
 * settle, so the receiver's work is done before the asserts run.
 */
package com.sq580.doctor.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sq580.doctor.AppTest;
import com.sq580.doctor.database.UnReadMes;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.entity.sq580.main.JumpMainMes;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.init.InitActivity;
import com.sq580.doctor.ui.activity.main.MainActivity;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.lib.frame.utils.SpUtil;

import org.junit.Test;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

public class JpushReceiverBakTest extends AppTest {

    /**
     * What the push service broadcasts to the app for action, with the push's extra JSON.
     */
    private void push(String action, String extraJson) {
        // setPackage limits the broadcast to this app's receivers; the push JSON rides under the
        // extra key the receiver reads.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra("cn.jpush.android.EXTRA", extraJson));
        settle();
    }

    private JumpMainMes jumpOf(Intent intent) {
        return (JumpMainMes) intent.getSerializableExtra("jumpMainCacheMes");
    }

    @Test
    public void keepsTheFirstRegistrationIdAndNamesTheDeviceAfterTheDoctor() {
        // A fresh process holds no id yet (the field outlives a test).
        HttpUrl.REGISTRATION_ID = "";
        JPushInterface.init(app);
        settle();
        String id = JPushInterface.getRegistrationID(app);
        assertEquals(id, HttpUrl.REGISTRATION_ID);
        // The id is also persisted under the preferences key spelled registartion_id, so both the
        // field and the stored value are compared.
        assertEquals(id, SpUtil.getString("registartion_id", ""));
        // A second registration broadcast with a different id must not replace the first, so the
        // field still holds the id from init afterwards.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.REGISTRATION_ID", "other"));
        settle();
        assertEquals(id, HttpUrl.REGISTRATION_ID);
        login();
        // After login, the push library's preferences hold the alias d1, the logged-in doctor's
        // id.
        assertEquals("d1", app.getSharedPreferences("jpush_stand_in", 0).getString("alias", null));
    }

    @Test
    public void aTappedNotificationOpensTheStartOrTheHomeWithItsJump() {
        // No session in this process yet.
        HttpUrl.TOKEN = "";
        // With no token, the tapped SOS tag opens InitActivity, carrying a jump whose other-view
        // type is 1.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"tags\": [\"system-care-SOSAlert\"]}");
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(InitActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(1, jumpOf(start).getJumpOtherViewType());

        login();
        // Once logged in, the exchange tag opens MainActivity instead, with jump main type 3; peek
        // leaves it queued for next().
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"tags\": [\"vantageExchangeProcess\"]}");
        Intent home = shadowOf(app).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(3, jumpOf(home).getJumpMainType());
        // The first next() starts the home screen, which then opens the web view; that view's URL
        // ends with &exchange=1.
        next();
        WebViewActivity points = (WebViewActivity) next();
        assertEquals(true, points.getIndexUrl().endsWith("&exchange=1"));
    }

    @Test
    public void aChatNotificationCountsAsUnread() {
        login();
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"tags\": [\"alonechat\"], \"msgid\": \"m9\", \"data\": {\"roomid\": \"r9\"}}");
        // The same msgid is pushed twice, which must yield one unread row with its count raised to
        // 2, not a second row.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"tags\": [\"alonechat\"], \"msgid\": \"m9\", \"data\": {\"roomid\": \"r9\"}}");
        List<UnReadMes> unread = DaoUtil.INSTANCE.getDaoSession().getUnReadMesDao().loadAll();
        assertEquals(1, unread.size());
        assertEquals("m9", unread.get(0).getMsgid());
        assertEquals(2, unread.get(0).getNum());
    }
}
