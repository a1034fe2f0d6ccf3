/*
 * Response for a team's member list, with its own err code and msg next to the members array, all
 * filled by Gson from the named JSON keys.
 */
package com.sq580.doctor.entity.sq580.teammember;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeamMemberData implements Serializable {

    /**
     * An int, so when the key is absent it stays 0 and cannot be told apart from a response that
     * sent 0.
     */
    @SerializedName("err")
    private int err;

    @SerializedName("msg")
    private String msg;

    /**
     * Null, not an empty list, when the response has no members key.
     */
    @SerializedName("members")
    private List<TeamMember> members;

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMembers(List<TeamMember> members) {
        this.members = members;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public List<TeamMember> getMembers() {
        return members;
    }

    @Override
    public String toString() {
        return "TeamMemberData{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", members=" + members +
                '}';
    }
}
