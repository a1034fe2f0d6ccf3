/*
 * Carries a title, a confirm text, a cancel text and a color int for a single-choice bottom dialog
 * such as OneOptionPop. The constructor sets all four and getters read them.
 */
package com.sq580.doctor.widgets.popuwindow.option.vaccine;

public class PopOption {
    public PopOption(String titleStr, String positiveStr, String cancelStr, int positiveColor) {
        mTitleStr = titleStr;
        mPositiveStr = positiveStr;
        mCancelStr = cancelStr;
        mPositiveColor = positiveColor;
    }

    public String mTitleStr;

    public String mPositiveStr;

    public String mCancelStr;

    /**
     * Stored as given. Nothing here checks whether it is a resource id or a color value.
     */
    public int mPositiveColor;

    public int getPositiveColor() {
        return mPositiveColor;
    }

    public String getTitleStr() {
        return mTitleStr;
    }

    public String getPositiveStr() {
        return mPositiveStr;
    }

    public String getCancelStr() {
        return mCancelStr;
    }
}
