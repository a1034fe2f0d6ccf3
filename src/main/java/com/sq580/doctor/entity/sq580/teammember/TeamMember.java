/*
 * Holds one team member as parsed by Gson: a uid, a TeamMemberType, real name, nick and two head
 * image paths, headdir and newHeadDir. It is Serializable so lists of members can be passed
 * between screens, which also needs the type field's class to be serializable.
 */
package com.sq580.doctor.entity.sq580.teammember;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamMember implements Serializable {

    @SerializedName("uid")
    private String uid;

    /**
     * A nested object, not a plain string; its JSON must match the structure of TeamMemberType,
     * and it is null when the key is absent.
     */
    @SerializedName("type")
    private TeamMemberType type;

    @SerializedName("realname")
    private String realname;

    @SerializedName("nick")
    private String nick;

    @SerializedName("headdir")
    private String headdir;
    /**
     * Independent of headdir; each keeps whatever the response sent.
     */
    @SerializedName("newHeadDir")
    private String newHeadDir;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(TeamMemberType type) {
        this.type = type;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setHeaddir(String headdir) {
        this.headdir = headdir;
    }

    public String getUid() {
        return uid;
    }

    public TeamMemberType getType() {
        return type;
    }

    public String getRealname() {
        return realname;
    }

    public String getNick() {
        return nick;
    }

    public String getHeaddir() {
        return headdir;
    }

    public String getNewHeadDir() {
        return newHeadDir;
    }

    public void setNewHeadDir(String newHeadDir) {
        this.newHeadDir = newHeadDir;
    }

    /**
     * Prints the type through its own toString and each String field quoted, with null shown as
     * the text null.
     */
    @Override
    public String toString() {
        return "TeamMember{" +
                "uid='" + uid + '\'' +
                ", type=" + type +
                ", realname='" + realname + '\'' +
                ", nick='" + nick + '\'' +
                ", headdir='" + headdir + '\'' +
                ", newHeadDir='" + newHeadDir + '\'' +
                '}';
    }
}
