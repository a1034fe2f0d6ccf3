/*
 * Base screen that runs an unfiltered BLE scan once Bluetooth is enabled and looks for the device
 * named in mBtDevice. ScanCallbackIml holds the activity weakly and passes scan events to it only
 * while it still exists. On the first name match, the device's MAC is stored in mBtDevice, the
 * scan is cancelled, the screen closes and a ScanBtResultEvent carrying both devices is posted. If
 * the scan finishes while mBtDevice still has no address, a dialog tells the user nothing was
 * found, and confirming it closes the screen.
 */
package com.sq580.doctor.ui.activity.toolkit.base;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.sq580.doctor.eventbus.btdevice.ScanBtResultEvent;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public abstract class BaseBtScanActivity<DB extends ViewDataBinding> extends BaseBtActivity<DB> {
    public ScanCallbackIml mScanCallbackIml;

    @Override
    public void initSpecialView(Bundle bundle) {
        // The callback is created before the parent's setup runs, so it already exists when that
        // setup starts.
        mScanCallbackIml = new ScanCallbackIml(this);
        super.initSpecialView(bundle);
    }

    @Override
    public void enableBt() {
        BleManager.getInstance().scan(mScanCallbackIml); //扫描规则mBtDevice暂不设置,扫描到所有蓝牙
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The scan is only cancelled if it is still running, for example when the user leaves
        // before a match or a timeout.
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
    }

    public final void onScanTimeout() {
        // An empty address means onScanning never matched during this scan, because a match always
        // writes the MAC first.
        if (TextUtils.isEmpty(mBtDevice.getAddress())) {
            showOnlyConfirmCallback("未搜索到设备，请确认设备是否开启", (dialog, action) -> finish());
        }
    }

    public final void onScanning(BleDevice bleDevice) {
        if (mBtDevice != null && !TextUtils.isEmpty(mBtDevice.getBtName()) && bleDevice != null && !TextUtils.isEmpty(bleDevice.getName())) {
            // Prefix match: an expected name "ABC" also accepts an advertised "ABC01234", since
            // some devices append a serial number.
            if (bleDevice.getName().startsWith(mBtDevice.getBtName())) { //有些设备后面带一串编号，去掉
                mBtDevice.setAddress(bleDevice.getMac());
                BleManager.getInstance().cancelScan();
                // The screen is finished before the event is posted, so whoever receives the
                // result does not find this scan screen still open.
                finish();
                EventBus.getDefault().post(new ScanBtResultEvent(mBtDevice, bleDevice));
            }
        }
    }

    /**
     * A static class holding only a WeakReference does not keep a closed activity alive while the
     * BLE library still holds the callback.
     */
    public static class ScanCallbackIml extends BleScanCallback {

        public WeakReference mWeakReference;

        public ScanCallbackIml(BaseBtScanActivity<?> activity) {
            mWeakReference = new WeakReference(activity);
        }

        @Override
        public void onScanStarted(boolean success) {

        }

        @Override
        public void onScanning(BleDevice bleDevice) {
            BaseBtScanActivity<?> activity = (BaseBtScanActivity<?>) mWeakReference.get();
            // Scan results that arrive after the activity is gone or destroyed are dropped.
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            activity.onScanning(bleDevice);
        }

        @Override
        public void onScanFinished(List scanResultList) {
            BaseBtScanActivity<?> activity = (BaseBtScanActivity<?>) mWeakReference.get();
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            // A finished scan is treated as a timeout; onScanTimeout only reacts if no device was
            // matched.
            activity.onScanTimeout();
        }
    }
}
