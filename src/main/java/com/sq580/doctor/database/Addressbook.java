package com.sq580.doctor.database;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.widgets.decoration.ItemDecorationTag;

import java.io.Serializable;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity(nameInDb = "AddressbookCache")
public class Addressbook implements Serializable,ItemDecorationTag {

    private static final long serialVersionUID = -404890895634817563L;

    @Id(autoincrement = true)
    @Property(nameInDb = "_id")
    private Long id;

    @Property(nameInDb = "UID")
    private String uid;

    @Property(nameInDb = "USERID")
    @SerializedName(value = "userid")
    private String userid;

    @Property(nameInDb = "HEADDIR")
    @SerializedName(value = "headdir")
    private String headdir;

    @Property(nameInDb = "USERNAME")
    @SerializedName(value = "username")
    private String username;

    @Property(nameInDb = "PINYINNAME")
    @SerializedName(value = "pinyinname")
    private String pinyinname;

    @Property(nameInDb = "ISINSTALLED")
    @SerializedName(value = "isinstalled")
    private int isinstalled;

    @Property(nameInDb = "ISREMIND")
    @SerializedName(value = "isremind")
    private int isremind;

    @Property(nameInDb = "NEW_HEAD_DIR")
    @SerializedName(value = "newHeadDir")
    private String newHeadDir;

    @Property(nameInDb = "HAS_MOBILE")
    @SerializedName(value = "hasMobile")
    private int hasMobile;

    @Property(nameInDb = "ITEM_DECORATIONTAG")
    private String itemDecorationtag;

    @Generated(hash = 1566688910)
    public Addressbook(Long id, String uid, String userid, String headdir,
            String username, String pinyinname, int isinstalled, int isremind,
            String newHeadDir, int hasMobile, String itemDecorationtag) {
        this.id = id;
        this.uid = uid;
        this.userid = userid;
        this.headdir = headdir;
        this.username = username;
        this.pinyinname = pinyinname;
        this.isinstalled = isinstalled;
        this.isremind = isremind;
        this.newHeadDir = newHeadDir;
        this.hasMobile = hasMobile;
        this.itemDecorationtag = itemDecorationtag;
    }


    @Generated(hash = 758269313)
    public Addressbook() {
    }

    @Override
    public String getTag() {
        return TextUtils.isEmpty(itemDecorationtag) ? "#" : itemDecorationtag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getHeaddir() {
        return headdir;
    }

    public void setHeaddir(String headdir) {
        this.headdir = headdir;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPinyinname() {
        return pinyinname;
    }

    public void setPinyinname(String pinyinname) {
        this.pinyinname = pinyinname;
    }

    public int getIsinstalled() {
        return isinstalled;
    }

    public void setIsinstalled(int isinstalled) {
        this.isinstalled = isinstalled;
    }

    public int getIsremind() {
        return isremind;
    }

    public void setIsremind(int isremind) {
        this.isremind = isremind;
    }

    public String getNewHeadDir() {
        return newHeadDir;
    }

    public void setNewHeadDir(String newHeadDir) {
        this.newHeadDir = newHeadDir;
    }

    public String getItemDecorationtag() {
        return itemDecorationtag;
    }

    public void setItemDecorationtag(String itemDecorationtag) {
        this.itemDecorationtag = itemDecorationtag;
    }



    @Generated(hash = 1632218258)
    private transient AddressbookDao myDao;

    @Generated(hash = 1750624781)
    private transient DaoSession daoSession;

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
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

    public int getHasMobile() {
        return this.hasMobile;
    }

    public void setHasMobile(int hasMobile) {
        this.hasMobile = hasMobile;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1696476991)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getAddressbookDao() : null;
    }
}
