/* Stand-in for AVLoadingIndicatorView (not served). */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The platform's spinning indeterminate progress indicator, shown while visible.
 */
public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        // The library's view extends View and draws its own indicator styles.
        super(context, attrs);
        setIndeterminate(true);
    }
}
