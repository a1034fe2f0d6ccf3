/*
 * Carries a flag and a raw List; the list reference is stored and returned as given, so later
 * changes to it show through.
 */
package com.sq580.doctor.eventbus.care;

import java.util.List;

public class DeleteDeviceEvent {

    public boolean hasDevice;
    public List mCareDevices;

    public DeleteDeviceEvent(boolean hasDevice, List careDevices) {
        this.hasDevice = hasDevice;
        mCareDevices = careDevices;
    }

    public List getCareDevices() {
        return mCareDevices;
    }
}
