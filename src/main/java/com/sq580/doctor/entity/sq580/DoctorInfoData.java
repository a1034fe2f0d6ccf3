/*
 * Holds one doctor's profile as Gson reads it from JSON. Each @SerializedName fixes the JSON key,
 * so a Java name such as dynamic, dynamicDate or mInsuranceDoctorInfo can differ from the key it
 * binds to. The nested static beans model the nested JSON: uid, followupThirdPlatform (with its
 * docking object and busiSwitchs array), and the team and steam arrays, where each steam entry has
 * its own header object. Data moves one way: the parser fills fields by reflection, and callers
 * read them through getters or overwrite them through setters, with no checks or derived values
 * anywhere. Each class here implements Serializable, so an instance can go through Java
 * serialization as long as every object it references can too.
 */
package com.sq580.doctor.entity.sq580;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.entity.insurance.InsuranceDoctorInfo;

import java.io.Serializable;
import java.util.List;

public class DoctorInfoData implements Serializable {

    /**
     * The "_id" key binds to id. Renaming a Java field keeps the binding because the annotation
     * string fixes the key, but editing that string breaks parsing of existing responses without
     * any error: the field is simply left null.
     */
    @SerializedName("_id")
    private String id;
    @SerializedName("content")
    private String content;
    @SerializedName("department")
    private String department;
    @SerializedName("empno")
    private String empno;
    @SerializedName("greeting")
    private String greeting;
    /**
     * Kept apart from newHeadDir. No method here chooses between the two, so each caller decides
     * which image path to use, and either may be null.
     */
    @SerializedName("headdir")
    private String headdir;
    @SerializedName("hospital")
    private String hospital;
    @SerializedName("sid")
    private String sid;
    @SerializedName("title")
    private String title;
    @SerializedName("city")
    private String city;
    @SerializedName("area")
    private String area;
    @SerializedName("street")
    private String street;
    /**
     * Bound to a JSON object, not a string. A response that sends "uid" as a plain id string makes
     * Gson throw a JsonSyntaxException for the whole document.
     */
    @SerializedName("uid")
    private DoctorInfoUidBean uid;
    @SerializedName("followupThirdPlatform")
    private DoctorInfoFutpBean followupThirdPlatform;
    /**
     * This list and steam are null when the key is absent or JSON null, so callers must null-check
     * before iterating. Element order follows the JSON array.
     */
    @SerializedName("team")
    private List<DoctorInfoTeamBean> team;
    @SerializedName("steam")
    private List<DoctorInfoSteamBean> steam;
    /**
     * This and signeds are primitives, so a missing key leaves 0. Callers cannot tell an absent
     * count from a real zero.
     */
    @SerializedName("votes")
    private int votes;
    @SerializedName("signeds")
    private int signeds;
    /**
     * The JSON key "dynamic_state" maps to dynamic, and "dynamic_updatetime" maps to dynamicDate.
     */
    @SerializedName("dynamic_state")
    private String dynamic;
    /**
     * Stored as the raw string the server sends. Nothing here parses it, so its format must be
     * handled by the reader.
     */
    @SerializedName("dynamic_updatetime")
    private String dynamicDate;
    @SerializedName("newHeadDir")
    private String newHeadDir;
    /**
     * Defaults to false when the key is missing.
     */
    @SerializedName("hasNewRecord")
    private boolean hasNewRecord;
    @SerializedName("doctorCode")
    private String doctorCode;
    @SerializedName("hospitalCode")
    private String hospitalCode;
    /**
     * The m prefix exists only in Java. The JSON key is "insuranceDoctorInfo", and the accessors
     * getInsuranceDoctorInfo and setInsuranceDoctorInfo drop the prefix.
     */
    @SerializedName("insuranceDoctorInfo")
    private InsuranceDoctorInfo mInsuranceDoctorInfo;


    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setHeaddir(String headdir) {
        this.headdir = headdir;
    }


