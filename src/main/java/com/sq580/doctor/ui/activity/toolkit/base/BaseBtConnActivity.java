/*
 * Runs a BLE measuring screen through the BleManager singleton, in a fixed order: connect, then
 * notify, then write. enableBt connects the device read in getBundleExtras, and a successful
 * connection switches on notifications. When they are on, connectAndDiscoveredSuc is called, and
 * each incoming frame goes to mBtDeviceAction.handle. A failed connect or notify shows a confirm
 * dialog that finishes the screen, while a disconnect the app did not ask for finishes it at once.
 * mBtDeviceAction must be set before enableBt, because openNotify and sendAction read its UUIDs.
 */
package com.sq580.doctor.ui.activity.toolkit.base;

import android.bluetooth.BluetoothGatt;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.orhanobut.logger.Logger;

/**
 * Base of the measuring screens: connects to the scanned device ("systemBtDevice"), switches on the
 * notifications of mBtDeviceAction's read characteristic and hands each frame to that action.
 * T is the result type the device measures.
 */
public abstract class BaseBtConnActivity<DB extends ViewDataBinding, T> extends BaseBtActivity<DB> {
    /** The device protocol; subclasses set it before super.initSpecialView. */
    public BaseBtDeviceAction mBtDeviceAction;
    public BleDevice mBleDevice;

    @Override
    public void getBundleExtras(Bundle extras) {
        // The super call reads "btDevice" first. Both extras come from the same bundle.
        super.getBundleExtras(extras);
        mBleDevice = extras.getParcelable("systemBtDevice");
    }

    @Override
    public void enableBt() {
        BleManager.getInstance().connect(mBleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                onBtError(exception);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Notifications are switched on only here, after a connection, so
                // connectAndDiscoveredSuc fires only when both steps have worked.
                openNotify();
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // An active disconnect, such as the one in onDestroy, leaves the screen alone.
                // Only a disconnect that was not requested finishes it here.
                if (!isActiveDisConnected) {
                    finish();
                }
            }
        });
    }

    private void openNotify() {
        BleManager.getInstance().notify(mBleDevice, mBtDeviceAction.getServiceUuid().toString(), mBtDeviceAction.getReadUuid().toString(), new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                connectAndDiscoveredSuc();
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                onBtError(exception);
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                // Each notified frame goes raw to the action, which parses it together with this
                // screen.
                mBtDeviceAction.handle(data);
            }
        });
    }

    private void onBtError(BleException exception) {
        // No dialog is shown once the screen is finishing. Otherwise the user confirms the error
        // text, and then the screen closes.
        if (!isFinishing()) {
            showOnlyConfirmCallback(exception.getDescription(), (dialog, action) -> finish());
        }
    }

    /**
     * Called once the device is connected and its notifications are on.
     */
    public void connectAndDiscoveredSuc() {
    }

    /**
     * Writes a command to the device's write characteristic.
     */
    public void sendAction(byte[] action) {
        BleManager.getInstance().write(mBleDevice, mBtDeviceAction.getServiceUuid().toString(), mBtDeviceAction.getWriteUuid().toString(), action, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
            }

            @Override
            public void onWriteFailure(BleException exception) {
                // Write failures are only logged, and the caller of sendAction gets no result.
                Logger.e(exception.toString());
            }
        });
    }

    @Override
    public void onDestroy() {
        // The disconnect runs before super.onDestroy, so onDisConnected reports an active
        // disconnect and does not call finish again.
        BleManager.getInstance().disconnect(mBleDevice);
        super.onDestroy();
    }
}
