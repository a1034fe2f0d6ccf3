/* Stand-in for FastBle's BleScanCallback (not served). */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

/**
 * Receives the progress of a scan.
 */
public abstract class BleScanCallback {
    /** success is false when a scan was already running. */
    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    /** The scan ended (timed out or cancelled) with every device it found. */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
