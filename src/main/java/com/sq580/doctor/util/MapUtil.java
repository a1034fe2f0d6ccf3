/*
 * Turns an AMap location result into a multi-line key=value text, giving only the error code and
 * error info when the fix failed.
 */
package com.sq580.doctor.util;

import com.amap.api.location.AMapLocation;

/**
 * Describes an AMap location fix for the log.
 */
public abstract class MapUtil {

    public static String getLocationStr(AMapLocation location) {
        // A nonzero error code means the fix failed, so its coordinates are not reported.
        if (location.getErrorCode() != 0) {
            return "errorCode=" + location.getErrorCode() + "\nerrorInfo=" + location.getErrorInfo();
        }
        return "type=" + location.getLocationType()
                + "\nlatitude=" + location.getLatitude()
                + "\nlongitude=" + location.getLongitude()
                + "\naccuracy=" + location.getAccuracy()
                + "\naddress=" + location.getAddress()
                + "\ntime=" + location.getTime();
    }
}
