/*
 * Opens the heart-rate screen from the watch view and waits for the test server's readings. It
 * checks the two list items, the chart and controls, the date label and the average shown.
 * Pressing the measure button must then replace the average, show a success toast and switch the
 * date label to "today". The second test blanks one reading's rate on the server and checks that
 * the screen still loads both items and shows an average.
 */
package com.sq580.doctor.ui.activity.care.watch.heartrate;

import static org.junit.Assert.assertEquals;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.care.CareTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class WatchHeartRateActivityTest extends CareTest {
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void showsTheDaysRatesAndMeasuresNow() {
        openWatch().findViewById(R.id.heart_rate_ll).performClick();
        WatchHeartRateActivity rates = (WatchHeartRateActivity) next();
        await("the rates", () -> rates.mAdapter.getItemCount() > 0);
        assertEquals(2, rates.mAdapter.getItemCount());
        seen(rates.findViewById(R.id.line_chart_view), rates.findViewById(R.id.start_test_tv), rates.findViewById(R.id.optimum_rv));
        assertEquals("2024-05-01", text(rates.getWindow().getDecorView(), R.id.date_tv));
        // The label reads "average heart rate" followed by two spaces before the number, and is
        // compared exactly.
        assertEquals("平均心率  78", text(rates.getWindow().getDecorView(), R.id.today_bmp_val_tv));

        rates.findViewById(R.id.start_test_tv).performClick();
        await("the measured rate", () -> "平均心率  76".equals(text(rates.getWindow().getDecorView(), R.id.today_bmp_val_tv)));
        // The toast text means "measurement succeeded".
        assertEquals("检测成功", toast());
        assertEquals("今天", text(rates.getWindow().getDecorView(), R.id.date_tv));
    }

    @Test
    public void showsADayWithAReadingThatHasNoRate() {
        // Changes the heartRate to empty text on every care heart-rate record whose hrDateTime
        // matches exactly.
        server.update("careHeartRates", "hrDateTime", "2024-05-01 08:00:00", "{\"heartRate\": \"\"}");
        openWatch().findViewById(R.id.heart_rate_ll).performClick();
        WatchHeartRateActivity rates = (WatchHeartRateActivity) next();
        await("the rates", () -> rates.mAdapter.getItemCount() == 2);
        assertEquals("平均心率  42", text(rates.getWindow().getDecorView(), R.id.today_bmp_val_tv));
    }
}
