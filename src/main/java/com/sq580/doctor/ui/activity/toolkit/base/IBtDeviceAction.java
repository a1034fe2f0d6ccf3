/*
 * Describes a Bluetooth device's service, read and write UUIDs and how its received bytes are
 * handled.
 */
package com.sq580.doctor.ui.activity.toolkit.base;

import java.util.UUID;

public interface IBtDeviceAction {
    UUID getServiceUuid();

    UUID getReadUuid();

    UUID getWriteUuid();

    void handle(byte[] data);
}
