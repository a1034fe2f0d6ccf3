/*
 * Carries a doctor's invitation to sign, built once from the doctor uid, two target ids and a
 * social name, with JSON keys fixed by the SerializedName annotations. There are no setters, and
 * only the social name has a getter; the other values leave the object only through Gson
 * serialization or toString.
 */
package com.sq580.doctor.entity.sq580.im;

import com.google.gson.annotations.SerializedName;

public class InviteSign {

    @SerializedName("doctoruid")
    private String doctoruid;
    @SerializedName("targetsid")
    private String targetsid;
    @SerializedName("targettid")
    private String targettid;
    @SerializedName("socialname")
    private String socialname;

    public InviteSign(String doctoruid, String targetsid, String targettid, String socialname) {
        this.doctoruid = doctoruid;
        this.targetsid = targetsid;
        this.targettid = targettid;
        this.socialname = socialname;
    }

    public String getSocialname() {
        return socialname;
    }

    @Override
    public String toString() {
        return "InviteSign{" +
                "doctoruid='" + doctoruid + '\'' +
                ", targetsid='" + targetsid + '\'' +
                ", targettid='" + targettid + '\'' +
                ", socialname='" + socialname + '\'' +
                '}';
    }
}
