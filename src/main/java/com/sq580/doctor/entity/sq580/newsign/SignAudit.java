/*
 * Describes one pending sign-up application as read by Gson: ids, application time, name, address
 * and head image address. Alongside the original headdir it keeps newHeadDir and an isAllow
 * switch, which per the field notes is for replacing the head image with one taken by a document
 * camera; nothing in this class ties the switch to whether newHeadDir is filled.
 */
package com.sq580.doctor.entity.sq580.newsign;

import com.google.gson.annotations.SerializedName;

public class SignAudit {

    @SerializedName("ssid")
    private String ssid;
    @SerializedName("user_uid")
    private String userUid;
    @SerializedName("applytime")
    private String applytime;
    @SerializedName("realname")
    private String realname;
    @SerializedName("address")
    private String address;
    @SerializedName("headdir")
    private String headdir;

    //新的头像地址
    @SerializedName("newHeadDir")
    private String newHeadDir;

    //高拍仪更换头像(有新头像)的开关
    private boolean isAllow;


    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHeaddir() {
        return headdir;
    }

    public void setHeaddir(String headdir) {
        this.headdir = headdir;
    }

    /**
     * isAllow has no SerializedName, so Gson reads and writes it under the key isAllow; it stays
     * false unless the JSON or setAllow sets it.
     */
    public boolean isAllow() {
        return isAllow;
    }

    public void setAllow(boolean allow) {
        isAllow = allow;
    }

    public String getNewHeadDir() {
        return newHeadDir;
    }

    public void setNewHeadDir(String newHeadDir) {
        this.newHeadDir = newHeadDir;
    }

    @Override
    public String toString() {
        // Shows both head image addresses and the switch, so a log line reveals whether a
        // replacement image is present and allowed.
        return "SignAudit{" +
                "ssid='" + ssid + '\'' +
                ", userUid='" + userUid + '\'' +
                ", applytime='" + applytime + '\'' +
                ", realname='" + realname + '\'' +
                ", address='" + address + '\'' +
                ", headdir='" + headdir + '\'' +
                ", newHeadDir='" + newHeadDir + '\'' +
                ", isAllow=" + isAllow +
                '}';
    }
}
