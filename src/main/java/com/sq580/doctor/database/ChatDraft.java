package com.sq580.doctor.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Unsent text of a chat, kept per doctor (uid) and chat: tags is "alonechat" or "teamchat",
 * objectId or roomId names the chat, mapId is the key the inquiry list looks drafts up by.
 */
@Entity
public class ChatDraft {

    @Id(autoincrement = true)
    private Long id;

    private String uid;

    private String tags;

    private String roomId;

    private String objectId;

    private String mapId;

    private String contentStr;

    private String draftTime;

    @Generated(hash = 540870529)
    public ChatDraft(Long id, String uid, String tags, String roomId, String objectId, String mapId, String contentStr, String draftTime) {
        this.id = id;
        this.uid = uid;
        this.tags = tags;
        this.roomId = roomId;
        this.objectId = objectId;
        this.mapId = mapId;
        this.contentStr = contentStr;
        this.draftTime = draftTime;
    }

    @Generated(hash = 96042435)
    public ChatDraft() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTags() {
        return this.tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getMapId() {
        return this.mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public String getContentStr() {
        return this.contentStr;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public String getDraftTime() {
        return this.draftTime;
    }

    public void setDraftTime(String draftTime) {
        this.draftTime = draftTime;
    }

}
