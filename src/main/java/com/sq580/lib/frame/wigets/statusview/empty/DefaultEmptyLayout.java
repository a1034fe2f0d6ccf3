package com.sq580.lib.frame.wigets.statusview.empty;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Root of the default StatusView empty layout, which looks the same for every type.
 */
public class DefaultEmptyLayout extends EmptyLayout {

    public DefaultEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Left empty because this layout looks the same for every type.
     */
    @Override
    public void setEmptyType(int emptyType) {
    }
}
