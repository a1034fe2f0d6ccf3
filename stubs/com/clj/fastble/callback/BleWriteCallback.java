/* Stand-in for FastBle's BleWriteCallback (not served). */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/**
 * Receives the outcome of a write.
 */
public abstract class BleWriteCallback {
    /** current of total packets were written; justWrite holds the bytes of this one. */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
