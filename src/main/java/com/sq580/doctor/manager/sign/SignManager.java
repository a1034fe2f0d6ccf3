package com.sq580.doctor.manager.sign;

import android.text.TextUtils;

import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.net.HttpUrl;

/**
 * Holds the signing flow of the logged-in doctor's community: a doctor whose follow-up third
 * platform is docked (a docking key, the ZlSoft organisation id) signs through ZlSoft.
 */
public enum SignManager {
    INSTANCE;

    private SignFlow mSignFlow = SignFlow.NORMAL;

    /**
     * Reads the flow from TempBean's doctor info; runs whenever the doctor info is set.
     */
    public void init() {
        DoctorInfoData doctorInfo = TempBean.INSTANCE.getDoctorInfoData();
        DoctorInfoData.DoctorInfoFutpBean platform = doctorInfo != null ? doctorInfo.getFollowupThirdPlatform() : null;
        String orgId = platform != null && platform.getDocking() != null ? platform.getDocking().getKey() : null;
        HttpUrl.ZL_ORG_ID = TextUtils.isEmpty(orgId) ? "" : orgId;
        mSignFlow = TextUtils.isEmpty(orgId) ? SignFlow.NORMAL : SignFlow.YZ_SOCIAL;
    }

    public SignFlow getSignFlow() {
        return mSignFlow;
    }
}
