/*
 * Covers the settings screen: clearing cached voice files, the hotline dial and the
 * information-list page, the version check both when current and when a newer release is
 * configured, logging out, and deleting the account. openSetting() waits for the check the screen
 * runs on opening, so no test taps while its loading dialog is still up.
 */
package com.sq580.doctor.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.common.Constants;
import com.sq580.doctor.ui.activity.login.LoginActivity;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.doctor.ui.fragment.me.MeTest;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class SettingActivityTest extends MeTest {

    private SettingActivity openSetting() {
        SettingActivity setting = (SettingActivity) openFromMe(R.id.setting_ll);
        // The screen checks the version silently on opening, and the tests wait until its loading
        // dialog is hidden before tapping anything.
        await("the silent version check", () -> !setting.mLoadingDialog.isShowing());
        return setting;
    }

    @Test
    public void clearsTheCachedFiles() throws Exception {
        // A two-byte file is written under the voice directory first, so the clearing has
        // something to delete and the test can see it gone.
        File voice = new File(Constants.SQ580_VOICE_DIR, "v1.amr");
        voice.getParentFile().mkdirs();
        Files.write(voice.toPath(), new byte[]{1, 2});
        SettingActivity setting = openSetting();
        setting.findViewById(R.id.clear_cache_ll).performClick();
        settle();
        // Clearing starts only after the confirm popup's positive button is tapped. settle() lets
        // the popup show before its view is read.
        setting.mClearCachePop.getView().findViewById(R.id.positive_tv).performClick();
        await("the cleaning", () -> "清除完成".equals(toast()));
        assertFalse(voice.exists());
    }

    @Test
    public void dialsTheHotlineAndOpensTheInformationLists() {
        SettingActivity setting = openSetting();
        setting.findViewById(R.id.tel_ll).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
        // The information list is a web page whose URL and header title are both checked.
        WebViewActivity list = (WebViewActivity) open(setting, R.id.other_sdk_ll);
        assertEquals("https://hybrid.clinic.example/doctor/MSUI/pages/protocol/sdkMessageList.html", list.getIndexUrl());
        assertShows(list, R.id.custom_head_title_tv, "个人信息共享清单");
    }

    @Test
    public void tellsWhenUpToDateAndOffersTheNewRelease() {
        SettingActivity setting = openSetting();
        // With the seeded version current, the update badge stays hidden and a check only toasts
        // 已是最新版本.
        assertEquals(View.GONE, setting.mBinding.hasUpdateTv.getVisibility());
        setting.findViewById(R.id.version_update_ll).performClick();
        await("the check", () -> "已是最新版本".equals(toast()));
        // Configuring a newer latest version with a two-line note makes the next check build the
        // update popup and show the badge. The note's newline splits it into two content lines, so
        // mUpdateContentArray has length 2.
        server.configure("version", "{\"latest\": \"2.0\", \"url\": \"https://download.clinicnet.example/sq580_doctor_2.0.apk\", \"note\": \"修复已知问题\\n优化体验\"}");
        setting.findViewById(R.id.version_update_ll).performClick();
        await("the new release", () -> setting.mUpdateVersionPop != null);
        assertEquals(View.VISIBLE, setting.mBinding.hasUpdateTv.getVisibility());
        assertEquals("2.0", setting.mUpdateVersionPop.mUpdateVersionStr);
        assertEquals(2, setting.mUpdateVersionPop.mUpdateContentArray.length);
    }

    @Test
    public void logsOutToTheLoginScreen() {
        SettingActivity setting = openSetting();
        setting.findViewById(R.id.btn_exit).performClick();
        settle();
        setting.mLoginOutPop.getView().findViewById(R.id.positive_tv).performClick();
        // The await polls until the app has started an activity, and that activity must then be
        // the login screen.
        await("the login screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class, next().getClass());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void deletesTheAccountAfterAsking() {
        SettingActivity setting = openSetting();
        setting.findViewById(R.id.cancellation_tv).performClick();
        // Deleting asks first in a tip dialog. After confirming, the login screen opens and the
        // doctors collection on the server is empty.
        dialog().findViewById(com.sq580.lib.frame.R.id.view_tip_dialog_confirm).performClick();
        await("the login screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class, next().getClass());
        assertEquals("[]", server.records("doctors"));
    }
}
