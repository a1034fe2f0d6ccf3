/*
 * Holds a BtDevice together with a fastble BleDevice, so a receiver gets both from one object.
 */
package com.sq580.doctor.eventbus.btdevice;

import com.clj.fastble.data.BleDevice;
import com.sq580.doctor.entity.sq580.toolkit.BtDevice;

public class ScanBtResultEvent {

    public BtDevice mBtDevice;

    public BleDevice mBleDevice;

    /**
     * Both references are stored as given, without copying.
     */
    public ScanBtResultEvent(BtDevice btDevice, BleDevice bleDevice) {
        mBtDevice = btDevice;
        mBleDevice = bleDevice;
    }

    public BtDevice getBtDevice() {
        return mBtDevice;
    }

    public BleDevice getBleDevice() {
        return mBleDevice;
    }
}
