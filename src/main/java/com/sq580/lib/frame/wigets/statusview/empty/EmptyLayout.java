/*
 * Abstract LinearLayout base for empty-state views. Subclasses implement `setEmptyType`, which
 * `StatusView.showEmpty(int)` calls when such a view is its empty layout.
 */
package com.sq580.lib.frame.wigets.statusview.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class EmptyLayout extends LinearLayout implements EmptyUIHandler {

    public EmptyLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public abstract void setEmptyType(int emptyType);
}
