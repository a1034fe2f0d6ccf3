/* Stand-in for MPAndroidChart's Legend (not served). */
package com.github.mikephil.charting.components;

/**
 * The row under the chart naming each data set next to its form.
 */
public class Legend extends ComponentBase {
    public enum LegendForm {
        SQUARE,
        LINE
    }

    private LegendForm mForm = LegendForm.SQUARE;

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public LegendForm getForm() {
        return mForm;
    }
}
