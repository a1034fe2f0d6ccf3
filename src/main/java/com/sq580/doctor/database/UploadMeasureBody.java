package com.sq580.doctor.database;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.database.converter.UploadCheckupBodyConverter;
import com.sq580.doctor.database.converter.UploadPersonalBodyConverter;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadCheckupBody;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadPersonalBody;
import com.sq580.doctor.net.NoUpload;

import java.io.Serializable;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A checkup-kit measurement as uploaded to the doc server. uploadStatus: 0 waiting, 1 refused by
 * the server, 2 done. The @NoUpload fields stay local.
 */
@Entity
public class UploadMeasureBody implements Serializable {

    private static final long serialVersionUID = 8220947716394L;

    @NoUpload
    @Id(autoincrement = true)
    private Long id;

    @NoUpload
    private String doctorId;

    @NoUpload
    private int uploadStatus;

    @SerializedName("doctoken")
    private String docToken;

    @SerializedName("personalData")
    @Convert(converter = UploadPersonalBodyConverter.class, columnType = String.class)
    private UploadPersonalBody personalData;

    @SerializedName("checkupData")
    @Convert(converter = UploadCheckupBodyConverter.class, columnType = String.class)
    private UploadCheckupBody checkupData;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 304057243)
    private transient UploadMeasureBodyDao myDao;

    @Generated(hash = 975388099)
    public UploadMeasureBody(Long id, String doctorId, int uploadStatus, String docToken, UploadPersonalBody personalData, UploadCheckupBody checkupData) {
        this.id = id;
        this.doctorId = doctorId;
        this.uploadStatus = uploadStatus;
        this.docToken = docToken;
        this.personalData = personalData;
        this.checkupData = checkupData;
    }

    @Generated(hash = 780201033)
    public UploadMeasureBody() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDoctorId() {
        return this.doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public int getUploadStatus() {
        return this.uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getDocToken() {
        return this.docToken;
    }

    public void setDocToken(String docToken) {
        this.docToken = docToken;
    }

    public UploadPersonalBody getPersonalData() {
        return this.personalData;
    }

    public void setPersonalData(UploadPersonalBody personalData) {
        this.personalData = personalData;
    }

    public UploadCheckupBody getCheckupData() {
        return this.checkupData;
    }

    public void setCheckupData(UploadCheckupBody checkupData) {
        this.checkupData = checkupData;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 59404130)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getUploadMeasureBodyDao() : null;
    }

}
