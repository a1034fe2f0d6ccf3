/*
 * A pull-to-refresh header that reacts to refresh UI callbacks by switching between an arrow image
 * and a loading view. The constructor builds two half-turn rotation animations, inflates the
 * header layout into itself and hides both children. Reset and prepare show the arrow, refresh
 * begin hides the arrow and shows the loader, and completion hides both again. Position changes
 * are ignored.
 */
package com.sq580.lib.frame.wigets.recyclerview.extend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sq580.lib.frame.R;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrIndicator;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrUiHandler;

public class Sq580HeaderView extends FrameLayout implements PtrUiHandler {

    public LoadingView loadingView;
    public ImageView beforeRefreshIv;
    public RotateAnimation rotateUpAnim;
    public RotateAnimation rotateDownAnim;

    /**
     * Milliseconds for both rotations; it is read only in initAnimations, so changing it later
     * does not affect the built animations.
     */
    public int animDuration = 150;


    public Sq580HeaderView(Context context) {
        this(context, null);
    }

    public Sq580HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Sq580HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化动画
     */
    public final void initAnimations() {

        // Pivot at the view's centre (0.5 of its own width and height); fill-after keeps the final
        // angle once the animation ends.
        rotateUpAnim = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnim.setInterpolator(new LinearInterpolator());
        rotateUpAnim.setDuration(animDuration);
        rotateUpAnim.setFillAfter(true);

        rotateDownAnim = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnim.setInterpolator(new LinearInterpolator());
        rotateDownAnim.setDuration(animDuration);
        rotateDownAnim.setFillAfter(true);
    }

    public final void resetArrow() {
        // Clears any held rotation before hiding, so a fill-after transform does not carry over
        // when the arrow is shown again.
        beforeRefreshIv.clearAnimation();
        beforeRefreshIv.setVisibility(View.INVISIBLE);

    }


    public final void resetHeader() {
        resetArrow();
        loadingView.setVisibility(View.INVISIBLE);
    }

    public final void initView() {
        initAnimations();

        LayoutInflater.from(getContext()).inflate(R.layout.layout_sq580_header, this);

        beforeRefreshIv = findViewById(R.id.before_refresh_iv);
        loadingView = findViewById(R.id.onfresh_view);

        // Both children start INVISIBLE rather than GONE, so the header keeps its laid-out size.
        resetHeader();

    }


    @Override
    public void onUiReset(PtrFrameLayout frame) {
        beforeRefreshIv.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onUiRefreshPrepare(PtrFrameLayout frame) {
        loadingView.setVisibility(View.INVISIBLE);
        beforeRefreshIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUiRefreshBegin(PtrFrameLayout frame) {
        // Clears the arrow's rotation as well as hiding it before the loader appears.
        resetArrow();
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUiRefreshComplete(PtrFrameLayout frame) {
        resetHeader();
    }

    @Override
    public void onUiPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

    }
}
