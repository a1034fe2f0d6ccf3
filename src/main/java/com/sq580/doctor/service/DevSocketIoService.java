/*
 * A bound Android service that keeps a socket.io connection to the care websocket host in a static
 * field and routes incoming device messages to SocketUtil's dev message handler. Binding calls
 * startSocket, which creates the socket if needed, registers the five event listeners and
 * connects. Connect and reconnect events send a C2S registration built from the care token, and
 * onDestroy removes the listeners and disconnects.
 */
package com.sq580.doctor.service;

import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.entity.care.CareC2S;
import com.sq580.doctor.entity.care.CareC2SData;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.util.LogFileUtil;
import com.sq580.doctor.util.SocketUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.util.ServerSetting;
import com.sq580.lib.frame.utils.SpUtil;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public class DevSocketIoService extends BaseService {
    /**
     * Static, so the socket outlives a single service instance and is shared with any code that
     * reads DevSocketIoService.mSocket.
     */
    public static Socket mSocket;

    @Override
    public void onCreate() {
        super.onCreate();

    }

    public final void startSocket() {
        // An existing connected socket is reused; forceNew gives each newly created socket its own
        // manager.
        if (mSocket == null || !mSocket.connected()) {
            try {
                IO.Options options = new IO.Options();
                options.forceNew = true;
                options.multiplex = true;
                options.reconnection = true;
                options.upgrade = true;
                mSocket = IO.socket(ServerSetting.url("https://carewebsocket.clinicnet.example"), options);
            } catch (URISyntaxException e) {
                // A malformed URL is rethrown unchecked, so onBind fails rather than returning
                // with no socket.
                throw new RuntimeException(e);
            }
        }
        mSocket.on("connect", onConnect);
        mSocket.on("disconnect", onDisconnect);
        mSocket.on("message", onMessage);
        mSocket.on("error", onError);
        mSocket.on("reconnect", onReconnect);
        mSocket.connect();
        mSocket.open();
    }

    /**
     * Each connect writes the event arguments to a timestamped log file and sends the registration
     * again.
     */
    public Emitter.Listener onConnect = os -> {
        String mesg = getSocketMes(os);
        LogFileUtil.output("socketConnect_" + System.currentTimeMillis(), mesg);
        Logger.t("DevSocketIoService").i("socketConnect\n" + mesg);
        sendConnectMes();
    };
    public Emitter.Listener onDisconnect = os -> {
        String mesg = getSocketMes(os);
        LogFileUtil.output("socketDisconnect_" + System.currentTimeMillis(), mesg);
        Logger.t("DevSocketIoService").i("socketDisConnect\n" + mesg);
    };
    /**
     * Expects JSON with an integer type and a data field; for example, a message with type 3 calls
     * handlerMsg(3, data as text). Malformed JSON or a missing key is printed and the message is
     * dropped.
     */
    public Emitter.Listener onMessage = os -> {
        String mesg = getSocketMes(os);
        if (!TextUtils.isEmpty(mesg)) {
            Logger.t("DevSocketIoService").i("socketMessageEvent\n" + mesg);
            JSONObject mJsonObject = null;
            try {
                mJsonObject = new JSONObject(mesg);
                int code = mJsonObject.getInt("type");
                String content = mJsonObject.get("data").toString();
                SocketUtil.INSTANCE.getDevMsgHandler().handlerMsg(code, content);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
    public Emitter.Listener onError = os -> {
        String mesg = getSocketMes(os);
        LogFileUtil.output("socketErrorMsg_" + System.currentTimeMillis(), mesg);
        Logger.t("DevSocketIoService").i("socketError\n" + mesg);
    };
    /**
     * Like onConnect, a reconnect sends the registration again.
     */
    public Emitter.Listener onReconnect = os -> {
        String mesg = getSocketMes(os);
        LogFileUtil.output("socketReconnect_" + System.currentTimeMillis(), mesg);
        Logger.t("DevSocketIoService").i("socketRecon\n" + mesg);
        sendConnectMes();
    };

    /**
     * Joins every event argument's toString form with no separator and trims the result; a null
     * varargs array yields an empty string, and a null element appends the text null.
     */
    public static String getSocketMes(Object... objects) {
        if (objects != null) {
            StringBuilder sb = new StringBuilder();
            for (Object object : objects) {
                sb.append(object);
            }
            return sb.toString().trim();
        }
        return "";
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives binders no interface; binding serves only to trigger startSocket
        // here.
        startSocket();
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Listeners are removed and the socket disconnected whenever a socket exists.
            if (mSocket != null) {
                mSocket.off("connect", onConnect);
                mSocket.off("disconnect", onDisconnect);
                mSocket.off("message", onMessage);
                mSocket.off("error", onError);
                mSocket.off("reconnect", onReconnect);
                mSocket.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendConnectMes() {
        // Without a care token nothing is sent; the registration is attempted again on the next
        // connect or reconnect event.
        if (TextUtils.isEmpty(HttpUrl.CARE_TOKEN)) {
            Logger.t("DevSocketIoService").w("careLogin is null,can't send c2s");
            return;
        }
        // The payload wraps the care token, the care user id and the stored tempDevID value,
        // serialised with GsonUtil.
        String data = GsonUtil.toJson(new CareC2SData(new CareC2S(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID, SpUtil.getString("tempDevID"))));
        // the payload carries the care token, so it is not written to the logs
        Logger.t("DevSocketIoService").i("send c2s register");
        mSocket.send(data);
        // The log entry records the socket id reached through connect().
        LogFileUtil.output("socketC2S_REGISTER_" + System.currentTimeMillis(), "socketID=" + mSocket.connect().id());
    }
}
