/*
 * Process-wide singleton that owns the two socket message handlers and binds the app, through the
 * application context, to SocketIoService and DevSocketIoService. init must run before the handler
 * getters return anything but null. Each start method first unbinds its previous connection and
 * then binds a new one with BIND_AUTO_CREATE, so the service is created if it is not running. The
 * connection callbacks only log.
 */
package com.sq580.doctor.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.manager.CareSocketMsgIml;
import com.sq580.doctor.manager.ISocketMsgHandler;
import com.sq580.doctor.manager.SocketMsgIml;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.service.DevSocketIoService;
import com.sq580.doctor.service.SocketIoService;
import com.tencent.bugly.crashreport.CrashReport;

public enum SocketUtil {
    INSTANCE;

    private static final String TAG = "SocketUtil";
    private ISocketMsgHandler socketMsgHandler;
    private ISocketMsgHandler mDevMsgHandler;

    private ServiceConnection conn;
    private ServiceConnection mDevConn;

    public void init() {
        socketMsgHandler = new SocketMsgIml();
        mDevMsgHandler = new CareSocketMsgIml();
    }

    public ISocketMsgHandler getSocketMsgHandler() {
        return socketMsgHandler;
    }

    public ISocketMsgHandler getDevMsgHandler() {
        return mDevMsgHandler;
    }

    public void startDevSocketService() {
        // Unbinding first keeps at most one live binding to the dev service when start is called
        // repeatedly.
        stopDevSocketService();

        mDevConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                Logger.t(TAG).i("onServiceConnected: devConn连接成功");
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                Logger.t(TAG).i("onServiceDisconnected devConn连接失败");
            }
        };

        Intent intent = new Intent(AppContext.getInstance(), DevSocketIoService.class);
        AppContext.getInstance().bindService(intent, mDevConn, Context.BIND_AUTO_CREATE);
    }

    public void startSocketService() {
        // Crash reports are tagged with the current user ID before the socket service is bound.
        CrashReport.setUserId(HttpUrl.USER_ID);
        stopSocketService();

        conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                Logger.t(TAG).i("onServiceConnected: 连接成功");
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                Logger.t(TAG).i("onServiceDisconnected 连接失败");
            }
        };

        Intent intent = new Intent(AppContext.getInstance(), SocketIoService.class);
        AppContext.getInstance().bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    public void stopSocketService() {
        // unbindService throws for a connection that is no longer bound. The field is kept after
        // unbinding, so a second stop reaches that call again, and the exception is only printed.
        try {
            if (conn != null) {
                AppContext.getInstance().unbindService(conn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same handling as stopSocketService, applied to the dev service connection.
     */
    public void stopDevSocketService() {
        try {
            if (mDevConn != null) {
                AppContext.getInstance().unbindService(mDevConn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
