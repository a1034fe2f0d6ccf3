/* Stand-in for FastBle's BleNotifyCallback (not served). */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/**
 * Receives the bytes a characteristic notifies.
 */
public abstract class BleNotifyCallback {
    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
