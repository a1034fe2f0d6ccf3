/*
 * Builds the addresses of the app's hybrid web pages and appends a query string carrying the
 * session token and user id, the api and doc host names, the app version and fixed client flags.
 * Page constants hang off DEFAULT_WEB_URL. getWebHostFirstParams opens a query with '?' for a bare
 * page url, while getWebHostParams continues one with '&' after parameters already present.
 */
package com.sq580.doctor.net;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.util.AppUtil;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * web端url
 */

public class WebUrl {
    public static final String DEFAULT_WEB_URL = "https://hybrid.clinicapp.example/doctor/MSUI/pages/";
    public static final String DEFAULT_WEB_URL_WITHOUT_PAGE = "https://hybrid.clinicapp.example/doctor/MSUI/";
    public static final String USER_PROTOCOL = DEFAULT_WEB_URL + "protocol/user.html";
    public static final String PRIVACY_PROTOCOL = DEFAULT_WEB_URL + "protocol/privacy.html";
    public static final String SDK_MESSAGE_LIST = DEFAULT_WEB_URL + "protocol/sdkMessageList.html";
    public static final String PERSON_MESSAGE_LIST = DEFAULT_WEB_URL + "protocol/personMessageList.html";
    public static final String SYSTEM_PUSH = DEFAULT_WEB_URL + "pushHistory/index.html";
    public static final String DOCTOR_INFO = DEFAULT_WEB_URL + "doctorInfo/doctorInfo.html";
    public static final String BLOOD_PRESSURE_DETAILS =  DEFAULT_WEB_URL + "bodyrecord-detail/blood-pressure.html";
    public static final String BLOOD_SUGAR_DETAILS =  DEFAULT_WEB_URL + "bodyrecord-detail/blood-sugar.html";
    public static final String MY_SCORE = DEFAULT_WEB_URL + "integral/index.html";
    public static final String HEALTH_RECORD_DETAIL_EXAMINATION = DEFAULT_WEB_URL + "health-record/report-list-detail.html";
    public static final String HEALTH_RECORD_DETAIL_HOME = DEFAULT_WEB_URL + "health-record/index-detail.html";
    public static final String WALLET_DETAILS = DEFAULT_WEB_URL + "wallet/index.html";
    public static final String TEAM_FRIEND = DEFAULT_WEB_URL + "doctorTeam/index.html";

    public static String getDoctorUrl(String id) {
        // Example: id "42" gives the doctor page followed by "?friendid=42&token=..." and the rest
        // of the shared parameters.
        return DOCTOR_INFO + "?friendid=" + id + getWebHostParams();
    }

    public static String getPushDetailsUrl(String tid, String type) {
        // The "#pushDetail" fragment goes after the whole query, so the page receives tid, type
        // and the shared parameters in its query string.
        return SYSTEM_PUSH + "?tid=" + tid + "&type=" + type + getWebHostParams() + "#pushDetail";
    }

    public static String getHealthRecordDetailUrl(String type) {
        // Here type is a full page url such as HEALTH_RECORD_DETAIL_HOME, which has no query yet;
        // that is why the '?' form is used.
        return type + getWebHostFirstParams();
    }

    public static String getWebHostFirstParams() {
        return "?" + getBaseWebHostParams();
    }

    public static String getWebHostParams() {
        return "&" + getBaseWebHostParams();
    }

    public static String getBaseWebHostParams() {
        // The hosts default to empty strings and stay empty if URL parsing fails, which yields
        // "APISERVER=" with no value. The port fields are always empty. The seed is the current
        // time in milliseconds, so each call yields a different string.
        String apiServer = "";
        String docServer = "";
        try {
            URL url = new URL("https://www.clinicapp.example");
            apiServer = url.getHost();
            URL docUrl = new URL("https://doc.clinicapp.example");
            docServer = docUrl.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // APIPORT 和 DOC_PORT 留空
        return "token=" + HttpUrl.TOKEN + "&id=" + HttpUrl.USER_ID + "&APIPROTOCAL=https" + "&APISERVER=" + apiServer + "&APIPORT="
                + "&appVersion=" + AppUtil.getVersionName(AppContext.getInstance()) + "&osType=2&runType=" + AppContext.getInstance().getString(R.string.headParmas)
                + "&platform=app&userType=2&seed=" + System.currentTimeMillis() + "&DOC_PROTOCOL=https" + "&DOC_SERVER=" + docServer + "&DOC_PORT=";
    }
}
