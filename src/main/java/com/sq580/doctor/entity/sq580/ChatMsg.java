/*
 * One page of chat messages as Gson parses it: page, total and pages describe the paging, and rows
 * holds one ChatBean per message. Each ChatBean can nest an AloneChatDutyInfo under dutyinfo. All
 * three classes implement Serializable with a fixed serialVersionUID, so none of them blocks Java
 * serialization of a parsed page.
 */
package com.sq580.doctor.entity.sq580;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChatMsg implements Serializable {

    /**
     * With a fixed id, data already serialized stays readable after compatible edits. Without it,
     * the JVM computes an id from the class shape, and most changes to fields or methods would
     * make old data fail to load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 当前页
     */
    @SerializedName("page")
    private String page;

    /**
     * 数据总条数
     */
    @SerializedName("total")
    private int total;

    /**
     * 总页数
     */
    @SerializedName("pages")
    private int pages;

    /**
     * 聊天信息数据
     */
    @SerializedName("rows")
    private List<ChatBean> rows;

    /**
     * page is a String while total and pages are ints, so comparing the current page with pages
     * needs a parse first.
     */
    public void setPage(String page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRows(List<ChatBean> rows) {
        this.rows = rows;
    }

    public String getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, not a copy; it is null until Gson or setRows fills it.
     */
    public List<ChatBean> getRows() {
        return rows;
    }

    /**
     * One chat message row; it is Serializable like ChatMsg, so a ChatMsg with rows can be Java
     * serialized.
     */
    public static class ChatBean implements Serializable {

        /**
         * Each nested Serializable class needs its own id, because serialization checks every
         * class separately and does not take the id from the enclosing class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * 用户id
         */
        @SerializedName("uid")
        private String uid;

        /**
         * 用户发送的内容
         */
        @SerializedName("content")
        private String content;

        /**
         * 用户的角色信息
         */
        @SerializedName("dutyinfo")
        private AloneChatDutyInfo dutyinfo;

        /**
         * 记录id
         */
        @SerializedName("_id")
        private String id;

        /**
         * 用户发送信息时间
         */
        @SerializedName("crtime")
        private String crtime;

        /**
         * 用户标签
         * 1、自定义里面的标签
         * 2、"new"--新信息
         * 3、"selfservice"--已经转接到自己名下
         * 4、"serviced"--已经处理了
         */
        @SerializedName("tags")
        private List<String> tags;

        /**
         * Starts at -1, so a ChatBean that is never given a status reads -1 rather than the int
         * default of 0.
         */
        private int status = -1;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDutyinfo(AloneChatDutyInfo dutyinfo) {
            this.dutyinfo = dutyinfo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCrtime(String crtime) {
            this.crtime = crtime;
        }

        /**
         * Keeps the caller's list as is, so any later change the caller makes to that list is
         * visible through getTags.
         */
        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public String getUid() {
            return uid;
        }

        public String getContent() {
            return content;
        }

        public AloneChatDutyInfo getDutyinfo() {
            return dutyinfo;
        }

        public String getId() {
            return id;
        }

        public String getCrtime() {
            return crtime;
        }

        public List<String> getTags() {
            return tags;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Builds the text from every field, and dutyinfo goes through AloneChatDutyInfo.toString;
         * a null dutyinfo or tags prints as null.
         */
        @Override
        public String toString() {
            return "ChatBean [uid=" + uid
                    + ", content=" + content
                    + ", dutyinfo=" + dutyinfo
                    + ", id=" + id
                    + ", crtime=" + crtime
                    + ", tags=" + tags
                    + ", status=" + status + "]";
        }

        //单聊 用户处理方式
        public static class AloneChatDutyInfo implements Serializable {

            /**
             * This fixed id works the same way as ChatBean's and is checked on its own when a
             * ChatBean with dutyinfo is read back.
             */
            private static final long serialVersionUID = 1L;
            /**
             * 用户
             */
            @SerializedName("user")
            private String user;

            /**
             * 医生
             */
            @SerializedName("doctor")
            private String doctor;

            /**
             * 医生id
             */
            @SerializedName("doctorid")
            private String doctorId;

            public void setUser(String user) {
                this.user = user;
            }

            public void setDoctor(String doctor) {
                this.doctor = doctor;
            }

            public String getUser() {
                return user;
            }

            public String getDoctor() {
                return doctor;
            }

            /**
             * The field reads the lowercase JSON key doctorid, so it is the annotation, not the
             * Java name, that links them.
             */
            public String getDoctorId() {
                return doctorId;
            }

            public void setDoctorId(String doctorId) {
                this.doctorId = doctorId;
            }

            @Override
            public String toString() {
                return "AloneChatDutyInfo [user=" + user
                        + ", doctor=" + doctor
                        + ", doctorId=" + doctorId + "]";
            }
        }
    }
}
