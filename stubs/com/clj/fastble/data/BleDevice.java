/* Stand-in for FastBle's BleDevice (not served). */
package com.clj.fastble.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A device found by a scan: its advertised name and its address.
 */
public class BleDevice implements Parcelable {
    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in.readString(), in.readString());
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };

    private final String mName;
    private final String mMac;

    /**
     * This stub holds only a name and address. FastBle's BleDevice wraps a BluetoothDevice
     * together with its RSSI and scan record.
     */
    public BleDevice(String name, String mac) {
        mName = name;
        mMac = mac;
    }

    public String getName() {
        return mName;
    }

    public String getMac() {
        return mMac;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mMac);
    }
}
