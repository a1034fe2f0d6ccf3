/*
 * Carries one picture attachment as Gson maps it from or to JSON, pairing a thumbnail and an
 * original address with a second pair for newly created images, plus an ordering value. Callers
 * build it from a thumbnail and fill the rest through setters; being Serializable, it can be
 * passed between screens as a whole.
 */
package com.sq580.doctor.entity.sq580.doctorpush;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 只做传递数据用的pictures
 * <p>
 * 医生后台推送的结构模型1
 * editview图片如果是编辑态，没有原始图片，那么这个original就把大图的地址存起来回复自己
 * 用与预览
 */

public class PushPictures implements Serializable {
    //顺序值
    @SerializedName("serial")
    private int serial;

    //附件缩略图地址
    @SerializedName("thumbnail")
    private String thumbnail;
    //附件地址
    @SerializedName("original")
    private String original;
    //新建的原图地址
    @SerializedName("newOriginal")
    private String newOriginal;

    //新建的缩略图地址
    @SerializedName("newThumbnail")
    private String newThumbnail;

    /**
     * Sets only the thumbnail; serial stays 0 and the other addresses stay null until their
     * setters are called, so a picture built here sorts as serial 0.
     */
    public PushPictures(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getNewOriginal() {
        return newOriginal;
    }

    public void setNewOriginal(String newOriginal) {
        this.newOriginal = newOriginal;
    }

    public String getNewThumbnail() {
        return newThumbnail;
    }

    public void setNewThumbnail(String newThumbnail) {
        this.newThumbnail = newThumbnail;
    }

    @Override
    public String toString() {
        // Prints every field, showing null for any address never set.
        return "PushPictures{" +
                "serial=" + serial +
                ", thumbnail='" + thumbnail + '\'' +
                ", original='" + original + '\'' +
                ", newOriginal='" + newOriginal + '\'' +
                ", newThumbnail='" + newThumbnail + '\'' +
                '}';
    }
}
