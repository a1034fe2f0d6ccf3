/*
 * Opens a watch's option screen and checks that its latest heart rate and step count appear with
 * their units.
 */
package com.sq580.doctor.ui.activity.care.watch;

import com.sq580.doctor.ui.activity.care.CareTest;

import org.junit.Test;

public class WatchOptionActivityTest extends CareTest {
    @Test
    public void showsTheWatchsLatestPlaceHeartRateAndSteps() {
        WatchOptionActivity option = (WatchOptionActivity) openWatch();
        shown(option, "84次/分");
        shown(option, "800步");
    }
}
