/*
 * Edit box that shows a clear icon at its right edge while it has focus and holds text. Tapping
 * inside that icon's area empties the text. The icon, and whether it may appear at all, come from
 * XML attributes. Focus and text-change callbacks, registered on itself, keep the icon's
 * visibility in step with the content.
 */
package com.sq580.lib.frame.wigets.clearedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.R;

/**
 * 带有清除按钮的编辑框
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * Drawn at its intrinsic size, and also used to measure the tap zone in onTouchEvent.
     */
    public Drawable clearIcon;
    /**
     * Master switch, and when false the icon never appears whatever the text or focus.
     */
    public boolean showClear = false;
    public int clearIconResId;

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public void setShowClear(boolean showClear) {
        this.showClear = showClear;
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes must load first, because init picks the icon from clearIconResId.
        loadAttributes(attrs);
        init();
    }

    public final void init() {
        // A resource id of 0 means the attribute was not set, so a built-in icon is used.
        if (clearIconResId == 0) {
            clearIcon = getResources().getDrawable(R.drawable.ic_search_clean);
        } else {
            clearIcon = ContextCompat.getDrawable(getContext(), clearIconResId);
        }

        // setCompoundDrawables draws with the drawable's own bounds, so they must be set or the
        // icon would not show.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public final void loadAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.ClearEditText);

        try {
            // Defaults to true when the attribute is absent, overriding the field's false
            // initializer.
            showClear = attributes.getBoolean(R.styleable.ClearEditText_isShowClear, true);
            clearIconResId = attributes.getResourceId(R.styleable.ClearEditText_clearEditTextDrawableRightRes, 0);
        } finally {
            attributes.recycle();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable, non-null only while the clear icon is shown.
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Hit zone is the icon's width left of the right padding, for example width 300,
                // padding 10 and icon 40 accept x between 250 and 290.
                boolean touchable = event.getX() > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()
                        && (event.getX() < getWidth() - getPaddingRight());

                if (touchable) {
                    // Emptying the text fires onTextChanged, which hides the icon again.
                    setText("");
                }
            }
        }

        // The event still reaches the base class so cursor placement and focus keep working.
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        right = showClear ? right : null;
        // The left, top and bottom drawables are passed back unchanged, so only the right slot
        // changes.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right,
                getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on any text change, including programmatic ones while unfocused, so the icon can
        // appear without focus.
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
