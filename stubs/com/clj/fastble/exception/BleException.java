/* Stand-in for FastBle's BleException (not served). */
package com.clj.fastble.exception;

/**
 * Why a Bluetooth operation failed.
 */
public class BleException {
    private final String mDescription;

    /**
     * FastBle's class is abstract and carries an error code.
     */
    public BleException(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    @Override
    public String toString() {
        return "BleException: " + mDescription;
    }
}
