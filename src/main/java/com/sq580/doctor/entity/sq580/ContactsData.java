/*
 * Gson model for a contacts list response: err and msg report the outcome, and rows holds one
 * ContactsBean per entry. Each ContactsBean nests a ContactsBeanType for both type and tag, a
 * ContactsBeanTeam that in turn nests a ContactsBeanLeader, a ContactsBeanUser and a
 * ContactsBeanCommunity. Every class in the tree implements Serializable, and every nested class
 * is static, so none carries a hidden reference to an enclosing object. sortLetters is the only
 * ContactsBean field with no @SerializedName, and it is filled through its setter.
 */
package com.sq580.doctor.entity.sq580;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 通讯录数据
 */
public class ContactsData implements Serializable {

    /**
     * 错误码
     */
    @SerializedName("err")
    private int err;

    /**
     * 错误描述
     */
    @SerializedName("msg")
    private String msg;

    /**
     * 通讯录数据
     */
    @SerializedName("rows")
    private List<ContactsBean> rows;

    /**
     * err is a primitive int, so a response that leaves it out reads 0, not null.
     */
    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRows(List<ContactsBean> rows) {
        this.rows = rows;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, not a copy, or null when rows was missing from the response
     * and setRows was never called.
     */
    public List<ContactsBean> getRows() {
        return rows;
    }

    /**
     * rows prints through List.toString, which calls ContactsBean.toString for each entry, so the
     * output grows with every nested object in the list.
     */
    @Override
    public String toString() {
        return "ContactsData{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", rows=" + rows +
                '}';
    }

    /**
     * One contact entry, declared static so Gson and Java serialization can each build or write it
     * without a ContactsData instance.
     */
    public static class ContactsBean implements Serializable {

        /**
         * 自定义朋友圈名称
         */
        @SerializedName("roomid")
        private String roomid;

        /**
         * 朋友圈类型
         */
        @SerializedName("type")
        private ContactsBeanType type;

        /**
         * 标签类型
         */
        @SerializedName("tag")
        private ContactsBeanType tag;

        /**
         * 数据类型：1、个人 2、社群 3、服务群 5医学
         */
        @SerializedName("status")
        private int status;

        /**
         * 社群信息
         */
        @SerializedName("team")
        private ContactsBeanTeam team;

        /**
         * 个人信息
         */
        @SerializedName("user")
        private ContactsBeanUser user;

        /**
         * 添加时间
         */
        @SerializedName("crtime")
        private String crtime;

        /**
         * 社区医生信息 此项目不用
         */
        @SerializedName("community")
        private ContactsBeanCommunity community;

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        /**
         * type and tag both use ContactsBeanType, so both arrive as key and value pairs; setting
         * one never touches the other.
         */
        public void setType(ContactsBeanType type) {
            this.type = type;
        }

        public void setTag(ContactsBeanType tag) {
            this.tag = tag;
        }

        /**
         * This status is the entry's own code, read from the status key at this level, and is
         * separate from ContactsBeanTeam.status and ContactsBeanUser.status.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * team, user and community are independent fields, and each stays null when the response
         * leaves it out and no setter fills it.
         */
        public void setTeam(ContactsBeanTeam team) {
            this.team = team;
        }

        public void setUser(ContactsBeanUser user) {
            this.user = user;
        }

        /**
         * crtime is kept as the raw String from the response; nothing here parses it into a date.
         */
        public void setCrtime(String crtime) {
            this.crtime = crtime;
        }

        public void setCommunity(ContactsBeanCommunity community) {
            this.community = community;
        }

        public String getRoomid() {
            return roomid;
        }

        public ContactsBeanType getType() {
            return type;
        }

        public ContactsBeanType getTag() {
            return tag;
        }

        public int getStatus() {
            return status;
        }

        public ContactsBeanTeam getTeam() {
            return team;
        }

        public ContactsBeanUser getUser() {
            return user;
        }

        public String getCrtime() {
            return crtime;
        }

        public ContactsBeanCommunity getCommunity() {
            return community;
        }

        //排序用的
        private String sortLetters;

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        /**
         * Puts sortLetters first, ahead of the JSON-backed fields, and expands each nested object
         * through its own toString.
         */
        @Override
        public String toString() {
            return "ContactsBean{" +
                    "sortLetters='" + sortLetters + '\'' +
                    ", roomid='" + roomid + '\'' +
                    ", type=" + type +
                    ", tag=" + tag +
                    ", status=" + status +
                    ", team=" + team +
                    ", user=" + user +
                    ", crtime='" + crtime + '\'' +
                    ", community=" + community +
                    '}';
        }

        /**
         * Key and value pair used for both type and tag; it is Serializable, so a ContactsBean
         * holding a non-null type or tag can be Java-serialized.
         */
        public static class ContactsBeanType implements Serializable {
            /**
             * 朋友圈标签ID
             */
            @SerializedName("key")
            private String key;

            /**
             * 朋友圈标签名称
             */
            @SerializedName("value")
            private String value;

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            /**
             * Both values are quoted, so key "3" and value "x" print as ContactsBeanType{key='3',
             * value='x'}, and a null prints as 'null'.
             */
            @Override
            public String toString() {
                return "ContactsBeanType{" +
                        "key='" + key + '\'' +
                        ", value='" + value + '\'' +
                        '}';
            }
        }

        /**
         * Group details whose leader is a further nested ContactsBeanLeader, which makes this the
         * deepest branch of the tree: ContactsData, ContactsBean, ContactsBeanTeam,
         * ContactsBeanLeader.
         */
        public static class ContactsBeanTeam implements Serializable {
            /**
             * 社群id
             */
            @SerializedName("teamid")
            private String teamid;

            /**
             * 社群名称
             */
            @SerializedName("name")
            private String name;

            /**
             * 社群状态
             */
            @SerializedName("status")
            private int status;

            /**
             * 社群组长信息
             */
            @SerializedName("leader")
            private ContactsBeanLeader leader;

            public void setTeamid(String teamid) {
                this.teamid = teamid;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * This status belongs to the team object and is read from the status key inside team,
             * not from the entry's own status.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public void setLeader(ContactsBeanLeader leader) {
                this.leader = leader;
            }

            public String getTeamid() {
                return teamid;
            }

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Null when the team object in the response carries no leader and setLeader was never
             * called.
             */
            public ContactsBeanLeader getLeader() {
                return leader;
            }

            /**
             * Includes the leader through ContactsBeanLeader.toString, so one call prints both
             * levels.
             */
            @Override
            public String toString() {
                return "ContactsBeanTeam{" +
                        "teamid='" + teamid + '\'' +
                        ", name='" + name + '\'' +
                        ", status=" + status +
                        ", leader=" + leader +
                        '}';
            }

            /**
             * Static like its parent, so it is built and serialized without a ContactsBeanTeam
             * instance; it holds only three Strings.
             */
            public static class ContactsBeanLeader implements Serializable {
                /**
                 * 组长名称
                 */
                @SerializedName("name")
                private String name;

                /**
                 * 组长头像
                 */
                @SerializedName("headdir")
                private String headdir;

                /**
                 * 组长科室
                 */
                @SerializedName("department")
                private String department;
                
                public void setName(String name) {
                    this.name = name;
                }

                public void setHeaddir(String headdir) {
                    this.headdir = headdir;
                }

                public void setDepartment(String department) {
                    this.department = department;
                }

                public String getName() {
                    return name;
                }

                public String getHeaddir() {
                    return headdir;
                }

                public String getDepartment() {
                    return department;
                }

                @Override
                public String toString() {
                    return "ContactsBeanLeader{" +
                            "name='" + name + '\'' +
                            ", headdir='" + headdir + '\'' +
                            ", department='" + department + '\'' +
                            '}';
                }
            }
        }

        /**
         * Personal details for a contact. Every field, including those whose notes mark them as
         * unused here, is still read by Gson and kept by Java serialization.
         */
        public static class ContactsBeanUser implements Serializable {
            /**
             * 用户uid
             */
            @SerializedName("uid")
            private String uid;

            /**
             * 姓名
             */
            @SerializedName("realname")
            private String realname;

            /**
             * 用户头像
             */
            @SerializedName("ico")
            private String ico;

            /**
             * 加入时间 此项目不用
             */
            @SerializedName("crtime")
            private String crtime;

            /**
             * 状态  此项目不用
             */
            @SerializedName("status")
            private int status;

            /**
             * 生日 此项目不用
             */
            @SerializedName("birthday")
            private String birthday;

            /**
             * 0：女  1：男 此项目不用
             */
            @SerializedName("gender")
            private String gender;

            /**
             * 就职医院
             */
            @SerializedName("hospital")
            private String hospital;

            /**
             * 职称
             */
            @SerializedName("jobtitle")
            private String jobtitle;

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public void setIco(String ico) {
                this.ico = ico;
            }

            public void setCrtime(String crtime) {
                this.crtime = crtime;
            }

            /**
             * status is an int, so it reads 0 when absent, while the String fields read null.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            /**
             * gender is a String, so the codes noted on the field arrive as text such as "0" or
             * "1", not as numbers.
             */
            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public void setJobtitle(String jobtitle) {
                this.jobtitle = jobtitle;
            }

            public String getUid() {
                return uid;
            }

            public String getRealname() {
                return realname;
            }

            public String getIco() {
                return ico;
            }

            public String getCrtime() {
                return crtime;
            }

            public int getStatus() {
                return status;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getGender() {
                return gender;
            }

            public String getHospital() {
                return hospital;
            }

            public String getJobtitle() {
                return jobtitle;
            }

            /**
             * For a user with only uid "u1" set, this prints ContactsBeanUser{uid='u1',
             * realname='null', ... status=0, ...}, with every unset String shown as quoted null.
             */
            @Override
            public String toString() {
                return "ContactsBeanUser{" +
                        "uid='" + uid + '\'' +
                        ", realname='" + realname + '\'' +
                        ", ico='" + ico + '\'' +
                        ", crtime='" + crtime + '\'' +
                        ", status=" + status +
                        ", birthday='" + birthday + '\'' +
                        ", gender='" + gender + '\'' +
                        ", hospital='" + hospital + '\'' +
                        ", jobtitle='" + jobtitle + '\'' +
                        '}';
            }
        }

        /**
         * Community details with only sid and name, held apart from team and user in the entry.
         */
        public static class ContactsBeanCommunity implements Serializable {
            /**
             * 社区id 此项目不用
             */
            @SerializedName("sid")
            private String sid;

            /**
             * 社区名称
             */
            @SerializedName("name")
            private String name;

            public void setSid(String sid) {
                this.sid = sid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSid() {
                return sid;
            }

            public String getName() {
                return name;
            }

            /**
             * Prints sid and name quoted, with a null shown as 'null'.
             */
            @Override
            public String toString() {
                return "ContactsBeanCommunity{" +
                        "sid='" + sid + '\'' +
                        ", name='" + name + '\'' +
                        '}';
            }
        }
    }
}
