/*
 * Calls the web container's bridge handlers directly, as a page script would, and checks what each
 * one starts, returns or changes. The cases are new and closed pages, token handover, login again
 * after a token error, image preview, a chat with the page's resident, redirects, the area picker
 * and an analytics event. Most tests use the points page; the chat test starts the container
 * itself with a resident URL, which carries the userid the chat needs.
 */
package com.sq580.doctor.ui.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580UserController;
import com.sq580.doctor.database.MessageBean;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.doctorpush.history.DoctorPushHistoryActivity;
import com.sq580.doctor.ui.activity.im.alonechat.AloneChatActivity;
import com.sq580.doctor.ui.activity.newsign.history.SignHistoryActivity;
import com.sq580.doctor.ui.base.ImageBrowserActivity;
import com.sq580.doctor.ui.fragment.me.MeTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The web container's bridge, called by the page as its script does (the points page of the Me
 * tab; pages themselves are not fetched).
 */
public class WebViewActivityTest extends MeTest {

    private WebViewActivity pointsPage() {
        return (WebViewActivity) openFromMe(R.id.score_ll);
    }

    @Test
    public void opensANewPageForThePageAndClosesItself() {
        WebViewActivity web = pointsPage();
        // The relative target keeps its query and fragment. The container appends its own
        // parameters after type=1 with an ampersand and puts #top back at the end of the full URL.
        page(web, "WEBVIEW_NEW", "{\"targetUrl\": \"pages/rank/index.html?type=1#top\"}");
        String url = ((WebViewActivity) next()).getIndexUrl();
        assertTrue(url, url.startsWith("https://web.example/doctor/MSUI/pages/rank/index.html?type=1&"));
        assertTrue(url, url.endsWith("#top"));
        page(web, "WEBVIEW_CLOSE", "{}");
        assertTrue(web.isFinishing());
    }

    @Test
    public void givesThePageTheRefreshTokenAndTakesTheTokenItReturns() {
        WebViewActivity web = pointsPage();
        // page() returns the bridge's answer to the script, which must hold the stored refresh
        // token. RETURN_TOKEN then sets HttpUrl.TOKEN, the token shared by later requests.
        String answer = page(web, "GET_REFRESH_TOKEN", "{}");
        assertTrue(answer, answer.contains(Sq580UserController.INSTANCE.getAccountMes().getRefreshToken()));
        page(web, "RETURN_TOKEN", "{\"token\": \"page-token\"}");
        assertEquals("page-token", HttpUrl.TOKEN);
    }

    @Test
    public void logsInAgainWhenThePagesTokenFailed() {
        WebViewActivity web = pointsPage();
        // A token error shows a one-button dialog. Confirming it logs in again, which finishes the
        // page and leaves a different token.
        String before = HttpUrl.TOKEN;
        page(web, "TOKEN_ERROR", "{}");
        assertEquals("页面已失效，请重试", text(dialog().getWindow().getDecorView(), R.id.view_custom_dialog_content));
        dialog().findViewById(R.id.view_tip_dialog_only_confirm).performClick();
        await("the new login", web::isFinishing);
        assertNotEquals(before, HttpUrl.TOKEN);
    }

    @Test
    public void previewsThePagesImagesFromTheTappedOne() {
        // current names the second URL, so the browser starts at position 1 of the two photos.
        page(pointsPage(), "preview_image", "{\"urls\": [\"https://img.example/a.jpg\", \"https://img.example/b.jpg\"], \"current\": \"https://img.example/b.jpg\"}");
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageBrowserActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(2, preview.getStringArrayListExtra("photos").size());
        assertEquals(1, preview.getIntExtra("position", -1));
    }

    @Test
    public void opensAChatWithTheResidentOfThePage() {
        login();
        // The resident's uid u1 comes from the userid query of the page's own URL, while the name
        // comes from the call; both go into the chat's message.
        WebViewActivity web = start(WebViewActivity.class, new Intent().putExtra("indexUrl", "https://hybrid.example/doctor/resident.html?userid=u1"));
        page(web, "REQ_ALONECHAT", "{\"name\": \"李华\", \"headdir\": \"https://img.example/u1.jpg\"}");
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(AloneChatActivity.class.getName(), chat.getComponent().getClassName());
        MessageBean talk = (MessageBean) chat.getSerializableExtra("recentTalkBeanAloneChat");
        assertEquals("李华", talk.getTitle());
        assertEquals("u1", talk.getData().getUid());
    }

    @Test
    public void goesToThePushHistoryOrTheSignedList() {
        WebViewActivity web = pointsPage();
        // newSignResident opens the signed list and leaves the page open, while sendPush opens the
        // push history and finishes the page.
        page(web, "Common_Redirect", "{\"page\": \"newSignResident\"}");
        assertEquals(SignHistoryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(web.isFinishing());
        page(web, "Common_Redirect", "{\"page\": \"sendPush\"}");
        assertEquals(DoctorPushHistoryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void letsThePagePickAHealthArchiveArea() {
        WebViewActivity web = pointsPage();
        page(web, "FETCH_SEARCH_AREA", "{}");
        // The area picker is a popup window. Choosing a city and then a district answers the page
        // through JavaScript with both names and their codes, 4401 and 440106.
        View picker = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView list = picker.findViewById(R.id.list);
        tapRow(list, "广州市");
        seen(picker.findViewById(R.id.tv_area));
        tapRow(list, "天河区");
        String answer = shadowOf(web.mBridgeWebView).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("广州市") && answer.contains("4401") && answer.contains("天河区") && answer.contains("440106"));
    }

    @Test
    public void sendsThePagesAnalyticsEventAndStays() {
        WebViewActivity web = pointsPage();
        // An analytics event starts no screen and leaves the page open.
        page(web, "TALKINGDATA", "{\"eventId\": \"point\", \"label\": \"积分兑换\"}");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(web.isFinishing());
    }

    /**
     * Searches only the rows already laid out as children of the list, so a name not among them
     * fails the test instead of scrolling. The matching row is checked with seen() before the tap,
     * and settle() lets the picker update before the next lookup.
     */
    private static void tapRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.tv_city_name);
            if (name.contentEquals(((android.widget.TextView) row).getText())) {
                seen(row);
                row.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
