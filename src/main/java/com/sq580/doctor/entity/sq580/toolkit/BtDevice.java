/*
 * Describes one Bluetooth device with a display name, a Bluetooth name, an int id and an address.
 * Both constructors leave the address null; it is only ever filled through setAddress.
 */
package com.sq580.doctor.entity.sq580.toolkit;

import java.io.Serializable;

public class BtDevice implements Serializable {

    private String mDeviceName;
    private String mBtName;
    private int mDeviceId;
    private String mAddress;

    /**
     * Leaves the names and address null and the id at 0.
     */
    public BtDevice() {
    }

    /**
     * Sets the two names and the id but not the address, so the object holds no address until
     * setAddress is called.
     */
    public BtDevice(String mDeviceName, String mBtName, int mDeviceId) {
        this.mDeviceName = mDeviceName;
        this.mBtName = mBtName;
        this.mDeviceId = mDeviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public String getBtName() {
        return mBtName;
    }

    public void setBtName(String mBtName) {
        this.mBtName = mBtName;
    }

    public int getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(int mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    /**
     * Null until setAddress stores a value, whichever constructor was used.
     */
    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    @Override
    public String toString() {
        return "BtDevice{" +
                "mDeviceName='" + mDeviceName + '\'' +
                ", mBtName='" + mBtName + '\'' +
                ", mDeviceId=" + mDeviceId +
                ", mAddress='" + mAddress + '\'' +
                '}';
    }
}
