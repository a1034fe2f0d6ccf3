package com.sq580.lib.frame.wigets.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sq580.lib.frame.R;

/**
 * Root of the default StatusView loading layout: its spinner runs only while loading shows.
 */
public class LoadingLayout extends LinearLayout implements LoadingUIHandler {

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onShowLoading() {
        // Looks up the loading_pb child each time, so the layout must contain that id.
        findViewById(R.id.loading_pb).setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideLoading() {
        // GONE rather than INVISIBLE, so the spinner no longer takes space.
        findViewById(R.id.loading_pb).setVisibility(View.GONE);
    }
}
