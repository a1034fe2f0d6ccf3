/*
 * Gson-mapped holder for one message's room, user, tid and dialog identifiers, each field bound to
 * the JSON key named in its annotation. The getters and setters only read or write their field,
 * and toString lists all five fields for logging. Implementing Serializable lets an instance pass
 * through Java object serialization.
 */
package com.sq580.doctor.entity.sq580.v3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageData implements Serializable {

    @SerializedName("roomid")
    private String roomid;
    @SerializedName("uid")
    private String uid;
    @SerializedName("tid")
    private String tid;
    /**
     * Unlike ChatData, self is an int here, so it maps from a JSON number and stays 0 when the key
     * is absent.
     */
    @SerializedName("self")
    private int self;
    @SerializedName("dialogid")
    private String dialogid;

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getSelf() {
        return self;
    }

    public void setSelf(int self) {
        this.self = self;
    }

    public String getDialogid() {
        return dialogid;
    }

    public void setDialogid(String dialogid) {
        this.dialogid = dialogid;
    }

    @Override
    public String toString() {
        return "MessageData{" +
                "roomid='" + roomid + '\'' +
                ", uid='" + uid + '\'' +
                ", tid='" + tid + '\'' +
                ", self=" + self +
                ", dialogid='" + dialogid + '\'' +
                '}';
    }

}
