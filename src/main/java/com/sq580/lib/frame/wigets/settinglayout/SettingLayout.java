/*
 * A single settings row that reads left and right text, text color, text size and icon attributes
 * from XML, inflates a fixed item layout into itself, and applies the stored values to its two
 * text views and two image views. The constructor fills the fields, `setupView` inflates and looks
 * up the children, and `refreshView` pushes every field onto them. Each value setter stores its
 * field and calls `refreshView` again, so the whole row is re-applied on any change. A zero value
 * means unset and falls back to a default: the default title color, 14sp, or a hidden icon.
 */
package com.sq580.lib.frame.wigets.settinglayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.R;

/**
 * 简易的设置布局，可自定义左边的图片和右边的图片
 */
public class SettingLayout extends LinearLayout {

    public LinearLayout mItemLl;
    public TextView mLeftTv;
    public TextView mRightTv;
    public ImageView mLeftIv;
    public ImageView mRightIv;
    public int mLeftTextColor;
    public int mLeftTextSize;
    public int mRightTextColor;
    public int mRightTextSize;
    public int mLeftRes;
    public int mRightRes;
    public String mLeftStr;
    public String mRightStr;

    /**
     * XML inflation constructor; it passes a default style attribute of 0.
     */
    public SettingLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must land in the fields before `setupView`, because `refreshView` reads them;
        // the array is recycled even if a read throws.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SettingLayout);
        try {
            // An absent color reads as 0, which `refreshView` replaces with the default title
            // color. An explicit fully transparent color is also 0 and gets the same default.
            mLeftTextColor = typedArray.getColor(R.styleable.SettingLayout_setting_layout_left_text_color, 0);
            mRightTextColor = typedArray.getColor(R.styleable.SettingLayout_setting_layout_right_text_color, 0);
            // Read as a whole number, which `refreshView` applies in sp: 16 gives 16sp, and absent
            // (0) gives 14sp.
            mLeftTextSize = typedArray.getInteger(R.styleable.SettingLayout_setting_layout_left_text_size, 0);
            mRightTextSize = typedArray.getInteger(R.styleable.SettingLayout_setting_layout_right_text_size, 0);
            // A resource id of 0 means no icon, and `refreshView` then hides the matching image
            // view.
            mLeftRes = typedArray.getResourceId(R.styleable.SettingLayout_setting_layout_left_res, 0);
            mRightRes = typedArray.getResourceId(R.styleable.SettingLayout_setting_layout_right_res, 0);
            // Null when the attribute is absent; `refreshView` then shows empty text.
            mLeftStr = typedArray.getString(R.styleable.SettingLayout_setting_layout_left_text);
            mRightStr = typedArray.getString(R.styleable.SettingLayout_setting_layout_right_text);
        } finally {
            typedArray.recycle();
        }

        setupView();
    }

    /**
     * Inflates the item layout with this view as parent, so the looked-up children live inside it.
     * The view fields must be set before `refreshView` dereferences them.
     */
    public final void setupView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_setting_layout, this);
        mItemLl = findViewById(R.id.item_ll);
        mLeftTv = findViewById(R.id.left_tv);
        mLeftIv = findViewById(R.id.left_iv);
        mRightTv = findViewById(R.id.right_tv);
        mRightIv = findViewById(R.id.right_iv);
        refreshView();
    }

    /**
     * Every property has both branches, so each call overwrites what the last one set. For
     * example, after `setLeftStr(null)` the left text is cleared rather than kept.
     */
    public final void refreshView() {
        if (!TextUtils.isEmpty(mLeftStr)) {
            mLeftTv.setText(mLeftStr);
        } else {
            mLeftTv.setText("");
        }
        if (!TextUtils.isEmpty(mRightStr)) {
            mRightTv.setText(mRightStr);
        } else {
            mRightTv.setText("");
        }

        if (mLeftTextColor != 0) {
            mLeftTv.setTextColor(mLeftTextColor);
        } else {
            mLeftTv.setTextColor(ContextCompat.getColor(getContext(), R.color.default_title_tv_color));
        }
        if (mRightTextColor != 0) {
            mRightTv.setTextColor(mRightTextColor);
        } else {
            mRightTv.setTextColor(ContextCompat.getColor(getContext(), R.color.default_title_tv_color));
        }
        if (mLeftTextSize != 0) {
            mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mLeftTextSize);
        } else {
            mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        if (mRightTextSize != 0) {
            mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mRightTextSize);
        } else {
            mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        // A non-zero id shows the icon. Zero sets it to GONE, so it takes no space in the row.
        if (mLeftRes != 0) {
            mLeftIv.setVisibility(VISIBLE);
            mLeftIv.setImageDrawable(ContextCompat.getDrawable(getContext(), mLeftRes));
        } else {
            mLeftIv.setVisibility(GONE);
        }
        if (mRightRes != 0) {
            mRightIv.setVisibility(VISIBLE);
            mRightIv.setImageDrawable(ContextCompat.getDrawable(getContext(), mRightRes));
        } else {
            mRightIv.setVisibility(GONE);
        }

    }

    public LinearLayout getItemLl() {
        return mItemLl;
    }

    /**
     * Swaps only the field reference; the view hierarchy is untouched, and later `refreshView`
     * calls write to whatever view the field now holds.
     */
    public void setItemLl(LinearLayout itemLl) {
        mItemLl = itemLl;
    }

    public TextView getLeftTv() {
        return mLeftTv;
    }

    public void setLeftTv(TextView leftTv) {
        mLeftTv = leftTv;
    }

    public TextView getRightTv() {
        return mRightTv;
    }

    public void setRightTv(TextView rightTv) {
        mRightTv = rightTv;
    }

    public int getLeftTextColor() {
        return mLeftTextColor;
    }

    /**
     * Applies at once through `refreshView`; passing 0 restores the default title color.
     */
    public void setLeftTextColor(int leftTextColor) {
        mLeftTextColor = leftTextColor;
        refreshView();
    }

    public int getRightTextColor() {
        return mRightTextColor;
    }

    public void setRightTextColor(int rightTextColor) {
        mRightTextColor = rightTextColor;
        refreshView();
    }

    public int getLeftTextSize() {
        return mLeftTextSize;
    }

    /**
     * `setLeftTextSize(18)` shows 18sp; `setLeftTextSize(0)` falls back to 14sp.
     */
    public void setLeftTextSize(int leftTextSize) {
        mLeftTextSize = leftTextSize;
        refreshView();
    }

    public int getRightTextSize() {
        return mRightTextSize;
    }

    public void setRightTextSize(int rightTextSize) {
        mRightTextSize = rightTextSize;
        refreshView();
    }

    public int getLeftRes() {
        return mLeftRes;
    }

    /**
     * `setLeftRes(0)` hides the left icon; any other id shows it and loads that drawable.
     */
    public void setLeftRes(int leftRes) {
        mLeftRes = leftRes;
        refreshView();
    }

    public int getRightRes() {
        return mRightRes;
    }

    public void setRightRes(int rightRes) {
        mRightRes = rightRes;
        refreshView();
    }

    public String getLeftStr() {
        return mLeftStr;
    }

    public void setLeftStr(String leftStr) {
        mLeftStr = leftStr;
        refreshView();
    }

    public String getRightStr() {
        return mRightStr;
    }

    public void setRightStr(String rightStr) {
        mRightStr = rightStr;
        refreshView();
    }

}
