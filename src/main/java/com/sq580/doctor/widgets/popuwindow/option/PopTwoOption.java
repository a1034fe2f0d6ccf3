/*
 * Holds the text for a dialog with a title, two choices and a cancel entry, plus a color value,
 * and exposes them through getters, for example to TwoOptionPop's binding.
 */
package com.sq580.doctor.widgets.popuwindow.option;

public class PopTwoOption {
    public String mTitleStr;

    public String mFirstItemStr;

    public String mSecondItemStr;

    public String mCancelStr;

    /**
     * The constructor does not set this, so it stays 0 unless the public field is assigned
     * directly.
     */
    public int mPositiveColor;

    public PopTwoOption(String titleStr,String firstItemStr,String secondItemStr,String cancelStr) {
        mTitleStr = titleStr;
        mFirstItemStr = firstItemStr;
        mSecondItemStr = secondItemStr;
        mCancelStr = cancelStr;
    }

    public String getTitleStr() {
        return mTitleStr;
    }

    public String getFirstItemStr() {
        return mFirstItemStr;
    }

    public String getSecondItemStr() {
        return mSecondItemStr;
    }

    public String getCancelStr() {
        return mCancelStr;
    }

    public int getPositiveColor() {
        return mPositiveColor;
    }
}
