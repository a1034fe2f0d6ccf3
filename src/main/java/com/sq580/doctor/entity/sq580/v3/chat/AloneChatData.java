/*
 * Gson-mapped payload for a one-to-one chat room: room and header details plus the list of
 * ChatData messages, each field bound by its annotation to a JSON key. AloneChatResult carries it
 * as its "data". Its messages use the same ChatData type that TeamChatData holds. Accessors do
 * nothing beyond reading or writing the field.
 */
package com.sq580.doctor.entity.sq580.v3.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AloneChatData {

    @SerializedName("title")
    private String title;
    @SerializedName("headdir")
    private String headdir;
    @SerializedName("roomid")
    private String roomid;
    @SerializedName("social")
    private String social;
    /**
     * issigned and isinstalled are ints, left at 0 when their keys are missing from the JSON.
     */
    @SerializedName("issigned")
    private int issigned;
    @SerializedName("isinstalled")
    private int isinstalled;
    /**
     * The JSON key opposite_usertype is read into a field named chatUserTpye, so code and JSON use
     * different names; renaming the field keeps the mapping because the annotation fixes the key.
     */
    @SerializedName("opposite_usertype")
    private ChatUserType chatUserTpye;
    /**
     * Null, not an empty list, when the response has no messages key, so callers that iterate it
     * need a null check.
     */
    @SerializedName("messages")
    private List<ChatData> messages;
    @SerializedName("newHeadDir")
    private String newHeadDir;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeaddir() {
        return headdir;
    }

    public void setHeaddir(String headdir) {
        this.headdir = headdir;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public List<ChatData> getMessages() {
        return messages;
    }

    public void setMessages(List<ChatData> messages) {
        this.messages = messages;
    }

    public ChatUserType getChatUserTpye() {
        return chatUserTpye;
    }

    public void setChatUserTpye(ChatUserType chatUserTpye) {
        this.chatUserTpye = chatUserTpye;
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

    public String getNewHeadDir() {
        return newHeadDir;
    }

    public void setNewHeadDir(String newHeadDir) {
        this.newHeadDir = newHeadDir;
    }

    @Override
    public String toString() {
        return "AloneChatData{" +
                "title='" + title + '\'' +
                ", headdir='" + headdir + '\'' +
                ", roomid='" + roomid + '\'' +
                ", social='" + social + '\'' +
                ", issigned=" + issigned +
                ", isinstalled=" + isinstalled +
                ", chatUserTpye=" + chatUserTpye +
                ", messages=" + messages +
                ", newHeadDir='" + newHeadDir + '\'' +
                '}';
    }
}
