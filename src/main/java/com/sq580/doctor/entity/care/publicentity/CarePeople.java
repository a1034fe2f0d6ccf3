/*
 * Describes one person linked in care, either read by Gson or built locally through the flag
 * constructors. The int relationship drives getTag, which labels the person as a guardian (监护人) or
 * as medical staff (医务人员) for ItemDecorationTag lists. The three flags isAddUser, isAddDoctor and
 * isCancelFollow have no @SerializedName; in this class only the constructors and setters set
 * them.
 */
package com.sq580.doctor.entity.care.publicentity;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.widgets.decoration.ItemDecorationTag;

public class CarePeople implements ItemDecorationTag {
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("careUserId")
    private String careUserId;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("relationship")
    private int relationship;
    @SerializedName("headImg")
    private String headImg;
    @SerializedName("hospital")
    private String hospital;
    @SerializedName("guid")
    private String guid;
    @SerializedName("guardianName")
    private String guardianName;
    @SerializedName("guardianPhone")
    private String guardianPhone;

    /**
     * These three flags default to false, including on objects Gson builds through the no-arg
     * constructor.
     */
    private boolean isAddUser;
    private boolean isAddDoctor;
    private boolean isCancelFollow;

    public CarePeople() {
    }

    /**
     * Sets only relationship and the cancel-follow flag; the names, ids and contact fields stay
     * null.
     */
    public CarePeople(int relationship, boolean isCancelFollow) {
        this.relationship = relationship;
        this.isCancelFollow = isCancelFollow;
    }

    /**
     * The later check wins: with both flags true, relationship ends as 2. With both false it keeps
     * its default of 0, which getTag labels the same as the 0 set for isAddUser.
     */
    public CarePeople(boolean isAddUser, boolean isAddDoctor) {
        this.isAddUser = isAddUser;
        this.isAddDoctor = isAddDoctor;
        if (isAddUser) {
            relationship = 0;
        }
        if (isAddDoctor) {
            relationship = 2;
        }
    }

    /**
     * Takes relationship as given and does not derive it from the flags, unlike the two-flag
     * constructor. The hospital, guid and guardian fields stay null, and isCancelFollow stays
     * false.
     */
    public CarePeople(String nickName, String careUserId, String mobile, int relationship, String headImg, boolean isAddUser, boolean isAddDoctor) {
        this.nickName = nickName;
        this.careUserId = careUserId;
        this.mobile = mobile;
        this.relationship = relationship;
        this.headImg = headImg;
        this.isAddUser = isAddUser;
        this.isAddDoctor = isAddDoctor;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCareUserId() {
        return careUserId;
    }

    public void setCareUserId(String careUserId) {
        this.careUserId = careUserId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public boolean isAddUser() {
        return isAddUser;
    }

    public void setAddUser(boolean addUser) {
        isAddUser = addUser;
    }

    public boolean isAddDoctor() {
        return isAddDoctor;
    }

    public void setAddDoctor(boolean addDoctor) {
        isAddDoctor = addDoctor;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public boolean isCancelFollow() {
        return isCancelFollow;
    }

    public void setCancelFollow(boolean cancelFollow) {
        isCancelFollow = cancelFollow;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getGuardianPhone() {
        return guardianPhone;
    }

    public void setGuardianPhone(String guardianPhone) {
        this.guardianPhone = guardianPhone;
    }

    /**
     * Leaves out the three local flags, so a logged entry does not show whether it came from a
     * flag constructor.
     */
    @Override
    public String toString() {
        return "CarePeople{" +
                "nickName='" + nickName + '\'' +
                ", careUserId='" + careUserId + '\'' +
                ", mobile='" + mobile + '\'' +
                ", relationship=" + relationship +
                ", headImg='" + headImg + '\'' +
                ", hospital='" + hospital + '\'' +
                ", guid='" + guid + '\'' +
                ", guardianName='" + guardianName + '\'' +
                ", guardianPhone='" + guardianPhone + '\'' +
                '}';
    }

    @Override
    public String getTag() {
        // Any relationship other than 0, 1 or 2 leaves this empty string as the tag; for example,
        // 3 gives an empty label.
        String tag = "";
        switch (relationship) {
            case 0:
            case 1:
                tag = "监护人";
                break;
            case 2:
                tag = "医务人员";
                break;
        }
        return tag;
    }
}
