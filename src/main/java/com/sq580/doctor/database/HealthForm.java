package com.sq580.doctor.database;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;


import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A health document to send to a resident: draft (status 0), sending (1), failed (2) or sent (3).
 * pictures holds the chosen pictures as a JSON list of Picture.
 */
@Entity
public class HealthForm extends BaseObservable {

    @Id(autoincrement = true)
    private Long id;

    private String doctorUid;

    private String phone;

    private String name;

    private String date;

    private int fileType;

    private String leaveWord;

    private String pictures;

    private int status;

    private long updateTime;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1645893691)
    private transient HealthFormDao myDao;

    @Generated(hash = 594865245)
    public HealthForm(Long id, String doctorUid, String phone, String name, String date, int fileType, String leaveWord, String pictures, int status, long updateTime) {
        this.id = id;
        this.doctorUid = doctorUid;
        this.phone = phone;
        this.name = name;
        this.date = date;
        this.fileType = fileType;
        this.leaveWord = leaveWord;
        this.pictures = pictures;
        this.status = status;
        this.updateTime = updateTime;
    }

    @Generated(hash = 616411714)
    public HealthForm() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDoctorUid() {
        return this.doctorUid;
    }

    public void setDoctorUid(String doctorUid) {
        this.doctorUid = doctorUid;
    }

    @Bindable
    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(83);
    }

    @Bindable
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(76);
    }

    @Bindable
    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(27);
    }

    @Bindable
    public int getFileType() {
        return this.fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getLeaveWord() {
        return this.leaveWord;
    }

    public void setLeaveWord(String leaveWord) {
        this.leaveWord = leaveWord;
        notifyPropertyChanged(72);
    }

    public String getPictures() {
        return this.pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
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
    @Generated(hash = 1938799810)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getHealthFormDao() : null;
    }

}
