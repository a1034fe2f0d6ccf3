package com.sq580.doctor.ui.activity.toolkit.base;

import android.util.SparseArray;

/**
 * One device protocol of a measuring screen: the UUIDs of IBtDeviceAction, the frames handed to
 * handle(byte[], A) with the screen, the device's error texts by code and byte helpers.
 */
public abstract class BaseBtDeviceAction<A extends BaseBtConnActivity> implements IBtDeviceAction {
    /**
     * Error texts keyed by the device's error code.
     */
    public SparseArray<String> mErrorArray = new SparseArray<>();
    public A mActivity;

    public BaseBtDeviceAction(A activity) {
        mActivity = activity;
    }

    public abstract void handle(byte[] data, A activity);

    @Override
    public void handle(byte[] data) {
        handle(data, mActivity);
    }

    public static int byteToInt(byte b) {
        // Unsigned value: byte -1 (0xFF) gives 255.
        return b & 0xFF;
    }

    /** Two uppercase hex digits. */
    public static String toHexString(byte b) {
        // Masked so negatives give two digits: -1 gives "FF", 10 gives "0A".
        return String.format("%02X", b & 0xFF);
    }

    public static long hexToLong(String hex) {
        // Hex without sign or prefix: "FF" gives 255; empty or non-hex text throws
        // NumberFormatException.
        return Long.parseLong(hex, 16);
    }

    public static String byteArrayToHexStr(byte[] bytes) {
        // Two digits per byte, no separator: {1, -1} gives "01FF".
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(toHexString(b));
        }
        return sb.toString();
    }
}
