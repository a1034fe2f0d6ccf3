/*
 * Handles only the continuous-location push from a watch; every other code is ignored.
 */
package com.sq580.doctor.manager;

import com.sq580.doctor.entity.care.watch.WatchDevice;
import com.sq580.doctor.entity.socket.CareSocketType;
import com.sq580.doctor.eventbus.care.socket.ContinuousLocEvent;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;

import org.greenrobot.eventbus.EventBus;

public class CareSocketMsgIml implements ISocketMsgHandler {
    @Override
    public void handlerMsg(int code, String content) {
        switch (code) {
            case CareSocketType.S2C_LT_WATCH_PUSH://连续定位推送
                WatchDevice watchDevice = GsonUtil.fromJson(content, WatchDevice.class);
                // A parse that yields an invalid device, or one with no time locations, drops the
                // message without posting.
                if (!ValidateUtil.isValidate(watchDevice) || !ValidateUtil.isValidate(watchDevice.getTimeLocations())) {
                    return;
                }
                // Only the first time location in the list is forwarded, along with the device id.
                EventBus.getDefault().post(new ContinuousLocEvent(watchDevice.getDeviceId(), watchDevice.getTimeLocations().get(0)));
                break;
        }
    }
}
