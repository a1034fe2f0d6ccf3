/*
 * Pairs two lists of attachment strings, small and full, read by Gson from smallAttachments and
 * attachments.
 */
package com.sq580.doctor.entity.sq580.servicepackage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceImg {
    @SerializedName("smallAttachments")
    private List<String> smallAttachments;
    @SerializedName("attachments")
    private List<String> attachments;

    public ServiceImg() {
    }

    /**
     * Stores both lists as given; nothing here checks that they have the same length or matching
     * order.
     */
    public ServiceImg(List<String> smallAttachments, List<String> attachments) {
        this.smallAttachments = smallAttachments;
        this.attachments = attachments;
    }

    public List<String> getSmallAttachments() {
        return smallAttachments;
    }

    public void setSmallAttachments(List<String> smallAttachments) {
        this.smallAttachments = smallAttachments;
    }

    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }
}
