/*
 * Opens the day's step screen from the watch option screen. It waits for the total-steps text,
 * then checks the date and that both the line chart and the list below it are on screen, using the
 * fixed screen size set for this test.
 */
package com.sq580.doctor.ui.activity.care.watch.thinkrace;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.care.CareTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class ThinkraceWatchStepActivityTest extends CareTest {
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void showsTheDaysSteps() {
        openWatch().findViewById(R.id.step_number_ll).performClick();
        ThinkraceWatchStepActivity steps = (ThinkraceWatchStepActivity) next();
        await("the steps", () -> withText(steps.getWindow().getDecorView(), "总步数 2000 步") != null);
        shown(steps, "2024-05-01");
        seen(steps.findViewById(R.id.lineChartView), steps.findViewById(R.id.optimum_rv));
    }
}
