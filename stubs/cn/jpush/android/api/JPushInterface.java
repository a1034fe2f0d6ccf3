/* Stand-in for the JPush Android client's JPushInterface (not served). */
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Push without a push service: the device gets a registration id of its own and keeps its alias
 * in the app's preferences; notifications are the app's own.
 */
public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";

    /** Announces the registration id to the app, as the push service does once registered. */
    public static void init(Context context) {
        Intent intent = new Intent("cn.jpush.android.intent.REGISTRATION")
                .setPackage(context.getPackageName())
                .putExtra("cn.jpush.android.REGISTRATION_ID", getRegistrationID(context));
        context.sendBroadcast(intent);
    }

    /** This device's registration id, made on first use. */
    public static String getRegistrationID(Context context) {
        SharedPreferences sp = prefs(context);
        String id = sp.getString("registrationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            sp.edit().putString("registrationId", id).apply();
        }
        return id;
    }

    /** Names this device by an alias, which pushes can be addressed to; sequence tags the call. */
    public static void setAlias(Context context, int sequence, String alias) {
        // Ignores sequence and only stores the alias; JPush sets it on its server and answers
        // through a receiver.
        prefs(context).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
    }

    public static void clearAllNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
