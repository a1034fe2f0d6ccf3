/*
 * Downloads an update APK in a started service and reports its progress in two ways: a status-bar
 * notification with a custom progress layout, and DownLoadApkEvent posts on the EventBus.
 * onStartCommand builds the notification and the MyHandler, then calls downFile with the "url"
 * extra. The download callbacks send the percentage and the result to MyHandler as messages, so
 * notification updates, toasts and stopSelf all run on the handler's looper. The service and its
 * handler share downloadPrecent as the last reported whole percent, plus the notification fields
 * that onStartCommand sets up.
 */
package com.sq580.doctor.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.R;
import com.sq580.doctor.common.Constants;
import com.sq580.doctor.eventbus.DownLoadApkEvent;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载APK更新程序的服务
 *
 */
public class UpdateService extends Service {

    public File tempFile = null;

    public boolean cancelUpdate = false;
    /**
     * Last whole percent sent out; it starts at -1 so that a first progress value of 0 still
     * counts as an increase.
     */
    public int downloadPrecent = -1;

    public MyHandler myHandler;

    public NotificationManager nm;//状态栏通知
    public Notification notification;

    /**
     * One fixed id, so each notify replaces the same status-bar entry and cancel removes it.
     */
    public int notificationId = 10086;
    public RemoteViews views;

    public UpdateService() {

    }

    /**
     * Turns message codes into UI work: 0 shows msg.obj as a toast, 2 ends the download, 3 pushes
     * progress, 4 only removes the notification.
     */
    public class MyHandler extends Handler {

        public Context context;

        public MyHandler(Looper L, Context context) {
            super(L);
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;

                // The downloaded file sent as msg.obj is not read here; the finish event carries
                // only its code.
                case 2:
                    // Clears the stored percent before the notification is removed and the service
                    // stops.
                    downloadPrecent = 0;
                    nm.cancel(notificationId);
                    stopSelf();
                    // 3: download finished
                    EventBus.getDefault().post(new DownLoadApkEvent(3, 0));
                    break;

                // Reads the shared downloadPrecent rather than msg.obj, so the notification and
                // event show the last value stored by inProgress.
                case 3:
                    // 2: download progress
                    EventBus.getDefault().post(new DownLoadApkEvent(2, downloadPrecent));
                    views.setTextViewText(R.id.tvProcess, "已下载" + downloadPrecent + "%");
                    views.setProgressBar(R.id.pbDownload, 100, downloadPrecent, false);
                    // Sets the changed RemoteViews again and re-notifies under the same id so the
                    // bar redraws.
                    notification.contentView = views;
                    nm.notify(notificationId, notification);
                    break;

                case 4:
                    nm.cancel(notificationId);
                    break;
            }
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start builds a new notification and handler and posts under the same id, replacing
        // whatever a previous start showed.
        nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notification = new Notification();
        notification.icon = android.R.drawable.stat_sys_download;
        notification.tickerText = getString(R.string.app_name) + "更新";
        notification.when = System.currentTimeMillis();
        notification.defaults = Notification.DEFAULT_LIGHTS;

        views = new RemoteViews(getPackageName(), R.layout.update);
        notification.contentView = views;
        nm.notify(notificationId, notification);

        // Service start callbacks run on the main thread, so this handler and all its toast and
        // notification work use the main looper.
        myHandler = new MyHandler(Looper.myLooper(), this);
        Message msg = myHandler.obtainMessage(3, 0);
        myHandler.sendMessage(msg);
        // Without a "url" extra the notification still appears, but no download starts.
        if (intent != null && intent.getStringExtra("url") != null) {
            downFile(intent.getStringExtra("url"));
            return super.onStartCommand(intent, flags, startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.d("service", "service Destroy:update");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 使用网络请求框架下载
     *
     * @param url
     */
    public final void downFile(String url) {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(Constants.SQ580_APK_DIR, "sq580_doctor.apk") {
                    // Fires before the request goes out, so listeners learn the download has
                    // started before any progress arrives.
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        // 1: download started
                        EventBus.getDefault().post(new DownLoadApkEvent(1, 0));
                    }

                    @Override
                    public void inProgress(float progress) {
                        // Forwards progress only when the whole percent goes up: 0.347 gives 34
                        // and is sent, while a later 0.349 also gives 34 and is dropped, so the
                        // handler gets at most about 101 updates.
                        int precent = (int) (progress * 100);
                        if (precent > downloadPrecent) {
                            downloadPrecent = precent;
                            Message msg = myHandler.obtainMessage(3, precent);
                            myHandler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMes, Call call, Exception e) {
                        // 4: download failed
                        EventBus.getDefault().post(new DownLoadApkEvent(4, 0));
                        // Builds the same directory-plus-name path the FileCallBack writes to, so
                        // a partial file does not remain.
                        File file = new File(Constants.SQ580_APK_DIR + "sq580_doctor.apk");
                        //noinspection ResultOfMethodCallIgnored
                        file.delete();
                    }

                    @Override
                    public void onResponse(File response) {
                        Logger.i("download apk success");
                        Message msg = myHandler.obtainMessage(2, new File(Constants.SQ580_APK_DIR + "sq580_doctor.apk"));
                        myHandler.sendMessage(msg);
                    }

                    @Override
                    public void inProgress(float progress, long total) {

                    }
                });
    }
}
