package com.sq580.doctor.ui.activity.care.watch.heartrate;

import static org.junit.Assert.assertEquals;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.care.CareTest;

import org.junit.Test;

public class WatchHeartRateActivityTest extends CareTest {
    @Test
    public void showsTheDaysRatesAndMeasuresNow() {
        openWatch().findViewById(R.id.heart_rate_ll).performClick();
        WatchHeartRateActivity rates = (WatchHeartRateActivity) next();
        await("the rates", () -> rates.mAdapter.getItemCount() > 0);
        assertEquals(2, rates.mAdapter.getItemCount());
        assertEquals("2024-05-01", text(rates.getWindow().getDecorView(), R.id.date_tv));
        assertEquals("平均心率  78", text(rates.getWindow().getDecorView(), R.id.today_bmp_val_tv));

        rates.findViewById(R.id.start_test_tv).performClick();
        await("the measured rate", () -> "平均心率  76".equals(text(rates.getWindow().getDecorView(), R.id.today_bmp_val_tv)));
        assertEquals("检测成功", toast());
        assertEquals("今天", text(rates.getWindow().getDecorView(), R.id.date_tv));
    }
}
