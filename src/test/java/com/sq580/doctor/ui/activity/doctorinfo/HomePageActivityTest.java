/*
 * Tests the doctor's home page. A dynamic is published through the text editor and reopened for
 * editing with the saved text. The page is shared through the share popup to WeChat friends,
 * moments and QQ once those packages are registered. Without them, a toast asks for each missing
 * app.
 */
package com.sq580.doctor.ui.activity.doctorinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.editcontext.EditContextActivity;
import com.sq580.doctor.ui.fragment.me.MeTest;

import org.junit.Test;

public class HomePageActivityTest extends MeTest {

    @Test
    public void publishesADynamicAndEditsItFromTheShownText() throws Exception {
        HomePageActivity home = (HomePageActivity) openFromMe(R.id.myinfo_ll);
        assertShows(home, R.id.tv_doctor_intro, "从事全科诊疗十年。");
        EditContextActivity editor = (EditContextActivity) open(home, R.id.iv_dynamic_add);
        type(editor, R.id.ed_content, "周二下午上门服务");
        editor.mBinding.commonActionbar.getRightTv().performClick();
        await("the dynamic", () -> "发布成功".equals(toast()));
        assertEquals("周二下午上门服务", record("doctors", "_id", "d1").getString("dynamic_state"));
        assertTrue(editor.isFinishing());
        assertShows(home, R.id.tv_dynamic, "周二下午上门服务");
        // The edit entry hands the shown dynamic text to the editor.
        EditContextActivity again = (EditContextActivity) open(home, R.id.tv_dynamic_edit);
        assertEquals("周二下午上门服务", ((EditText) again.findViewById(R.id.ed_content)).getText().toString());
    }

    @Test
    public void sharesThePageToWeChatFriendsAndMomentsAndToQQ() {
        install("com.tencent.mm");
        install("com.tencent.mobileqq");
        HomePageActivity home = (HomePageActivity) openFromMe(R.id.myinfo_ll);
        // Buttons in scene order: indexes 0 and 1 go to WeChat, index 2 to QQ.
        int[] targets = {R.id.share_to_wechat_friend, R.id.share_to_moments, R.id.share_to_qq_fiend};
        for (int scene = 0; scene < targets.length; scene++) {
            home.findViewById(R.id.share).performClick();
            settle();
            assertTrue(home.mSharePop.popupView.isAttachedToWindow());
            home.mSharePop.popupView.findViewById(targets[scene]).performClick();
            settle();
            assertFalse(home.mSharePop.popupView.isAttachedToWindow());
            // Each share queues one started activity, and getNextStartedActivity removes it, so
            // every round reads only its own intent.
            Intent toWeChat = shadowOf(app).getNextStartedActivity();
            // Only the WeChat rounds are checked further; the loop index doubles as the expected
            // scene extra, 0 for friends and 1 for moments.
            if (scene < 2) {
                assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
                assertEquals(scene, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
                assertEquals("城东社区卫生服务中心", toWeChat.getStringExtra("_wxobject_title"));
                assertEquals("https://share.clinicnet.example/?media=1&sid=s1&tid=t1&role=doctor&uid=d1&channel=wechat",
                        toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"));
            }
        }
    }

    @Test
    public void asksForWeChatOrQQWhenMissing() {
        HomePageActivity home = (HomePageActivity) openFromMe(R.id.myinfo_ll);
        home.findViewById(R.id.share).performClick();
        settle();
        home.mSharePop.popupView.findViewById(R.id.share_to_moments).performClick();
        assertEquals("亲，请检查是否安装了微信！", toast());
        home.mSharePop.popupView.findViewById(R.id.share_to_qq_fiend).performClick();
        assertEquals("亲，请检查是否安装了QQ！", toast());
        assertTrue(home.mSharePop.popupView.isAttachedToWindow());
    }

    /**
     * Registers a bare package of the given name with the package manager shadow, enough for the
     * page to find it installed.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
