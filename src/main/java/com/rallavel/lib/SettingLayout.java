/*
 * A custom settings row. The constructor reads text, color, size and icon attributes from XML into
 * public fields. initViews inflates item_setting_layout into this LinearLayout and finds the row's
 * two text views and two image views, then update pushes all eight values onto them. Every value
 * setter stores its field and calls update again, so the whole row is redrawn on each change,
 * while the view setters only swap references. A zero or empty value selects a default rather than
 * being applied.
 */
package com.rallavel.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.itemlayoutlib.R;

/**
 * @Desc 通用设置布局，item_setting_layout布局的控制类
 **/

public class SettingLayout extends LinearLayout {

    /**
     * Child views found in the inflated layout; update writes into leftTv, rightTv, leftIv and
     * rightIv, so replacing one through its setter changes where later updates go.
     */
    public LinearLayout itemLl;
    public ImageView leftIv;
    public TextView leftTv;
    public ImageView rightIv;
    public TextView rightTv;

    /**
     * Raw attribute values; in update, a null or empty string clears the text and a zero number
     * means use the default.
     */
    public String leftStr;
    public String rightStr;
    /**
     * Colors are ARGB ints, so a configured 0 looks the same as an absent attribute and falls back
     * to the default color.
     */
    public int leftTextColor;
    public int rightTextColor;
    /**
     * Read as plain integers and applied as sp, e.g. 16 gives 16sp; 0 means 14sp.
     */
    public int leftTextSize;
    public int rightTextSize;
    /**
     * Drawable resource ids; 0 hides the matching image view.
     */
    public int leftRes;
    public int rightRes;


    /**
     * Form used by XML inflation; it delegates with a default style attribute of 0.
     */
    public SettingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SettingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes missing from the XML fall back to 0 or null, which update later reads as "use
        // the default".
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SettingLayout);
        try {
                leftTextColor = typedArray.getColor(R.styleable.SettingLayout_setting_layout_left_text_color, 0);
                rightTextColor = typedArray.getColor(R.styleable.SettingLayout_setting_layout_right_text_color, 0);

                // getInteger, so the attribute is a raw number, not a dimension with units.
                leftTextSize = typedArray.getInteger(R.styleable.SettingLayout_setting_layout_left_text_size, 0);
                rightTextSize = typedArray.getInteger(R.styleable.SettingLayout_setting_layout_right_text_size, 0);

                leftRes = typedArray.getResourceId(R.styleable.SettingLayout_setting_layout_left_res, 0);
                rightRes = typedArray.getResourceId(R.styleable.SettingLayout_setting_layout_right_res, 0);

                leftStr = typedArray.getString(R.styleable.SettingLayout_setting_layout_left_text);
                rightStr = typedArray.getString(R.styleable.SettingLayout_setting_layout_right_text);
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            typedArray.recycle();
        }

        // Must run after all fields are read, because initViews ends with update, which reads
        // them.
        initViews();
    }

    public final void initViews() {

        // Inflating with this as root attaches the item layout's views as children, which is what
        // lets the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.item_setting_layout, this);
        itemLl = (LinearLayout) findViewById(R.id.item_ll);
        leftTv = (TextView) findViewById(R.id.left_tv);
        leftIv = (ImageView) findViewById(R.id.left_iv);
        rightTv = (TextView) findViewById(R.id.right_tv);
        rightIv = (ImageView) findViewById(R.id.right_iv);

        update();
    }

    public final void update() {

        // Null and empty strings both clear the text, so setting null wipes a previous label.
        if (!TextUtils.isEmpty(leftStr)) {
            leftTv.setText(leftStr);
        } else {
            leftTv.setText("");
        }


        if (!TextUtils.isEmpty(rightStr)) {
            rightTv.setText(rightStr);
        } else {
            rightTv.setText("");
        }


        // An unset or zero color falls back to the library's default_title_tv_color resource.
        if (leftTextColor != 0) {
            leftTv.setTextColor(leftTextColor);
        } else {
            leftTv.setTextColor(ContextCompat.getColor(getContext(),R.color.default_title_tv_color));
        }

        if (rightTextColor != 0) {
            rightTv.setTextColor(rightTextColor);
        } else {
            rightTv.setTextColor(ContextCompat.getColor(getContext(),R.color.default_title_tv_color));
        }

        if (leftTextSize != 0) {
            // COMPLEX_UNIT_SP makes the size follow the user's font scale setting.
            leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftTextSize);
        } else {
            leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        if (rightTextSize != 0) {
            rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightTextSize);
        } else {
            rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }


        // A non-zero id shows the icon and loads its drawable; zero uses GONE so the icon takes no
        // space in the row.
        if (leftRes != 0) {
            leftIv.setVisibility(View.VISIBLE);
            leftIv.setImageDrawable(ContextCompat.getDrawable(getContext(),leftRes));
        } else {
            leftIv.setVisibility(View.GONE);
        }

        if (rightRes != 0) {
            rightIv.setVisibility(View.VISIBLE);
            rightIv.setImageDrawable(ContextCompat.getDrawable(getContext(),rightRes));
        } else {
            rightIv.setVisibility(View.GONE);
        }
    }

    public LinearLayout getItemLl() {
        return itemLl;
    }

    public int getLeftRes() {
        return leftRes;
    }

    public String getLeftStr() {
        return leftStr;
    }

    public int getLeftTextColor() {
        return leftTextColor;
    }

    public int getLeftTextSize() {
        return leftTextSize;
    }

    public TextView getLeftTv() {
        return leftTv;
    }

    public int getRightRes() {
        return rightRes;
    }

    public String getRightStr() {
        return rightStr;
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public int getRightTextSize() {
        return rightTextSize;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    /**
     * Stores the reference without calling update; update never reads itemLl.
     */
    public void setItemLl(LinearLayout itemLl) {
        this.itemLl = itemLl;
    }

    /**
     * Each value setter redraws the entire row through update, not just the changed field.
     */
    public void setLeftRes(int leftRes) {
        this.leftRes = leftRes;
        update();
    }

    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
        update();
    }

    public void setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        update();
    }

    public void setLeftTextSize(int leftTextSize) {
        this.leftTextSize = leftTextSize;
        update();
    }

    /**
     * Replaces the view that update writes to without redrawing; the new view is only filled on
     * the next value setter call.
     */
    public void setLeftTv(TextView leftTv) {
        this.leftTv = leftTv;
    }

    public void setRightRes(int rightRes) {
        this.rightRes = rightRes;
        update();
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
        update();
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        update();
    }

    public void setRightTextSize(int rightTextSize) {
        this.rightTextSize = rightTextSize;
        update();
    }

    public void setRightTv(TextView rightTv) {
        this.rightTv = rightTv;
    }


}
