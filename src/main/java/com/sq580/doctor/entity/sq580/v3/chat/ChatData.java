/*
 * One chat message from the server: dialog id, sender identity and avatar fields, tags, content
 * and creation time, each bound to a JSON key, plus a send status kept on the client.
 * AloneChatData and TeamChatData both hold lists of it. The status field has no annotation, so
 * Gson fills it only from a key literally named status; otherwise it is driven through setStatus.
 */
package com.sq580.doctor.entity.sq580.v3.chat;

import com.google.gson.annotations.SerializedName;

public class ChatData {

    @SerializedName("dialogid")
    private String dialogid;
    @SerializedName("sender_uid")
    private String senderUid;
    @SerializedName("tags")
    private ChatTag tags;
    @SerializedName("content")
    private ChatContent content;
    /**
     * crtime is kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("crtime")
    private String crtime;
    @SerializedName("sender_usertype")
    private ChatUserType senderUsertype;
    @SerializedName("sender_name")
    private String senderName;
    @SerializedName("sender_headdir")
    private String senderHeaddir;
    /**
     * self is a boolean here, while MessageData declares self as an int; it is false when the key
     * is absent.
     */
    @SerializedName("self")
    private boolean self;
    @SerializedName("newSenderHeadDir")
    private String newSenderHeadDir;
    /**
     * -1 is the starting value, outside the 0 and 1 codes in the trailing comment, so it marks a
     * message with no recorded send result. Because ChatData has a no-argument constructor, Gson
     * keeps this -1 when the JSON lacks a status key, and setStatus stores a later send outcome.
     */
    private int status = -1; //0:发送失败,1:发送成功

    public String getDialogid() {
        return dialogid;
    }

    public void setDialogid(String dialogid) {
        this.dialogid = dialogid;
    }

    public String getSenderUid() {
        return senderUid;
    }

    public void setSenderUid(String senderUid) {
        this.senderUid = senderUid;
    }

    public ChatTag getTags() {
        return tags;
    }

    public void setTags(ChatTag tags) {
        this.tags = tags;
    }

    public ChatContent getContent() {
        return content;
    }

    public void setContent(ChatContent content) {
        this.content = content;
    }

    public String getCrtime() {
        return crtime;
    }

    public void setCrtime(String crtime) {
        this.crtime = crtime;
    }

    public ChatUserType getSenderUsertype() {
        return senderUsertype;
    }

    public void setSenderUsertype(ChatUserType senderUsertype) {
        this.senderUsertype = senderUsertype;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderHeaddir() {
        return senderHeaddir;
    }

    public void setSenderHeaddir(String senderHeaddir) {
        this.senderHeaddir = senderHeaddir;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNewSenderHeadDir() {
        return newSenderHeadDir;
    }

    public void setNewSenderHeadDir(String newSenderHeadDir) {
        this.newSenderHeadDir = newSenderHeadDir;
    }

    @Override
    public String toString() {
        return "ChatData{" +
                "dialogid='" + dialogid + '\'' +
                ", senderUid='" + senderUid + '\'' +
                ", tags=" + tags +
                ", content=" + content +
                ", crtime='" + crtime + '\'' +
                ", senderUsertype=" + senderUsertype +
                ", senderName='" + senderName + '\'' +
                ", senderHeaddir='" + senderHeaddir + '\'' +
                ", self=" + self +
                ", newSenderHeadDir='" + newSenderHeadDir + '\'' +
                ", status=" + status +
                '}';
    }
}
