/* Stand-in for MPAndroidChart's ComponentBase (not served). */
package com.github.mikephil.charting.components;

/**
 * A part of a chart that can be switched off.
 */
public class ComponentBase {
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
