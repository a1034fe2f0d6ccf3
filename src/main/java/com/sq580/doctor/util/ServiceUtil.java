/*
 * Singleton enum that owns the app's bindings to the socket service and the health-record upload
 * service, along with the socket message handler. init() creates the handler and binds the upload
 * service; startSocketService() binds the socket service after unbinding any earlier connection.
 * Both bind through the application context with BIND_AUTO_CREATE, so each service is created on
 * demand. isUploadSerCon mirrors the upload connection's callbacks.
 */
package com.sq580.doctor.util;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.manager.ISocketMsgHandler;
import com.sq580.doctor.manager.SocketMsgIml;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.service.SocketIoService;
import com.sq580.doctor.service.UploadHfService;
import com.tencent.bugly.crashreport.CrashReport;

public enum ServiceUtil
{
    INSTANCE;

    private static final String TAG = "SocketUtil";

    /**
     * Created in init() and null until init() has run.
     */
    private ISocketMsgHandler socketMsgHandler;

    private ServiceConnection conn;

    private ServiceConnection mUploadHealthFormSerCon;

    /**
     * Written only from the upload connection's callbacks, and read by stopUploadHfSer to decide
     * whether to unbind.
     */
    private boolean isUploadSerCon = false;

    public void init() {
        socketMsgHandler = new SocketMsgIml();
        startUploadHfSer(); //开启上传健康档案的服务
    }

    public ISocketMsgHandler getSocketMsgHandler() {
        return socketMsgHandler;
    }

    /**
     * Tags crash reports with the current user id before binding.
     */
    public void startSocketService() {
        CrashReport.setUserId(HttpUrl.USER_ID);
        // Unbinds any previous connection before conn is replaced, so repeated calls do not stack
        // bindings.
        stopSocketService();

        conn = new ServiceConnection()
        {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Logger.t(TAG).i("onServiceConnected: 连接成功");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Logger.t(TAG).i("onServiceDisconnected 连接失败");
            }

        };
        Intent intent = new Intent(AppContext.getInstance(), SocketIoService.class);
        // The result of bindService is not checked, and the connection callbacks only log.
        AppContext.getInstance().bindService(intent, conn, Service.BIND_AUTO_CREATE);
    }

    public void stopSocketService() {
        try
        {
            if (conn != null)
            {
                AppContext.getInstance().unbindService(conn);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public boolean isUploadSerCon() {
        return isUploadSerCon;
    }

    /*
     * 上传健康档案文件服务在线
     */
    public void startUploadHfSer() {
        mUploadHealthFormSerCon = new ServiceConnection()
        {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                isUploadSerCon = true;
                Logger.t(TAG).i("ComponentName=" + name.getClassName() + "\t\tservice=" + service.toString());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                isUploadSerCon = false;
                Logger.t(TAG).i("onServiceDisconnected ComponentName=" + name.getClassName());
            }
        };

        Intent intent = new Intent(AppContext.getInstance(), UploadHfService.class);
        AppContext.getInstance().bindService(intent, mUploadHealthFormSerCon, Service.BIND_AUTO_CREATE);
    }

    public void stopUploadHfSer() {
        try
        {
            // Unbinds only while connected. Once onServiceDisconnected has cleared the flag, this
            // call does nothing.
            if ((mUploadHealthFormSerCon != null) && isUploadSerCon())
            {
                AppContext.getInstance().unbindService(mUploadHealthFormSerCon);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