    public String getGreeting() {
        return greeting;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public String getEmpno() {
        return empno;
    }

    public void setEmpno(String empno) {
        this.empno = empno;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(DoctorInfoUidBean uid) {
        this.uid = uid;
    }

    public void setFollowupThirdPlatform(DoctorInfoFutpBean followupThirdPlatform) {
        this.followupThirdPlatform = followupThirdPlatform;
    }

    public void setTeam(List<DoctorInfoTeamBean> team) {
        this.team = team;
    }

    public void setSteam(List<DoctorInfoSteamBean> steam) {
        this.steam = steam;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getDepartment() {
        return department;
    }

    public String getHeaddir() {
        return headdir;
    }

    public String getHospital() {
        return hospital;
    }

    public String getSid() {
        return sid;
    }

    public String getTitle() {
        return title;
    }

    public DoctorInfoUidBean getUid() {
        return uid;
    }

    public DoctorInfoFutpBean getFollowupThirdPlatform() {
        return followupThirdPlatform;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * object's state; the same holds for getSteam.
     */
    public List<DoctorInfoTeamBean> getTeam() {
        return team;
    }

    public List<DoctorInfoSteamBean> getSteam() {
        return steam;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public int getSigneds() {
        return signeds;
    }

    public void setSigneds(int signeds) {
        this.signeds = signeds;
    }

    public String getDynamic() {
        return dynamic;
    }

    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }

    public String getDynamicDate() {
        return dynamicDate;
    }

    public void setDynamicDate(String dynamicDate) {
        this.dynamicDate = dynamicDate;
    }

    public String getNewHeadDir() {
        return newHeadDir;
    }

    public void setNewHeadDir(String newHeadDir) {
        this.newHeadDir = newHeadDir;
    }

    /**
     * Named isHasNewRecord to follow the is-prefix convention for boolean getters. Renaming it
     * changes the property name that bean-style callers see.
     */
    public boolean isHasNewRecord() {
        return hasNewRecord;
    }

    public void setHasNewRecord(boolean hasNewRecord) {
        this.hasNewRecord = hasNewRecord;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public InsuranceDoctorInfo getInsuranceDoctorInfo() {
        return mInsuranceDoctorInfo;
    }

    public void setInsuranceDoctorInfo(InsuranceDoctorInfo insuranceDoctorInfo) {
        mInsuranceDoctorInfo = insuranceDoctorInfo;
    }

    /**
     * Leaves out hasNewRecord, doctorCode and hospitalCode. The nested beans uid,
     * followupThirdPlatform, team and steam don't override toString, so their parts print as class
     * name and hash code rather than field values.
     */
    @Override
    public String toString() {
        return "DoctorInfoData{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", department='" + department + '\'' +
                ", empno='" + empno + '\'' +
                ", greeting='" + greeting + '\'' +
                ", headdir='" + headdir + '\'' +
                ", hospital='" + hospital + '\'' +
                ", sid='" + sid + '\'' +
                ", title='" + title + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", street='" + street + '\'' +
                ", uid=" + uid +
                ", followupThirdPlatform=" + followupThirdPlatform +
                ", team=" + team +
                ", steam=" + steam +
                ", votes=" + votes +
                ", signeds=" + signeds +
                ", dynamic='" + dynamic + '\'' +
                ", dynamicDate='" + dynamicDate + '\'' +
                ", newHeadDir='" + newHeadDir + '\'' +
                ", mInsuranceDoctorInfo=" + mInsuranceDoctorInfo +
                '}';
    }

    /**
     * One element of the "steam" array. Its header is a single nested object that Gson reads into
     * DoctorInfoSteamHeaderBean.
     */
    public static class DoctorInfoSteamBean implements Serializable {

        @SerializedName("_id")
        private String id;
        @SerializedName("depict")
        private String depict;
        @SerializedName("name")
        private String name;
        @SerializedName("slogan")
        private String slogan;
        @SerializedName("sname")
        private String sname;
        /**
         * An int read straight from JSON, 0 when absent. No code here gives meaning to particular
         * values.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("header")
        private DoctorInfoSteamHeaderBean header;

        public void setId(String id) {
            this.id = id;
        }

        public void setDepict(String depict) {
            this.depict = depict;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setHeader(DoctorInfoSteamHeaderBean header) {
            this.header = header;
        }

        public String getId() {
            return id;
        }

        public String getDepict() {
            return depict;
        }

        public String getName() {
            return name;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getSname() {
            return sname;
        }

        public int getStatus() {
            return status;
        }

        public DoctorInfoSteamHeaderBean getHeader() {
            return header;
        }

        /**
         * The "header" object of a steam entry: department, headdir and name, all strings that
         * stay null when missing.
         */
        public static class DoctorInfoSteamHeaderBean implements Serializable {

            @SerializedName("department")
            private String department;
            @SerializedName("headdir")
            private String headdir;
            @SerializedName("name")
            private String name;

            public void setDepartment(String department) {
                this.department = department;
            }

            public void setHeaddir(String headdir) {
                this.headdir = headdir;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDepartment() {
                return department;
            }

            public String getHeaddir() {
                return headdir;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * One element of the "team" array. It carries both "tid" and "_id" as separate strings, so a
     * maintainer must pick the right one when matching teams.
     */
    public static class DoctorInfoTeamBean implements Serializable {

        @SerializedName("tid")
        private String tid;
        @SerializedName("name")
        private String name;
        @SerializedName("role")
        private String role;
        @SerializedName("rcode")
        private String rcode;
        @SerializedName("_id")
        private String id;

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setRcode(String rcode) {
            this.rcode = rcode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTid() {
            return tid;
        }

        public String getName() {
            return name;
        }

        public String getRole() {
            return role;
        }

        public String getRcode() {
            return rcode;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Bound to the "followupThirdPlatform" object: an id, the "third" string, one docking object
     * and a busiSwitchs array. The whole bean is null when the key is absent.
     */
    public static class DoctorInfoFutpBean implements Serializable {

        @SerializedName("_id")
        private String id;
        @SerializedName("third")
        private String third;
        @SerializedName("docking")
        private DoctorInfoFutpDockingBean docking;
        /**
         * Null when the key is absent. Each element pairs a business string with an onoff int.
         */
        @SerializedName("busiSwitchs")
        private List<DoctorInfoFutpBusiSwitchsBean> busiSwitchs;

        public void setId(String id) {
            this.id = id;
        }

        public void setThird(String third) {
            this.third = third;
        }

        public void setDocking(DoctorInfoFutpDockingBean docking) {
            this.docking = docking;
        }

        public void setBusiSwitchs(List<DoctorInfoFutpBusiSwitchsBean> busiSwitchs) {
            this.busiSwitchs = busiSwitchs;
        }

        public String getId() {
            return id;
        }

        public String getThird() {
            return third;
        }

        public DoctorInfoFutpDockingBean getDocking() {
            return docking;
        }

        public List<DoctorInfoFutpBusiSwitchsBean> getBusiSwitchs() {
            return busiSwitchs;
        }

        /**
         * The single "docking" object, holding name and key strings.
         */
        public static class DoctorInfoFutpDockingBean implements Serializable {

            @SerializedName("name")
            private String name;
            @SerializedName("key")
            private String key;

            public void setName(String name) {
                this.name = name;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                return name;
            }

            public String getKey() {
                return key;
            }
        }

        /**
         * One entry of busiSwitchs. No code here compares business to any known value.
         */
        public static class DoctorInfoFutpBusiSwitchsBean implements Serializable {

            @SerializedName("_id")
            private String id;
            @SerializedName("business")
            private String business;
            /**
             * A primitive, so a missing "onoff" reads as 0. A non-integer JSON number here makes
             * Gson fail to parse.
             */
            @SerializedName("onoff")
            private int onoff;

            public void setId(String id) {
                this.id = id;
            }

            public void setBusiness(String business) {
                this.business = business;
            }

            public void setOnoff(int onoff) {
                this.onoff = onoff;
            }

            public String getId() {
                return id;
            }

            public String getBusiness() {
                return business;
            }

            public int getOnoff() {
                return onoff;
            }
        }
    }

    /**
     * The "uid" object: the user's id, mobile, realname and the two pay fields, each null when
     * missing.
     */
    public static class DoctorInfoUidBean implements Serializable {

        @SerializedName("_id")
        private String id;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("realname")
        private String realname;
        @SerializedName("payaccount")
        private String payaccount;
        @SerializedName("payplatform")
        private String payplatform;

        public String getPayaccount() {
            return payaccount;
        }

        public void setPayaccount(String payaccount) {
            this.payaccount = payaccount;
        }

        public String getPayplatform() {
            return payplatform;
        }

        public void setPayplatform(String payplatform) {
            this.payplatform = payplatform;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealname() {
            return realname;
        }
    }
}
