/*
 * Carries a tag string, a tag array and an int select type; the array is kept by reference, so
 * writes to its elements show through the getter.
 */
package com.sq580.doctor.eventbus.doctorpush;

public class SelectTagEvent {

    public String mTagStr;
    public String[] mTagArray;
    public int mSelectType;

    public SelectTagEvent(String tagStr, String[] tagArray, int selectType) {
        mTagStr = tagStr;
        mTagArray = tagArray;
        mSelectType = selectType;
    }

    public String getTagStr() {
        return mTagStr;
    }

    public String[] getTagArray() {
        return mTagArray;
    }

    public int getSelectType() {
        return mSelectType;
    }

}
