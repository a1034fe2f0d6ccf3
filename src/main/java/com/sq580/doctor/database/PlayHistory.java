package com.sq580.doctor.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A video a doctor (uid) played; kept by the schema upgrade only.
 */
@Entity
public class PlayHistory {

    @Id(autoincrement = true)
    private Long id;

    private String uid;

    private String videoId;

    private long playTime;

    @Generated(hash = 654201438)
    public PlayHistory(Long id, String uid, String videoId, long playTime) {
        this.id = id;
        this.uid = uid;
        this.videoId = videoId;
        this.playTime = playTime;
    }

    @Generated(hash = 1239860652)
    public PlayHistory() {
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

    public String getVideoId() {
        return this.videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public long getPlayTime() {
        return this.playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

}
