package com.sq580.doctor.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A doctor's quick reply as the server lists it (quickReplyId), sorted by orderNumber.
 */
@Entity
public class QuickReply {

    @Id(autoincrement = true)
    private Long id;

    private String userId;

    private String quickReplyId;

    private String replyContent;

    private int orderNumber;

    @Generated(hash = 41924851)
    public QuickReply(Long id, String userId, String quickReplyId, String replyContent, int orderNumber) {
        this.id = id;
        this.userId = userId;
        this.quickReplyId = quickReplyId;
        this.replyContent = replyContent;
        this.orderNumber = orderNumber;
    }

    @Generated(hash = 914205585)
    public QuickReply() {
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

    public String getQuickReplyId() {
        return this.quickReplyId;
    }

    public void setQuickReplyId(String quickReplyId) {
        this.quickReplyId = quickReplyId;
    }

    public String getReplyContent() {
        return this.replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public int getOrderNumber() {
        return this.orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

}
