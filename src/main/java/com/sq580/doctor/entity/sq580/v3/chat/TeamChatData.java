/*
 * Gson-mapped payload for a team chat room. It shares the roomid, title, social, issigned,
 * isinstalled and messages keys with AloneChatData, but it has no header images and no opposite
 * user type. Its messages are ChatData objects, so both room kinds expose the same message list
 * type. Accessors only read or write fields.
 */
package com.sq580.doctor.entity.sq580.v3.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamChatData {

    @SerializedName("roomid")
    private String roomid;
    @SerializedName("title")
    private String title;
    @SerializedName("social")
    private String social;
    /**
     * Both int flags default to 0 when their keys are missing.
     */
    @SerializedName("issigned")
    private int issigned;
    @SerializedName("isinstalled")
    private int isinstalled;
    /**
     * Null rather than an empty list when the messages key is absent; toString prints every
     * message through ChatData.toString.
     */
    @SerializedName("messages")
    private List<ChatData> messages;

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChatData> getMessages() {
        return messages;
    }

    public void setMessages(List<ChatData> messages) {
        this.messages = messages;
    }

    public String getSocial() {
        return social;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public int getIssigned() {
        return issigned;
    }

    public void setIssigned(int issigned) {
        this.issigned = issigned;
    }

    public int getIsinstalled() {
        return isinstalled;
    }

    public void setIsinstalled(int isinstalled) {
        this.isinstalled = isinstalled;
    }

    @Override
    public String toString() {
        return "TeamChatData{" +
                "roomid='" + roomid + '\'' +
                ", title='" + title + '\'' +
                ", social='" + social + '\'' +
                ", issigned=" + issigned +
                ", isinstalled=" + isinstalled +
                ", messages=" + messages +
                '}';
    }
}
