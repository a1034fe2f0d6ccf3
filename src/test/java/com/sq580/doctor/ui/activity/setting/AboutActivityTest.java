/*
 * Opens the About screen through Me and settings and checks three of its actions. These are the
 * privacy protocol page's URL, the dial intent for the company phone, and the toast shown when QQ
 * cannot be opened.
 */
package com.sq580.doctor.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.doctor.ui.fragment.me.MeTest;

import org.junit.Test;

public class AboutActivityTest extends MeTest {

    @Test
    public void opensTheProtocolsDialsAndAsksForQq() {
        AboutActivity about = (AboutActivity) open(openFromMe(R.id.setting_ll), R.id.about_ll);
        WebViewActivity privacy = (WebViewActivity) open(about, R.id.privacy_protocol_tv);
        assertEquals("https://hybrid.clinic.example/doctor/MSUI/pages/protocol/privacy.html", privacy.getIndexUrl());
        about.findViewById(R.id.company_companycall_ll).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02012345678", dial.getDataString());
        // No QQ app is installed under the Robolectric runtime, so the tap yields only the prompt
        // toast.
        about.findViewById(R.id.company_gmqq_ll).performClick();
        assertEquals("亲，请检查是否安装了QQ！", toast());
    }
}
