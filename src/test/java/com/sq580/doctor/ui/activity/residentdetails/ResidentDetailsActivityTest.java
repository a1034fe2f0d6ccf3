/*
 * Checks the resident detail screen for three seeded residents: the fields and labels shown,
 * editing labels through the label pop, dialling the phone number after a confirmation dialog, and
 * refusing the health file to a resident who did not consent. Each test opens the screen with the
 * inherited details helper and then checks the views or the server record that its actions change.
 */
package com.sq580.doctor.ui.activity.residentdetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.fragment.addressbook.ResidentsTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.Period;

public class ResidentDetailsActivityTest extends ResidentsTest {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void showsTheResidentAndSetsHisLabels() {
        // Opens the detail screen of the first seeded resident, the one whose server record has
        // the userid u1 checked further down.
        ResidentDetailsActivity details = details("李华");
        seen(details.findViewById(R.id.top_bar_left_img), details.findViewById(R.id.top_bar_title_tv), details.mNameTv, details.mPhoneNumTv,
                details.findViewById(R.id.tag_rl), details.findViewById(R.id.family_rl), details.findViewById(R.id.service_pkg_rl),
                details.findViewById(R.id.bloodpressure_rl), details.findViewById(R.id.bloodglucose_rl),
                details.findViewById(R.id.health_file_rl), details.findViewById(R.id.send_message_tv));
        assertEquals("李华", details.mNameTv.getText().toString());
        // The expected age is computed at run time as the whole years between the seeded birth
        // date and today, so the assertion stays true as the years pass.
        assertEquals(Period.between(LocalDate.of(1956, 3, 15), LocalDate.now()).getYears() + "岁", details.mAgeTv.getText().toString());
        assertEquals("城东社区卫生服务中心", details.mSignSocialTv.getText().toString());
        assertEquals("440101********1235", details.mIdNoTv.getText().toString());
        details.findViewById(R.id.tag_rl).performClick();
        await("the label catalogue", () -> details.mTagsPop.getAdapter() != null);
        // The resident starts with two labels, so tapping a third label and confirming should
        // leave three on the server.
        assertEquals(2, details.mSelectTagCount);
        tap(details.mTagsPop.mBinding.tagRv, R.id.tag_tv, "糖尿病", R.id.tag_tv);
        details.mTagsPop.mBinding.tagTvDetermine.performClick();
        // Waits for the server's contact record to hold three tags before comparing, because the
        // save does not finish before the next line runs; the new label comes after the two it
        // already had.
        await("the labels", () -> record("contacts", "userid", "u1").get("tags").getAsJsonArray().size() == 3);
        assertEquals(JsonParser.parseString("[\"高血压\", \"老年人\", \"糖尿病\"]"), record("contacts", "userid", "u1").get("tags"));
    }

    @Test
    public void callsTheResidentThroughTheDialer() {
        ResidentDetailsActivity details = details("李华");
        details.mPhoneNumTv.performClick();
        // The dialog shows the number with dashes, while the dial intent checked below carries
        // only the digits.
        assertEquals("139-0000-0001", text(dialog().getWindow().getDecorView(), R.id.view_custom_dialog_content));
        confirm();
        // Confirming starts no call itself; it hands the number to the dialer with ACTION_DIAL.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    @Test
    public void refusesTheRecordsOfAResidentWhoDidNotConsent() {
        ResidentDetailsActivity details = details("张伟");
        details.findViewById(R.id.health_file_rl).performClick();
        // The second seeded resident has not consented, so tapping the health file shows a toast
        // and opens no screen.
        assertEquals("没有查看权限", toast());
    }
}
