package com.sq580.doctor.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Unread count of one inquiry list entry (msgid) for one doctor (uid).
 */
@Entity
public class UnReadMes {

    @Id(autoincrement = true)
    private Long id;

    private String uid;

    private String msgid;

    private int num;

    @Generated(hash = 1377127576)
    public UnReadMes(Long id, String uid, String msgid, int num) {
        this.id = id;
        this.uid = uid;
        this.msgid = msgid;
        this.num = num;
    }

    @Generated(hash = 847790717)
    public UnReadMes() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMsgid() {
        return this.msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public int getNum() {
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }

}
