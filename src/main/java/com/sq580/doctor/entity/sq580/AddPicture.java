/*
 * Holds one picture path, which the no-argument constructor leaves null until setPicPath is
 * called.
 */
package com.sq580.doctor.entity.sq580;

public class AddPicture {

    private String mPicPath;
    public AddPicture() {

    }

    public AddPicture(String picPath) {
        mPicPath = picPath;
    }

    public String getPicPath() {
        return mPicPath;
    }

    public void setPicPath(String picPath) {
        mPicPath = picPath;
    }

}
