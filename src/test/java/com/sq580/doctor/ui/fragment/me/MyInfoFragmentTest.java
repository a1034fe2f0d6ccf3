/*
 * Checks the Me tab against MeTest's seeded doctor: once the counts arrive, the header shows the
 * name, title, votes, points and balance, and the points and team entries open web pages whose
 * URLs carry the doctor's phone and team id.
 */
package com.sq580.doctor.ui.fragment.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.main.MainActivity;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;

import org.junit.Test;

public class MyInfoFragmentTest extends MeTest {

    @Test
    public void showsTheDoctorsHeaderAndCountsFromTheServer() {
        MainActivity main = login();
        main.findViewById(R.id.me_ll).performClick();
        // The counts come from the server after the tab opens, so the test waits for the points
        // value to appear before checking the header.
        await("the counts", () -> text(main.getWindow().getDecorView(), R.id.score_total).contains("300"));
        assertShows(main, R.id.tv_name, "王明");
        assertShows(main, R.id.tv_doctor_job, "主治医师");
        assertShows(main, R.id.tv_vote_count, "12");
        assertShows(main, R.id.score_total, "300");
        assertShows(main, R.id.tv_wallet, "58.5");
    }

    @Test
    public void opensThePointsAndTeamPagesWithTheDoctorsPhoneAndTeam() {
        MainActivity main = login();
        main.findViewById(R.id.me_ll).performClick();
        WebViewActivity points = (WebViewActivity) open(main, R.id.score_ll);
        String url = shadowOf(points.mBridgeWebView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://hybrid.example/doctor/MSUI/pages/integral/index.html?mobile=" + PHONE + "&"));
        assertTrue(url, url.endsWith("&exchange=2"));
        WebViewActivity team = (WebViewActivity) open(main, R.id.doctor_team_ll);
        assertEquals("https://hybrid.example/doctor/MSUI/pages/doctorTeam/index.html?teamId=t1",
                shadowOf(team.mBridgeWebView).getLastLoadedUrl().split("&")[0]);
    }
}
