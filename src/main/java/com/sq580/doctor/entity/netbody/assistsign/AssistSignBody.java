/*
 * Holds the form data for an assisted signing request and also serves as a data-binding model.
 * Gson writes each field under its @SerializedName key. The setters of the @Bindable properties
 * call notifyPropertyChanged, so bound views refresh when code sets a value. Fields with no
 * annotation (startTime, tagStr, signServicePackageStr) are still written by Gson under their Java
 * names unless its configuration excludes them. Implementing Serializable lets an instance be put
 * into an Intent or Bundle.
 */
package com.sq580.doctor.entity.netbody.assistsign;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.net.HttpUrl;

import java.io.Serializable;

public class AssistSignBody extends BaseObservable implements Serializable {

    @SerializedName("token")
    protected String token = HttpUrl.TOKEN;
    @SerializedName("realname")
    private String realname;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("tags")
    private String tags;
    @SerializedName("verifycode")
    private String verifycode;
    @SerializedName("idcard")
    private String idcard;
    @SerializedName("street")
    private String street;
    @SerializedName("address")
    private String address;
    @SerializedName("headdir")
    private String headdir;
    @SerializedName("domicilePlace")
    private String domicilePlace;//居住地
    @SerializedName("additional")
    private String servicePackId;//签约套餐
    @SerializedName("tagUuids")
    private String tagUuids;//标签选择
    @SerializedName("startFrom")
    private String startFrom;//操作来源
    private long startTime;//开始时间
    /**
     * Sent as "phone", separate from the "mobile" value above.
     */
    @SerializedName("phone")
    private String tel;
    private String tagStr;
    private String signServicePackageStr;//套餐展示用的

    /**
     * Leaves every field null and startTime at 0, except token.
     */
    public AssistSignBody() {
    }

    /**
     * tags and headdir are assigned only when non-empty, so an empty string leaves them null; for
     * example, tags "" makes getTags() return null. The other arguments are stored as given, null
     * included, while tagUuids, startFrom, tel, tagStr and startTime are left untouched.
     */
    public AssistSignBody(String realname, String mobile, String tags, String verifycode, String idcard, String street, String address, String headdir, String domicilePlace, String servicePackId) {
        this.realname = realname;
        this.mobile = mobile;
        if (!TextUtils.isEmpty(tags)) {
            this.tags = tags;
        }
        this.verifycode = verifycode;
        this.idcard = idcard;
        this.street = street;
        this.address = address;
        if (!TextUtils.isEmpty(headdir)) {
            this.headdir = headdir;
        }
        this.domicilePlace = domicilePlace;
        this.servicePackId = servicePackId;
    }

    @Bindable
    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
        // notifyPropertyChanged passes an integer binding id that listeners compare against, so
        // each setter must keep the id its getter is bound under, or the wrong view refreshes.
        notifyPropertyChanged(87);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(74);
    }

    public String getTags() {
        return tags;
    }

    /**
     * This setter, like the headdir, domicilePlace, servicePackId, tagUuids and startFrom setters,
     * fires no change notification, so a bound view keeps its old text until something else
     * refreshes it.
     */
    public void setTags(String tags) {
        this.tags = tags;
    }

    @Bindable
    public String getVerifycode() {
        return verifycode;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
        notifyPropertyChanged(120);
    }

    @Bindable
    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
        notifyPropertyChanged(57);
    }

    @Bindable
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
        notifyPropertyChanged(109);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(5);
    }

    public String getHeaddir() {
        return headdir;
    }

    public void setHeaddir(String headdir) {
        this.headdir = headdir;
    }

    public String getDomicilePlace() {
        return domicilePlace;
    }

    public void setDomicilePlace(String domicilePlace) {
        this.domicilePlace = domicilePlace;
    }

    public String getServicePackId() {
        return servicePackId;
    }

    public void setServicePackId(String servicePackId) {
        this.servicePackId = servicePackId;
    }

    @Bindable
    public String getTagStr() {
        return tagStr;
    }

    public void setTagStr(String tagStr) {
        this.tagStr = tagStr;
        notifyPropertyChanged(111);
    }

    public String getTagUuids() {
        return tagUuids;
    }

    public void setTagUuids(String tagUuids) {
        this.tagUuids = tagUuids;
    }

    @Bindable
    public long getStartTime() {
        return startTime;
    }

    /**
     * Defaults to 0 until this is called, and Gson sends it under the key "startTime".
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(107);
    }

    public String getStartFrom() {
        return startFrom;
    }

    public void setStartFrom(String startFrom) {
        this.startFrom = startFrom;
    }

    @Bindable
    public String getSignServicePackageStr() {
        return signServicePackageStr;
    }

    public void setSignServicePackageStr(String signServicePackageStr) {
        this.signServicePackageStr = signServicePackageStr;
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
        notifyPropertyChanged(113);
    }

    @Override
    public String toString() {
        // Prints every field, token and idcard included, in declaration order with startTime
        // unquoted.
        return "AssistSignBody{" +
                "token='" + token + '\'' +
                ", realname='" + realname + '\'' +
                ", mobile='" + mobile + '\'' +
                ", tags='" + tags + '\'' +
                ", verifycode='" + verifycode + '\'' +
                ", idcard='" + idcard + '\'' +
                ", street='" + street + '\'' +
                ", address='" + address + '\'' +
                ", headdir='" + headdir + '\'' +
                ", domicilePlace='" + domicilePlace + '\'' +
                ", servicePackId='" + servicePackId + '\'' +
                ", tagUuids='" + tagUuids + '\'' +
                ", startFrom='" + startFrom + '\'' +
                ", startTime=" + startTime +
                ", tel='" + tel + '\'' +
                ", tagStr='" + tagStr + '\'' +
                ", signServicePackageStr='" + signServicePackageStr + '\'' +
                '}';
    }
}
