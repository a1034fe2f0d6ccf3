/*
 * Fixed set of network connection kinds, with NONE for no connection.
 */
package com.sq580.lib.frame.net.util;

public enum NetType {
    WIFI,
    MOBILE, CMNET, CMWAP, NONE
}
