package com.sq580.doctor.ui.activity.insurance;

import android.util.SparseArray;
import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.sq580.doctor.R;

/**
 * Knows which row's SwipeLayout (R.id.swipe) shows which position, so a row's menu can be closed by
 * position and a recycled row comes back closed.
 */
public class SwipeItemManger {

    /**
     * Keyed by adapter position; at most one entry per layout.
     */
    private final SparseArray<SwipeLayout> mLayouts = new SparseArray<>();

    public void bindView(View target, int position) {
        SwipeLayout swipeLayout = target.findViewById(R.id.swipe);
        // A recycled row brings its SwipeLayout back, maybe still listed under the position it
        // showed before.
        int index = mLayouts.indexOfValue(swipeLayout);
        if (index >= 0 && mLayouts.keyAt(index) != position) {
            mLayouts.removeAt(index);
            // Dropping the old key stops closeItem on that position from closing a row that now
            // shows another item.
            swipeLayout.close();
        }
        mLayouts.put(position, swipeLayout);
    }

    public void closeItem(int position) {
        SwipeLayout swipeLayout = mLayouts.get(position);
        if (swipeLayout != null) {
            swipeLayout.close();
        }
    }
}
