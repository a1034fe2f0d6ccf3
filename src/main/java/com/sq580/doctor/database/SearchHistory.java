package com.sq580.doctor.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A search text a doctor (uid) entered; kept by the schema upgrade only.
 */
@Entity
public class SearchHistory {

    @Id(autoincrement = true)
    private Long id;

    private String uid;

    private String content;

    private long searchTime;

    @Generated(hash = 526422809)
    public SearchHistory(Long id, String uid, String content, long searchTime) {
        this.id = id;
        this.uid = uid;
        this.content = content;
        this.searchTime = searchTime;
    }

    @Generated(hash = 689813145)
    public SearchHistory() {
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

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getSearchTime() {
        return this.searchTime;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }

}
