/*
 * Names the string keys for stored settings: account data, tags, update-check, update-dialog and
 * location timestamps, protocol consent, first start and device id.
 */
package com.sq580.doctor.common;

public abstract class PreferencesConstants {
    public static String ACCOUNT_MES_KEY = "accountMes";
    public static String TAGS_KEY = "tagsKey";
    public static String SP_LAST_CHECK_UPDATE_TIME_KEY = "lastCheckUpdateTime";
    public static String SP_LAST_SHOW_UPDATE_DIALOG_TIME_KEY = "showUpdateDialogTime";
    public static String SP_LAST_LOCATION_TIME_KEY = "lastLocationTime";
    public static String HAS_AGREE_PROTOCOL = "hasAgreeProtocol";
    public static String IS_FIRST_START = "isFirstStart";
    public static String DEVICE_ID = "deviceId";
}
