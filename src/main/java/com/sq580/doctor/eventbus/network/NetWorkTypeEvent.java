/*
 * Wraps one int network type, stored unchecked and returned by its getter.
 */
package com.sq580.doctor.eventbus.network;

public class NetWorkTypeEvent {
    public int netType;

    public NetWorkTypeEvent(int type) {
        netType = type;
    }

    public int getNetType() {
        return netType;
    }
}
