package com.sq580.doctor.eventbus;

import java.util.HashMap;

/**
 * The upload service's forms by id after a status change, with the error text of a failure.
 */
public class UploadHfStatusEvent {

    private final HashMap mHealthFormHashMap;
    private String mErrorMes;

    public UploadHfStatusEvent(HashMap healthFormHashMap) {
        mHealthFormHashMap = healthFormHashMap;
    }

    public UploadHfStatusEvent(HashMap healthFormHashMap, String errorMes) {
        mHealthFormHashMap = healthFormHashMap;
        mErrorMes = errorMes;
    }

    public HashMap getHealthFormHashMap() {
        return mHealthFormHashMap;
    }

    public String getErrorMes() {
        return mErrorMes;
    }
}
