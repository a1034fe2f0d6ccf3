/*
 * Maps a JSON list response with Gson: err and msg sit beside rows, an array of
 * DutyMessagelistBean entries. Each entry carries display strings, a newsum count, three booleans,
 * a string list of tags, and a nested data object with room and dialog identifiers. Values come
 * only from the parser or setters and go out through getters. Nothing here computes, sorts or
 * validates them.
 */
package com.sq580.doctor.entity.sq580;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DutyMessagelistData implements Serializable {

    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when "rows" is absent. Otherwise it keeps the JSON array's order, since no code here
     * sorts it.
     */
    @SerializedName("rows")
    private List<DutyMessagelistBean> rows;

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRows(List<DutyMessagelistBean> rows) {
        this.rows = rows;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public List<DutyMessagelistBean> getRows() {
        return rows;
    }

    @Override
    public String toString() {
        return "DutyMessagelistData{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", rows=" + rows +
                '}';
    }

    public static class DutyMessagelistBean implements Serializable {

        @SerializedName("_id")
        private String id;
        @SerializedName("uid")
        private String uid;
        @SerializedName("ico")
        private String ico;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("teamid")
        private String teamid;
        /**
         * A primitive, so a missing "newsum" reads as 0.
         */
        @SerializedName("newsum")
        private int newsum;
        /**
         * The JSON key "data" holds a room object. Gson reads it into DutyMessagelistRoomBean, and
         * it is null when absent.
         */
        @SerializedName("data")
        private DutyMessagelistRoomBean data;
        @SerializedName("updatetime")
        private String updatetime;
        /**
         * These three flags each default to false when their key is missing.
         */
        @SerializedName("inroom")
        private boolean inroom;
        @SerializedName("updated")
        private boolean updated;
        @SerializedName("deleted")
        private boolean deleted;
        /**
         * A plain list of strings, unlike the key/value tag objects in DutyChatData. A JSON object
         * here would fail to parse.
         */
        @SerializedName("tags")
        private List<String> tags;

        public void setId(String id) {
            this.id = id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setIco(String ico) {
            this.ico = ico;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTeamid(String teamid) {
            this.teamid = teamid;
        }

        public void setNewsum(int newsum) {
            this.newsum = newsum;
        }

        public void setData(DutyMessagelistRoomBean data) {
            this.data = data;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setInroom(boolean inroom) {
            this.inroom = inroom;
        }

        public void setUpdated(boolean updated) {
            this.updated = updated;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getIco() {
            return ico;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTeamid() {
            return teamid;
        }

        public int getNewsum() {
            return newsum;
        }

        public DutyMessagelistRoomBean getData() {
            return data;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public boolean isInroom() {
            return inroom;
        }

        public boolean isUpdated() {
            return updated;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public List<String> getTags() {
            return tags;
        }

        /**
         * The room bean doesn't override toString, so data prints as class name and hash code
         * rather than its fields.
         */
        @Override
        public String toString() {
            return "DutyMessagelistBean{" +
                    "id='" + id + '\'' +
                    ", uid='" + uid + '\'' +
                    ", ico='" + ico + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", teamid='" + teamid + '\'' +
                    ", newsum=" + newsum +
                    ", data=" + data +
                    ", updatetime='" + updatetime + '\'' +
                    ", inroom=" + inroom +
                    ", updated=" + updated +
                    ", deleted=" + deleted +
                    ", tags=" + tags +
                    '}';
        }

        /**
         * Holds the identifiers inside an entry's "data" object: roomid, dialogid, uid and two
         * flags.
         */
        public static class DutyMessagelistRoomBean implements Serializable {

            @SerializedName("roomid")
            private String roomid;
            @SerializedName("social")
            private boolean social;
            /**
             * Declared as an int, unlike the boolean self in DutyChatMessagesBean. A JSON true or
             * false here makes Gson throw, and a missing key gives 0.
             */
            @SerializedName("self")
            private int self;
            @SerializedName("uid")
            private String uid;
            @SerializedName("dialogid")
            private String dialogid;

            public void setRoomid(String roomid) {
                this.roomid = roomid;
            }

            public void setSocial(boolean social) {
                this.social = social;
            }

            public void setSelf(int self) {
                this.self = self;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setDialogid(String dialogid) {
                this.dialogid = dialogid;
            }

            public String getRoomid() {
                return roomid;
            }

            public boolean isSocial() {
                return social;
            }

            public int getSelf() {
                return self;
            }

            public String getUid() {
                return uid;
            }

            public String getDialogid() {
                return dialogid;
            }
        }
    }
}
