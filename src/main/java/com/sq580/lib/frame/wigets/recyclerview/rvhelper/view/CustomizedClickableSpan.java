package com.sq580.lib.frame.wigets.recyclerview.rvhelper.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorRes;

/**
 * The list helper's name for the status view's coloured, weakly held link span.
 */
public class CustomizedClickableSpan extends com.sq580.lib.frame.wigets.statusview.CustomizedClickableSpan {

    /**
     * All arguments are passed on unchanged to the status view span.
     */
    public CustomizedClickableSpan(@ColorRes int textColorID, Context context, View.OnClickListener listener) {
        super(textColorID, context, listener);
    }
}
