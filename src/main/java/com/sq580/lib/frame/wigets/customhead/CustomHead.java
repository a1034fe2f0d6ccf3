/*
 * A title bar view set up by custom_head_* XML attributes. The constructor reads them into the
 * m*Str and m*Res fields, inflates include_custom_head into itself and draws them through
 * refreshView. Every setter changes one field and reruns refreshView, so all parts are redrawn
 * each time. When a ToolBarListener is set, clicks on the left or right views go to it. Without
 * one, a left click walks the context chain to the hosting Activity and finishes it, and a right
 * click does nothing.
 */
package com.sq580.lib.frame.wigets.customhead;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.lib.frame.R;

/**
 * Title bar: left text/icon, title with an optional subtitle, right text/icon and a bottom line.
 * Left clicks go to the ToolBarListener, or without one close the activity; right clicks go to the
 * listener.
 */
public class CustomHead extends RelativeLayout implements View.OnClickListener {

    public ImageView mLeftIv;
    public TextView mLeftTv;
    public TextView mTitleTv;
    public TextView mSubTitleTv;
    public ImageView mRightIv;
    public TextView mRightTv;
    public View mLineView;
    public ToolBarListener mToolBarListener;
    public String mLeftStr;
    public int mLeftRes;
    public String mTitleStr;
    public String mSubTitleStr;
    public String mRightStr;
    public int mRightRes;
    public boolean mShowLine;

    /**
     * This is the only constructor, so the bar is created from XML or with an AttributeSet.
     */
    public CustomHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes left out read as null text or a 0 resource, which refreshView shows as a
        // hidden view.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomHead);
        try {
            mLeftStr = a.getString(R.styleable.CustomHead_custom_head_left_text);
            mLeftRes = a.getResourceId(R.styleable.CustomHead_custom_head_left_res, 0);
            mTitleStr = a.getString(R.styleable.CustomHead_custom_head_title_text);
            mSubTitleStr = a.getString(R.styleable.CustomHead_custom_head_subtitle_text);
            mRightStr = a.getString(R.styleable.CustomHead_custom_head_right_text);
            mRightRes = a.getResourceId(R.styleable.CustomHead_custom_head_right_res, 0);
            // The bottom line shows unless the attribute turns it off.
            mShowLine = a.getBoolean(R.styleable.CustomHead_custom_head_show_line, true);
        } finally {
            a.recycle();
        }
        // Inflating with this as the root adds the layout's views as children, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.include_custom_head, this);
        mLeftIv = findViewById(R.id.custom_head_left_iv);
        mLeftTv = findViewById(R.id.custom_head_left_tv);
        mTitleTv = findViewById(R.id.custom_head_title_tv);
        mSubTitleTv = findViewById(R.id.custom_head_subtitle_tv);
        mRightIv = findViewById(R.id.custom_head_right_iv);
        mRightTv = findViewById(R.id.custom_head_right_tv);
        mLineView = findViewById(R.id.custom_head_line_view);
        mLeftIv.setOnClickListener(this);
        mLeftTv.setOnClickListener(this);
        mRightIv.setOnClickListener(this);
        mRightTv.setOnClickListener(this);
        // Draws the XML values; before this, every child shows the layout's defaults.
        refreshView();
    }

    @Override
    public void onClick(View v) {
        // The icon and the text on the same side act the same.
        boolean left = v == mLeftIv || v == mLeftTv;
        if (mToolBarListener != null) {
            if (left) {
                mToolBarListener.clickLeft();
            } else {
                mToolBarListener.clickRight();
            }
            // A listener replaces the default, so a left click no longer closes the screen.
            return;
        }
        Context context = getContext();
        // A view's context may be a ContextWrapper, such as a themed context; unwrapping base
        // contexts reaches the Activity underneath. For a right click the loop is skipped.
        while (left && context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // If no Activity is found, for example with an application context, the click does
        // nothing.
        if (left && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Applies the texts, icons and line; an empty text or a 0 icon hides its view.
     */
    public void refreshView() {
        showText(mLeftTv, mLeftStr);
        showIcon(mLeftIv, mLeftRes);
        // The title is only set and never hidden here, unlike the other texts.
        mTitleTv.setText(mTitleStr);
        showText(mSubTitleTv, mSubTitleStr);
        showText(mRightTv, mRightStr);
        showIcon(mRightIv, mRightRes);
        mLineView.setVisibility(mShowLine ? VISIBLE : GONE);
    }

    /**
     * For example, null or "" hides the view, while "返回" sets and shows it.
     */
    public final void showText(TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * A resource of 0 means no icon: the old image stays set, but the view is hidden.
     */
    public final void showIcon(ImageView imageView, int res) {
        if (res != 0) {
            imageView.setImageResource(res);
        }
        imageView.setVisibility(res != 0 ? VISIBLE : GONE);
    }

    public void setToolBarListener(ToolBarListener toolBarListener) {
        mToolBarListener = toolBarListener;
    }

    public ImageView getLeftIv() {
        return mLeftIv;
    }

    public TextView getLeftTv() {
        return mLeftTv;
    }

    public TextView getTitleTv() {
        return mTitleTv;
    }

    public TextView getSubTitleTv() {
        return mSubTitleTv;
    }

    public ImageView getRightIv() {
        return mRightIv;
    }

    public TextView getRightTv() {
        return mRightTv;
    }

    /**
     * Each setter redraws the whole bar. To change several parts at once, set the public fields
     * and call refreshView once.
     */
    public void setLeftStr(String leftStr) {
        mLeftStr = leftStr;
        refreshView();
    }

    public void setLeftRes(int leftRes) {
        mLeftRes = leftRes;
        refreshView();
    }

    public void setTitleStr(String titleStr) {
        mTitleStr = titleStr;
        refreshView();
    }

    public void setSubTitleStr(String subTitleStr) {
        mSubTitleStr = subTitleStr;
        refreshView();
    }

    public void setRightStr(String rightStr) {
        mRightStr = rightStr;
        refreshView();
    }

    public void setRightRes(int rightRes) {
        mRightRes = rightRes;
        refreshView();
    }

    public boolean isShowLine() {
        return mShowLine;
    }

    public void setShowLine(boolean showLine) {
        mShowLine = showLine;
        refreshView();
    }
}
