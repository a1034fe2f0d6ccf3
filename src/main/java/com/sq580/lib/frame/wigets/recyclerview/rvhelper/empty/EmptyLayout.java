package com.sq580.lib.frame.wigets.recyclerview.rvhelper.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of an OptimumRecyclerView empty view: the list passes it the type given to setEmptyType and
 * the listener given to setEmptyOnClick.
 */
public abstract class EmptyLayout extends LinearLayout {

    public EmptyLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Called again on each setEmptyOnClick, so it must handle repeated calls with the same type.
     */
    public abstract void setEmptyType(long emptyType);
}
