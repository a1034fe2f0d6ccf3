/*
 * Maps one JSON response holding a chat room and its messages, with Gson binding each field
 * through its @SerializedName key. The top level puts err and msg beside the payload. chatroom
 * describes the room: one tags object, a status, a title, and team members that each carry a
 * key/value type object. chatmessages lists messages, each with its own tag object and content
 * object. Fields are filled only by the parser or setters and read through getters, and nothing
 * validates them. Each class in this file overrides toString, so printing the top object nests
 * every member's fields into one string.
 */
package com.sq580.doctor.entity.sq580;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DutyChatData implements Serializable {

    /**
     * Read as a primitive, so a response without "err" yields 0. Nothing here interprets the code.
     */
    @SerializedName("err")
    private int err;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the key is absent or JSON null. Callers of getChatroom must check before reading
     * room fields.
     */
    @SerializedName("chatroom")
    private DutyChatRoomBean chatroom;
    /**
     * Kept in the order of the JSON array. Null, not empty, when the key is missing.
     */
    @SerializedName("chatmessages")
    private List<DutyChatMessagesBean> chatmessages;

    public void setErr(int err) {
        this.err = err;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setChatroom(DutyChatRoomBean chatroom) {
        this.chatroom = chatroom;
    }

    public void setChatmessages(List<DutyChatMessagesBean> chatmessages) {
        this.chatmessages = chatmessages;
    }

    public int getErr() {
        return err;
    }

    public String getMsg() {
        return msg;
    }

    public DutyChatRoomBean getChatroom() {
        return chatroom;
    }

    public List<DutyChatMessagesBean> getChatmessages() {
        return chatmessages;
    }

    /**
     * Recurses through chatroom and each message, because every nested class overrides toString. A
     * large message list produces one long string.
     */
    @Override
    public String toString() {
        return "DutyChatData{" +
                "err=" + err +
                ", msg='" + msg + '\'' +
                ", chatroom=" + chatroom +
                ", chatmessages=" + chatmessages +
                '}';
    }

    /**
     * The "chatroom" object. Its tags field is one object here, unlike the string list that
     * DutyMessagelistBean uses for tags.
     */
    public static class DutyChatRoomBean implements Serializable {

        @SerializedName("roomid")
        private String roomid;
        /**
         * Must be a JSON object with key and value. A JSON array under "tags" makes Gson throw
         * while parsing the whole response.
         */
        @SerializedName("tags")
        private DutyChatRoomTag tags;
        /**
         * A primitive, 0 when absent. Its values are not checked or interpreted in this file.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("title")
        private String title;
        /**
         * Null when missing. Each member has uid, name, ico and a type object.
         */
        @SerializedName("teammembers")
        private List<DutyChatRoomTeammembers> teammembers;

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public void setTags(DutyChatRoomTag tags) {
            this.tags = tags;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTeammembers(List<DutyChatRoomTeammembers> teammembers) {
            this.teammembers = teammembers;
        }

        public String getRoomid() {
            return roomid;
        }

        public DutyChatRoomTag getTags() {
            return tags;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public List<DutyChatRoomTeammembers> getTeammembers() {
            return teammembers;
        }

        @Override
        public String toString() {
            return "DutyChatRoomBean{" +
                    "roomid='" + roomid + '\'' +
                    ", tags=" + tags +
                    ", status=" + status +
                    ", title='" + title + '\'' +
                    ", teammembers=" + teammembers +
                    '}';
        }

        /**
         * A single key/value pair of strings. Either side stays null when its key is missing.
         */
        public static class DutyChatRoomTag implements Serializable {

            @SerializedName("key")
            private String key;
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

            @Override
            public String toString() {
                return "DutyChatRoomTag{" +
                        "key='" + key + '\'' +
                        ", value='" + value + '\'' +
                        '}';
            }
        }

        /**
         * One element of "teammembers". Its type is a nested object rather than a plain string, so
         * a string under "type" fails to parse.
         */
        public static class DutyChatRoomTeammembers implements Serializable {

            @SerializedName("uid")
            private String uid;
            @SerializedName("name")
            private String name;
            @SerializedName("ico")
            private String ico;
            @SerializedName("type")
            private DutyChatRoomTeammembersType type;

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIco(String ico) {
                this.ico = ico;
            }

            public void setType(DutyChatRoomTeammembersType type) {
                this.type = type;
            }

            public String getUid() {
                return uid;
            }

            public String getName() {
                return name;
            }

            public String getIco() {
                return ico;
            }

            public DutyChatRoomTeammembersType getType() {
                return type;
            }

            @Override
            public String toString() {
                return "DutyChatRoomTeammembers{" +
                        "uid='" + uid + '\'' +
                        ", name='" + name + '\'' +
                        ", ico='" + ico + '\'' +
                        ", type=" + type +
                        '}';
            }

            /**
             * Has the same key/value shape as DutyChatRoomTag and DutyChatMessagesTag, but is a
             * distinct class, so instances of one cannot be passed where another is declared.
             */
            public static class DutyChatRoomTeammembersType implements Serializable {

                @SerializedName("key")
                private String key;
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

                @Override
                public String toString() {
                    return "DutyChatRoomTeammembersType{" +
                            "key='" + key + '\'' +
                            ", value='" + value + '\'' +
                            '}';
                }
            }
        }
    }

    /**
     * One element of "chatmessages". Sender details (uid, sender, ico) sit beside the self flag, a
     * tag, a content object, a status and the creation time.
     */
    public static class DutyChatMessagesBean implements Serializable {

        @SerializedName("_id")
        private String id;
        @SerializedName("uid")
        private String uid;
        @SerializedName("sender")
        private String sender;
        @SerializedName("ico")
        private String ico;
        /**
         * Must be a JSON boolean, and defaults to false when absent. The room bean in
         * DutyMessagelistData declares a field with the same name as an int instead.
         */
        @SerializedName("self")
        private boolean self;
        @SerializedName("tags")
        private DutyChatMessagesTag tags;
        /**
         * A nested object, not text. Its subfields stay null or 0 when the JSON leaves them out,
         * so readers must check each one before use.
         */
        @SerializedName("content")
        private DutyChatMessagesContent content;
        @SerializedName("status")
        private int status;
        /**
         * Kept as the raw string from the server. No parsing or time-zone handling happens here.
         */
        @SerializedName("crtime")
        private String crtime;

        public void setId(String id) {
            this.id = id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public void setIco(String ico) {
            this.ico = ico;
        }

        public void setSelf(boolean self) {
            this.self = self;
        }

        public void setTags(DutyChatMessagesTag tags) {
            this.tags = tags;
        }

        public void setContent(DutyChatMessagesContent content) {
            this.content = content;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCrtime(String crtime) {
            this.crtime = crtime;
        }

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getSender() {
            return sender;
        }

        public String getIco() {
            return ico;
        }

        public boolean isSelf() {
            return self;
        }

        public DutyChatMessagesTag getTags() {
            return tags;
        }

        public DutyChatMessagesContent getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }

        public String getCrtime() {
            return crtime;
        }

        @Override
        public String toString() {
            return "DutyChatMessagesBean{" +
                    "id='" + id + '\'' +
                    ", uid='" + uid + '\'' +
                    ", sender='" + sender + '\'' +
                    ", ico='" + ico + '\'' +
                    ", self=" + self +
                    ", tags=" + tags +
                    ", content=" + content +
                    ", status=" + status +
                    ", crtime='" + crtime + '\'' +
                    '}';
        }

        public static class DutyChatMessagesTag implements Serializable {

            @SerializedName("key")
            private String key;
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

            @Override
            public String toString() {
                return "DutyChatMessagesTag{" +
                        "key='" + key + '\'' +
                        ", value='" + value + '\'' +
                        '}';
            }
        }

        /**
         * Holds text, url, ico and length in one object. Any of them may be absent from a given
         * message, which leaves null for the strings and 0 for length.
         */
        public static class DutyChatMessagesContent implements Serializable {

            @SerializedName("text")
            private String text;
            @SerializedName("url")
            private String url;
            @SerializedName("ico")
            private String ico;
            /**
             * A primitive int, so an absent length reads as 0. A fractional JSON number here makes
             * Gson throw.
             */
            @SerializedName("length")
            private int length;

            public void setText(String text) {
                this.text = text;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setIco(String ico) {
                this.ico = ico;
            }

            public void setLength(int length) {
                this.length = length;
            }

            public String getText() {
                return text;
            }

            public String getUrl() {
                return url;
            }

            public String getIco() {
                return ico;
            }

            public int getLength() {
                return length;
            }

            @Override
            public String toString() {
                return "DutyChatMessagesContent{" +
                        "text='" + text + '\'' +
                        ", url='" + url + '\'' +
                        ", ico='" + ico + '\'' +
                        ", length=" + length +
                        '}';
            }
        }
    }
}
