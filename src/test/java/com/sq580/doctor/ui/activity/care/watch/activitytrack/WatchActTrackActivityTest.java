/*
 * Goes from the watch option screen to the map and on to the activity track. It checks the first
 * track point's time, that the range seek bar is visible, and the shown location text.
 */
package com.sq580.doctor.ui.activity.care.watch.activitytrack;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.care.CareTest;

import org.junit.Test;

public class WatchActTrackActivityTest extends CareTest {
    @Test
    public void drawsTheTrackEndingAtTheLatestPlace() {
        openWatch().findViewById(R.id.location_locus_ll).performClick();
        Activity map = next();
        await("the place", () -> withText(map.getWindow().getDecorView(), "福田区福华路附近") != null);
        map.findViewById(R.id.info_trace).performClick();
        WatchActTrackActivity track = (WatchActTrackActivity) next();
        // The list stays null until the track has loaded, so it is awaited before get(0).
        await("the track", () -> track.mTimeLocationList != null);
        assertEquals("2024-05-01 08:30:00", track.mTimeLocationList.get(0).getLbsDateTime());
        assertEquals(View.VISIBLE, track.findViewById(R.id.rangeSeekBar).getVisibility());
        assertEquals("福田区福华路", text(track.getWindow().getDecorView(), R.id.location_tv));
    }
}
