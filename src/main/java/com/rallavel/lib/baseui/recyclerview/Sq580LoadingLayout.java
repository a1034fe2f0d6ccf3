/*
 * A LoadingLayout that, once inflated, finds its image and tip views, sets a fixed tip text, and
 * starts or stops the image's frame animation from start and stop.
 */
package com.rallavel.lib.baseui.recyclerview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallavel.lib.baseui.R;
import com.rallavel.rvhelper.loading.LoadingLayout;

public class Sq580LoadingLayout extends LoadingLayout {

    public ImageView loadingIv;
    public TextView loadingTipTv;

    public Sq580LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Sq580LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Looked up in onFinishInflate because children declared in XML exist only from then on.
        loadingIv = (ImageView) findViewById(R.id.loading_iv);
        loadingTipTv = (TextView) findViewById(R.id.loading_tip_tv);

        loadingTipTv.setText("加载中…");
    }

    /**
     * Casts the drawable, so loading_iv must hold an AnimationDrawable when start or stop is
     * called.
     */
    @Override
    public void start() {
        ((AnimationDrawable)loadingIv.getDrawable()).start();
    }

    @Override
    public void stop() {
        ((AnimationDrawable)loadingIv.getDrawable()).stop();
    }
}
