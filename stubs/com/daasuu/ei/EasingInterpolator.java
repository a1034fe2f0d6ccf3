/* Stand-in for com.daasuu:EasingInterpolator's EasingInterpolator (not served; the served shinebutton uses it). */
package com.daasuu.ei;

import android.view.animation.Interpolator;

/**
 * An animation interpolator following one {@link Ease} curve.
 */
public class EasingInterpolator implements Interpolator {
    private final Ease mEase;

    public EasingInterpolator(Ease ease) {
        mEase = ease;
    }

    @Override
    public float getInterpolation(float input) {
        return mEase.apply(input);
    }
}
