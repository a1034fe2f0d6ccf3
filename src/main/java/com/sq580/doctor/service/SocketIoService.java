/*
 * A bound Android service that maintains the doctor-side socket.io connection to the main
 * websocket host, with the socket kept in a static field. onCreate creates the socket when none is
 * connected, onBind attaches the five listeners and connects, and onDestroy detaches them and
 * disconnects; onUnbind calls signOut, which has an empty body. Connect and reconnect events, plus
 * any posted SendC2SEvent, send a type 1 registration carrying the user id and app version.
 * Incoming JSON messages go to ServiceUtil's socket message handler.
 */
package com.sq580.doctor.service;

import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.eventbus.SendC2SEvent;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.util.AppUtil;
import com.sq580.doctor.util.LogFileUtil;
import com.sq580.doctor.util.ServiceUtil;
import com.sq580.lib.frame.net.util.ServerSetting;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class SocketIoService extends BaseService {
    /**
     * Static and public, so it is shared across service instances and readable by other classes;
     * onCreate replaces it only when it is null or disconnected.
     */
    public static Socket mSocket;
    /**
     * getClass() gives a subclass its own tag.
     */
    public final String TAG = getClass().getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        // Creating the socket here works for onBind because Android always calls onCreate before
        // onBind on a service.
        if (mSocket == null || !mSocket.connected()) {
            try {
                Logger.t(TAG).i("service onCreate judge not connect socket.then connect socketio");
                IO.Options options = new IO.Options();
                options.forceNew = true;
                options.multiplex = true;
                options.reconnection = true;
                options.upgrade = true;
                mSocket = IO.socket(ServerSetting.url("https://websocket.clinicnet.example"), options);
            } catch (URISyntaxException e) {
                // A malformed URL aborts onCreate with an unchecked exception.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        startSocket();
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        signOut();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception during teardown, including a NullPointerException from an absent socket,
        // is printed and swallowed, so onDestroy still completes.
        try {
            Logger.t(TAG).i("service onDestroy,socket disconnect");
            mSocket.off("connect", onConnect);
            mSocket.off("disconnect", onDisconnect);
            mSocket.off("message", onMessage);
            mSocket.off("error", onError);
            mSocket.off("reconnect", onReconnect);
            mSocket.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listeners are attached on each bind, and then connect() starts the connection.
     */
    private void startSocket() {
        mSocket.on("connect", onConnect);
        mSocket.on("disconnect", onDisconnect);
        mSocket.on("message", onMessage);
        mSocket.on("error", onError);
        mSocket.on("reconnect", onReconnect);
        mSocket.connect();
        mSocket.open();
    }

    public void signOut() {

    }

    /**
     * Logs only when arguments exist, but sends the registration on every connect either way.
     */
    public Emitter.Listener onConnect = os -> {
        if (os != null) {
            StringBuffer mBuffer = new StringBuffer();
            for (int i = 0; i < os.length; i++) {
                mBuffer.append(os[i]);
            }
            String mesg = mBuffer.toString().trim();
            LogFileUtil.output("socketConnect_" + System.currentTimeMillis(), mesg);
            Logger.t(TAG).i("sockio Connect\n" + mBuffer.toString().trim());
        }
        sendConnectMes();
    };
    public Emitter.Listener onDisconnect = os -> {
        if (os != null) {
            StringBuffer mBuffer = new StringBuffer();
            for (int i = 0; i < os.length; i++) {
                mBuffer.append(os[i]);
            }
            String mesg = mBuffer.toString().trim();
            LogFileUtil.output("socketDisconnect_" + System.currentTimeMillis(), mesg);
            Logger.t(TAG).i("sockio DisConnect\n" + mBuffer.toString().trim());
        }
    };
    /**
     * Every message is written to a timestamped log file before parsing. Non-empty text must be
     * JSON with an integer type and a data field, and the text form of data goes to handlerMsg
     * with that code; JSON errors are printed and the message is dropped.
     */
    public Emitter.Listener onMessage = os -> {
        if (os != null) {
            StringBuffer mBuffer = new StringBuffer();
            for (int i = 0; i < os.length; i++) {
                mBuffer.append(os[i]);
            }
            String mesg = mBuffer.toString().trim();
            Logger.t(TAG).i(mesg + "");
            LogFileUtil.output("socketReviceMsg_" + System.currentTimeMillis(), mesg);
            if (!TextUtils.isEmpty(mesg)) {
                JSONObject mJsonObject = null;
                try {
                    mJsonObject = new JSONObject(mesg);
                    int code = mJsonObject.getInt("type");
                    String content = mJsonObject.get("data").toString();
                    ServiceUtil.INSTANCE.getSocketMsgHandler().handlerMsg(code, content);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    public Emitter.Listener onError = os -> {
        if (os != null) {
            StringBuffer mBuffer = new StringBuffer();
            for (int i = 0; i < os.length; i++) {
                mBuffer.append(os[i]);
            }
            String mesg = mBuffer.toString().trim();
            LogFileUtil.output("socketErrorMsg_" + System.currentTimeMillis(), mesg);
            Logger.t(TAG).i("sockio Error\n" + mBuffer.toString().trim());
        }
    };
    /**
     * Unlike onConnect, the registration is resent here only when the event carries a non-null
     * argument array.
     */
    public Emitter.Listener onReconnect = os -> {
        if (os != null) {
            StringBuffer mBuffer = new StringBuffer();
            for (int i = 0; i < os.length; i++) {
                mBuffer.append(os[i]);
            }
            String mesg = mBuffer.toString().trim();
            LogFileUtil.output("socketReconnect_" + System.currentTimeMillis(), mesg);
            Logger.t(TAG).i("sockio Reconnect\n" + mBuffer.toString().trim());
            sendConnectMes();
        }
    };

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    /**
     * Builds {"type":1,"data":{"type":"doctor","uid":USER_ID,"platform":"app","ver":versionName}};
     * if a put fails, the exception is printed and the partly filled object is still sent.
     */
    public void sendConnectMes() {
        String version = AppUtil.getVersionName(AppContext.getInstance());
        JSONObject object = new JSONObject();
        try {
            object.put("type", "doctor");
            object.put("uid", HttpUrl.USER_ID);
            object.put("platform", "app");
            object.put("ver", version);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject response = new JSONObject();
        try {
            response.put("type", 1);
            response.put("data", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.t(TAG).i(response.toString());
        mSocket.send(response.toString());
        // The file log records the socket id and the full registration JSON.
        LogFileUtil.output("socketC2SREGISTER_" + System.currentTimeMillis(), "socketID=" + mSocket.connect().id() + "\ncontent=" + response.toString());
    }

    /**
     * A greenrobot EventBus handler: each posted SendC2SEvent resends the registration on the
     * current socket.
     */
    @Subscribe
    public void sendRegisterMsg(SendC2SEvent msg) {
        sendConnectMes();
    }

}
