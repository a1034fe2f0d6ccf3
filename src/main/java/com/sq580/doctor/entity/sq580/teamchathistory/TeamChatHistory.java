/*
 * Holds one message in a team chat history: the dialog it belongs to, the sender's id, name and
 * head image paths, a self flag, tags, a nested TeamChatHistoryContent and a status. Gson fills it
 * from the JSON keys named in the annotations. Being Serializable lets it travel in a Bundle or
 * Intent, as long as the nested tag and content objects can be serialized too.
 */
package com.sq580.doctor.entity.sq580.teamchathistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamChatHistory implements Serializable {

    @SerializedName("dialogid")
    private String dialogid;
    @SerializedName("uid")
    private String uid;
    @SerializedName("sender")
    private String sender;
    @SerializedName("headdir")
    private String headdir;
    /**
     * Primitive boolean, so a response without self reads as false rather than null.
     */
    @SerializedName("self")
    private boolean self;
    @SerializedName("tags")
    private TeamChatHistoryTag tags;
    @SerializedName("content")
    private TeamChatHistoryContent content;
    /**
     * An int with no named values here, so an absent key becomes 0 and a caller cannot tell that
     * from a real 0.
     */
    @SerializedName("status")
    private int status;
    /**
     * Kept as the raw server string; nothing in this class parses or checks its format.
     */
    @SerializedName("crtime")
    private String crtime;
    /**
     * Held apart from headdir; both come from the response, and neither replaces the other in this
     * class.
     */
    @SerializedName("newHeadDir")
    private String newHeadDir;

    public void setDialogid(String dialogid) {
        this.dialogid = dialogid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setHeaddir(String headdir) {
        this.headdir = headdir;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setTags(TeamChatHistoryTag tags) {
        this.tags = tags;
    }

    public void setContent(TeamChatHistoryContent content) {
        this.content = content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCrtime(String crtime) {
        this.crtime = crtime;
    }

    public String getDialogid() {
        return dialogid;
    }

    public String getUid() {
        return uid;
    }

    public String getSender() {
        return sender;
    }

    public String getHeaddir() {
        return headdir;
    }

    public boolean isSelf() {
        return self;
    }

    public TeamChatHistoryTag getTags() {
        return tags;
    }

    public TeamChatHistoryContent getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public String getCrtime() {
        return crtime;
    }

    public String getNewHeadDir() {
        return newHeadDir;
    }

    public void setNewHeadDir(String newHeadDir) {
        this.newHeadDir = newHeadDir;
    }

    /**
     * Includes the nested tags and content through their own toString, so a null nested object
     * prints as the text null.
     */
    @Override
    public String toString() {
        return "TeamChatHistory{" +
                "dialogid='" + dialogid + '\'' +
                ", uid='" + uid + '\'' +
                ", sender='" + sender + '\'' +
                ", headdir='" + headdir + '\'' +
                ", self=" + self +
                ", tags=" + tags +
                ", content=" + content +
                ", status=" + status +
                ", crtime='" + crtime + '\'' +
                ", newHeadDir='" + newHeadDir + '\'' +
                '}';
    }
}
