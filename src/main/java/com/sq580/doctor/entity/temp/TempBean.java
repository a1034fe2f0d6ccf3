/*
 * Process-wide session store held by one enum constant. After login it keeps the doctor's profile,
 * sign config, archive area, care login, id token and a room-id map. clean() wipes these together
 * with the static tokens in HttpUrl. Setting the doctor profile also re-initialises RoleManager
 * and SignManager, so those managers follow each profile change, including the null set during
 * clean().
 */
package com.sq580.doctor.entity.temp;

import com.sq580.doctor.entity.care.publicentity.CareLogin;
import com.sq580.doctor.entity.healtharchive.ArchiveAreaData;
import com.sq580.doctor.entity.insurance.idtoken.IdTokenData;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.SignConfig;
import com.sq580.doctor.manager.role.RoleManager;
import com.sq580.doctor.manager.sign.SignManager;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.util.ShortcutUtil;

import java.util.HashMap;

/**
 * 临时数据存储,存放用户登录后获取的用户信息及缓存房间ID
 */
public enum TempBean {

    INSTANCE;
    private DoctorInfoData mDoctorInfoData;//登录用户个人信息

    private boolean isAcoDoctor;

    private SignConfig mSignConfig;

    private ArchiveAreaData mArchiveArea;

    private IdTokenData idTokenData;
    /**
     * 缓存
     */
    private String mRoodmId;//聊天室ID
    private HashMap<String, String> mOpenRoomIdMap;

    private CareLogin mCareLogin;

    /**
     * The map is created once here and never replaced, so a reference from getOpenRoomIdMap stays
     * the live map for the whole process.
     */
    TempBean() {
        mRoodmId = "";
        mOpenRoomIdMap = new HashMap<>();
    }

    public DoctorInfoData getDoctorInfoData() {
        return mDoctorInfoData;
    }

    /**
     * The field is assigned before both init calls, so if the managers read the profile back from
     * INSTANCE they see the new value, not the old one.
     */
    public void setDoctorInfoData(DoctorInfoData doctorInfoData) {
        mDoctorInfoData = doctorInfoData;
        RoleManager.INSTANCE.init();
        SignManager.INSTANCE.init();
    }

    /**
     * Returns the live map, not a copy; whatever entries are put through it are the ones clean()
     * removes.
     */
    public HashMap<String, String> getOpenRoomIdMap() {
        return mOpenRoomIdMap;
    }

    public CareLogin getCareLogin() {
        return mCareLogin;
    }

    public void setCareLogin(CareLogin careLogin) {
        mCareLogin = careLogin;
    }

    public ArchiveAreaData getArchiveArea() {
        return mArchiveArea;
    }

    public void setArchiveArea(ArchiveAreaData archiveArea) {
        mArchiveArea = archiveArea;
    }

    public boolean isAcoDoctor() {
        return isAcoDoctor;
    }

    public void setAcoDoctor(boolean acoDoctor) {
        isAcoDoctor = acoDoctor;
    }

    public IdTokenData getIdTokenData() {
        return idTokenData;
    }

    public void setIdTokenData(IdTokenData idTokenData) {
        this.idTokenData = idTokenData;
    }

    public SignConfig getSignConfig() {
        return mSignConfig;
    }

    public void setSignConfig(SignConfig signConfig) {
        mSignConfig = signConfig;
    }

    /**
     * Empties the HttpUrl token and user id statics, nulls the stored objects, resets the flag to
     * false and clears the room-id map in place. Passing null through setDoctorInfoData
     * re-initialises RoleManager and SignManager with no profile.
     */
    public void clean() {
        HttpUrl.TOKEN = "";
        HttpUrl.USER_ID = "";
        ShortcutUtil.receive(0);
        setDoctorInfoData(null);
        setArchiveArea(null);
        setSignConfig(null);
        HttpUrl.CARE_TOKEN = "";
        HttpUrl.CARE_USERID = "";
        setCareLogin(null);
        setIdTokenData(null);
        setAcoDoctor(false);
        if (mOpenRoomIdMap != null) {
            mOpenRoomIdMap.clear();
        }
    }

    @Override
    public String toString() {
        return "TempBean{" +
                "mDoctorInfoData=" + mDoctorInfoData +
                ", mRoodmId='" + mRoodmId + '\'' +
                ", mOpenRoomIdMap=" + mOpenRoomIdMap +
                ", mCareLogin=" + mCareLogin +
                '}';
    }

}
