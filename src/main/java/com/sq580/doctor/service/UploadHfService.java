/*
 * Runs health-form uploads in the background when an UploadHfEvent arrives on the EventBus. Each
 * form is marked as uploading, saved, added to a shared map keyed by its id, and sent through
 * HealthFormController on a five-thread pool. Success or failure updates and saves the form's
 * status again. After each change, a copy of the map is broadcast as an UploadHfStatusEvent.
 * Unbinding cancels requests tagged with the service's UUID.
 */
package com.sq580.doctor.service;

import android.content.Intent;
import android.os.IBinder;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.controller.HealthFormController;
import com.sq580.doctor.database.HealthForm;
import com.sq580.doctor.eventbus.UploadHfEvent;
import com.sq580.doctor.eventbus.UploadHfStatusEvent;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.lib.easynet.OkHttpUtils;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadHfService extends BaseService {

    /**
     * Passed to every upload and used in onUnbind as the tag for cancelling requests.
     */
    public String mUUID = UUID.randomUUID().toString();

    public ExecutorService mFixedThreadPool;

    /**
     * Keyed by form id, so re-sending a form replaces its entry. The shown code never removes
     * entries, so each snapshot lists every form seen since onCreate.
     */
    public HashMap mHealthFormHashMap;

    @Override
    public void onCreate() {
        super.onCreate();
        // At most five uploads run at once, and further events wait in the pool's queue.
        mFixedThreadPool = Executors.newFixedThreadPool(5);
        mHealthFormHashMap = new HashMap<>();
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Copies the map under the same lock the writer uses, so listeners get a map that later puts
     * cannot change. The HealthForm objects inside are shared, so their status can still change.
     */
    private HashMap snapshotHealthForms() {
        synchronized (mHealthFormHashMap) {
            return new HashMap(mHealthFormHashMap);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void receiveUploadHf(UploadHfEvent event) {
        Logger.t("UploadHfService").i("receiveUploadHf");
        // Moves the work off the EventBus background thread so one slow upload does not hold up
        // delivery of later events.
        mFixedThreadPool.execute(() -> {
            HealthForm healthForm = event.getHealthForm();
            // 1: uploading
            healthForm.setStatus(1);
            healthForm.setUpdateTime(System.currentTimeMillis());
            healthForm.update();
            synchronized (mHealthFormHashMap) {
                mHealthFormHashMap.put(healthForm.getId(), healthForm);
            }
            // Posted before the request starts, so listeners see status 1 at once.
            EventBus.getDefault().post(new UploadHfStatusEvent(snapshotHealthForms()));
            HealthFormController.INSTANCE.uploadDoc(healthForm, mUUID, new GenericsCallback<DataErrorMes>(true) {
                @Override
                public void onCallResponse(DataErrorMes response) {
                    Logger.t("UploadHfService").i("uploadDoc Success");
                    TalkingDataUtil.onEvent("filepush", "发送资料发送成功数");
                    // 3: uploaded
                    healthForm.setStatus(3);
                    healthForm.setUpdateTime(System.currentTimeMillis());
                    healthForm.update();
                    EventBus.getDefault().post(new UploadHfStatusEvent(snapshotHealthForms()));
                }

                @Override
                public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                    Logger.t("UploadHfService").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                    // 2: upload failed
                    healthForm.setStatus(2);
                    healthForm.setUpdateTime(System.currentTimeMillis());
                    healthForm.update();
                    // Every other error code sends an empty message.
                    String errorMsg = "";
                    // only error code 9 passes its message on
                    if (errorCode == 9) {
                        errorMsg = errorMes;
                    }
                    EventBus.getDefault().post(new UploadHfStatusEvent(snapshotHealthForms(), errorMsg));
                }

            });
        });
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Cancels any request still tagged with mUUID when the last client unbinds.
        OkHttpUtils.getInstance().cancelTag(mUUID);
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
