/*
 * Checks the system and social push lists reached from inquiry rows, and the web detail each push
 * opens. records() extends the inherited fixture with a social inquiry message and the two push
 * lists. pushes() opens a list and waits for its rows. detail() taps one row and captures the
 * WebViewActivity intent it starts.
 */
package com.sq580.doctor.ui.activity.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.im.ChatTest;
import com.sq580.doctor.ui.activity.main.MainActivity;
import com.sq580.doctor.ui.activity.push.presenter.BasePushIml;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;

import org.junit.Test;

public class PushActivityTest extends ChatTest {

    @Override
    protected String records() {
        // The social message is placed first in the messages array by replacing its opening. This
        // needs RECORDS to contain that exact text. The push lists begin with a comma, so they are
        // appended as further entries of the base fixture.
        return RECORDS.replace("\"messages\": [", """
                "messages": [
                  {"owner": "d1", "msgid": "m4", "title": "社区消息", "content": "义诊活动", "tags": ["social"], "newsum": 0, "updatetime": "2024-04-19T08:00:00.000Z"},""") + """
                , "systemPushes": [
                  {"owner": "d1", "_id": "p1", "title": "版本更新", "content": "<p>新版本已发布</p>", "crtime": "2024-04-18T08:00:00.000Z"},
                  {"owner": "d1", "_id": "p2", "title": "系统维护通知", "content": "今晚22点维护", "crtime": "2024-04-20T08:00:00.000Z"}
                ],
                "socialPushes": [{"owner": "d1", "_id": "s9", "title": "义诊活动", "content": "周六上午社区义诊", "crtime": "2024-04-19T08:00:00.000Z"}]""";
    }

    /**
     * Opens the push list behind the inquiry row titled title, once it shows rows pushes.
     */
    private RecyclerView pushes(MainActivity main, String title, int rows) {
        // Tapping the inquiry row starts PushActivity, and next() returns it.
        row(main, title).performClick();
        PushActivity push = (PushActivity) next();
        RecyclerView list = push.getRecyclerView().getRecyclerView();
        // The rows come from the presenter's adapter, which fills asynchronously, so the wait
        // polls its size.
        await("the pushes", () -> ((BasePushIml) push.mPushPresenter).mAdapter.getData().size() == rows);
        assertEquals(title, text(push.getWindow().getDecorView(), R.id.custom_head_title_tv));
        return list;
    }

    /**
     * Only the content area of a row opens the detail. The intent must target WebViewActivity.
     */
    private Intent detail(RecyclerView list, int position) {
        item(list, position).findViewById(R.id.push_content_ll).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void readsSystemAndSocialPushesAndOpensTheirDetails() {
        MainActivity main = login();
        await("the inquiry list", () -> row(main, "社区消息") != null);
        RecyclerView system = pushes(main, "系统消息", 2);
        // The maintenance push has the later crtime, so it sorts to the top.
        assertEquals("系统维护通知", text(item(system, 0), R.id.push_title));
        // The content is stored as HTML, but the row shows only its text.
        assertEquals("新版本已发布", text(item(system, 1), R.id.push_content));
        // System pushes link with type platform and their own id. The social push at the end uses
        // type social.
        assertTrue(detail(system, 1).getStringExtra("indexUrl").contains("?tid=p1&type=platform"));
        RecyclerView social = pushes(main, "社区消息", 1);
        assertEquals("周六上午社区义诊", text(item(social, 0), R.id.push_content));
        assertTrue(detail(social, 0).getStringExtra("indexUrl").contains("?tid=s9&type=social"));
    }
}
