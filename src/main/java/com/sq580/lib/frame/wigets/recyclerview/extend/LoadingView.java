package com.sq580.lib.frame.wigets.recyclerview.extend;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning indicator of the refresh header and the load-more footer.
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Spins without a progress value.
        setIndeterminate(true);
    }
}
