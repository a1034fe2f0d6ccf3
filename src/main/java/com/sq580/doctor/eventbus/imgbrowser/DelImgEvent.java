/*
 * Carries an int position and an image URL string, both stored as passed and exposed through
 * public fields and getters.
 */
package com.sq580.doctor.eventbus.imgbrowser;

public class DelImgEvent {
    public int delPosition;
    public String imgUrl;

    public DelImgEvent(int delPosition, String url) {
        this.delPosition = delPosition;
        imgUrl = url;
    }

    public int getDelPosition() {
        return delPosition;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
