package com.sq580.doctor.service;

import android.app.Service;

import org.greenrobot.eventbus.EventBus;

/**
 * A service that is on the event bus while it runs, when isRegisterEvent says so.
 */
public abstract class BaseService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Checked again on destroy, so register and unregister only pair up while isRegisterEvent
        // keeps returning the same value.
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public boolean isRegisterEvent() {
        return false;
    }
}
