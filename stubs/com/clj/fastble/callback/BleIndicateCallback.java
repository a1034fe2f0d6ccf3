/* Stand-in for FastBle's BleIndicateCallback (not served). */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/**
 * Receives the bytes a characteristic indicates.
 */
public abstract class BleIndicateCallback {
    public abstract void onIndicateSuccess();

    public abstract void onIndicateFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
