package com.sq580.doctor.database;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.database.converter.ChatUserTypeConverter;
import com.sq580.doctor.database.converter.ContentDetailConverter;
import com.sq580.doctor.database.converter.ListStringConverter;
import com.sq580.doctor.database.converter.MessageDataConverter;
import com.sq580.doctor.entity.sq580.v3.ContentDetail;
import com.sq580.doctor.entity.sq580.v3.MessageData;
import com.sq580.doctor.entity.sq580.v3.chat.ChatUserType;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * An entry of the inquiry (recent talk) list, as the server and the socket send it; userId is the
 * doctor whose list it is.
 */
@Entity
public class MessageBean implements Serializable {

    private static final long serialVersionUID = 14138715076951L;

    @Id(autoincrement = true)
    private Long id;

    private String userId;

    @SerializedName(value = "msgid", alternate = "_id")
    private String msgid;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("newIco")
    private String newIco;

    @SerializedName("newsum")
    private int newsum;

    @SerializedName("updatetime")
    private String updatetime;

    @SerializedName("teamid")
    private String teamid;

    @SerializedName("sender_uid")
    private String senderuid;

    @SerializedName("tags")
    @Convert(converter = ListStringConverter.class, columnType = String.class)
    private List<String> tags;

    @SerializedName("data")
    @Convert(converter = MessageDataConverter.class, columnType = String.class)
    private MessageData data;

    @SerializedName("contentDetail")
    @Convert(converter = ContentDetailConverter.class, columnType = String.class)
    private ContentDetail contentDetail;

    @SerializedName("sender_usertype")
    @Convert(converter = ChatUserTypeConverter.class, columnType = String.class)
    private ChatUserType chatUserType;

    @Generated(hash = 1522967829)
    public MessageBean(Long id, String userId, String msgid, String title, String content, String newIco, int newsum, String updatetime, String teamid, String senderuid, List<String> tags, MessageData data, ContentDetail contentDetail, ChatUserType chatUserType) {
        this.id = id;
        this.userId = userId;
        this.msgid = msgid;
        this.title = title;
        this.content = content;
        this.newIco = newIco;
        this.newsum = newsum;
        this.updatetime = updatetime;
        this.teamid = teamid;
        this.senderuid = senderuid;
        this.tags = tags;
        this.data = data;
        this.contentDetail = contentDetail;
        this.chatUserType = chatUserType;
    }

    @Generated(hash = 979167985)
    public MessageBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMsgid() {
        return this.msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNewIco() {
        return this.newIco;
    }

    public void setNewIco(String newIco) {
        this.newIco = newIco;
    }

    public int getNewsum() {
        return this.newsum;
    }

    public void setNewsum(int newsum) {
        this.newsum = newsum;
    }

    public String getUpdatetime() {
        return this.updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getTeamid() {
        return this.teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public String getSenderuid() {
        return this.senderuid;
    }

    public void setSenderuid(String senderuid) {
        this.senderuid = senderuid;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public MessageData getData() {
        return this.data;
    }

    public void setData(MessageData data) {
        this.data = data;
    }

    public ContentDetail getContentDetail() {
        return this.contentDetail;
    }

    public void setContentDetail(ContentDetail contentDetail) {
        this.contentDetail = contentDetail;
    }

    public ChatUserType getChatUserType() {
        return this.chatUserType;
    }

    public void setChatUserType(ChatUserType chatUserType) {
        this.chatUserType = chatUserType;
    }

}
