/* Stand-in for com.daasuu:EasingInterpolator's Ease (not served; the served shinebutton uses it). */
package com.daasuu.ei;

/**
 * Easing curves, as functions of the elapsed fraction t in [0, 1].
 */
public enum Ease {
    /** Quartic ease-out: fast start, slow end. */
    QUART_OUT;

    /**
     * Only this curve exists here; the library offers many.
     */
    float apply(float t) {
        float u = 1 - t;
        return 1 - u * u * u * u;
    }
}
