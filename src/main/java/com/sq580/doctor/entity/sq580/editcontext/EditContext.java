/*
 * Holds the settings and text of one editing screen as an observable data-binding model: a type,
 * an input limit, a title, a hint, the edited content and a right-hand label. Only the content is
 * bindable, so a bound view refreshes when setContentStr runs; changes made through the other
 * setters are not announced and appear only on the next full rebind.
 */
package com.sq580.doctor.entity.sq580.editcontext;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class EditContext extends BaseObservable implements Serializable {
    private int mType;
    private int mMaxInputSize;
    private String mTitleStr;
    private String mHintStr;
    private String mContentStr;
    private String mRightStr;

    /**
     * Used where an input limit matters; the right-hand label stays null.
     */
    public EditContext(int type, int maxInputSize, String titleStr, String hintStr, String contentStr) {
        mType = type;
        mMaxInputSize = maxInputSize;
        mTitleStr = titleStr;
        mHintStr = hintStr;
        mContentStr = contentStr;
    }

    /**
     * Used where a right-hand label is shown; the input limit stays 0.
     */
    public EditContext(int type, String titleStr, String hintStr, String contentStr, String rightStr) {
        mType = type;
        mTitleStr = titleStr;
        mHintStr = hintStr;
        mContentStr = contentStr;
        mRightStr = rightStr;
    }

    public String getRightStr() {
        return mRightStr;
    }

    public void setRightStr(String rightStr) {
        mRightStr = rightStr;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public int getMaxInputSize() {
        return mMaxInputSize;
    }

    public void setMaxInputSize(int maxInputSize) {
        mMaxInputSize = maxInputSize;
    }

    public String getTitleStr() {
        return mTitleStr;
    }

    public void setTitleStr(String titleStr) {
        mTitleStr = titleStr;
    }

    public String getHintStr() {
        return mHintStr;
    }

    public void setHintStr(String hintStr) {
        mHintStr = hintStr;
    }

    @Bindable
    public String getContentStr() {
        return mContentStr;
    }

    /**
     * Stores the value before notifying, so the binding that reacts reads the new text through
     * getContentStr.
     */
    public void setContentStr(String contentStr) {
        this.mContentStr = contentStr;
        // generated binding id of the contentStr property
        notifyPropertyChanged(26);
    }
}
