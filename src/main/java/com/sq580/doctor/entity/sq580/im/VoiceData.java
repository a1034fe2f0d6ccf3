/*
 * Describes one voice message by its text content, address and uid, with no setters after
 * construction. Equality and hashing compare all three fields and treat two nulls as equal, so
 * equal instances always give equal hash codes and the type works as a key in hash-based
 * collections.
 */
package com.sq580.doctor.entity.sq580.im;

public class VoiceData {
    private String content;
    /**
     * 路径
     */
    private String url;
    /**
     * 文件唯一参数防重复下载
     */
    private String uid;

    public VoiceData(String content, String url, String uid) {
        this.content = content;
        this.url = url;
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return "VoiceData{" +
                "content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VoiceData)) return false;

        VoiceData voiceData = (VoiceData) o;

        if (content != null ? !content.equals(voiceData.content) : voiceData.content != null) return false;
        if (url != null ? !url.equals(voiceData.url) : voiceData.url != null) return false;
        return uid != null ? uid.equals(voiceData.uid) : voiceData.uid == null;

    }

    @Override
    public int hashCode() {
        // Folds the three hashes with multiplier 31 and uses 0 for null: with content and url null
        // and uid "a", the result is 31*(31*0+0)+97 = 97.
        int result = content != null ? content.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (uid != null ? uid.hashCode() : 0);
        return result;
    }
}
