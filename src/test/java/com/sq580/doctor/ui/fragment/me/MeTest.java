package com.sq580.doctor.ui.fragment.me;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.sq580.doctor.AppTest;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.main.MainActivity;
import com.sq580.doctor.ui.activity.webview.BaseWvActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Jobs of the Me tab and what it opens: the doctor with the tab's counts (votes, points, balance),
 * an intro, a greeting and an auto-reply, as a team leader; two pushes, the title and department
 * lists and the health-archive areas.
 */
public abstract class MeTest extends AppTest {
    /**
     * Filled with AppTest's PHONE and PASSWORD for login(). Votes 12, vantages 300 and balance
     * 58.5 are the counts that MyInfoFragmentTest expects.
     */
    public static final String ME_DOCTOR = """
            {"_id": "d1", "phone": "%s", "password": "%s", "realname": "王明", "title": "主治医师", "department": "全科",
             "hospital": "城东社区卫生服务中心", "sid": "s1", "content": "从事全科诊疗十年。", "greeting": "您好，我是王明医生。",
             "votes": 12, "vantages": 300, "balance": 58.5, "tags": 1, "autoreply": {"status": 1, "content": "稍后回复您。"},
             "team": [{"_id": "t1", "tid": "t1", "name": "王明团队", "role": "队长", "rcode": "ttitle0"}]}
            """.formatted(PHONE, PASSWORD);

    /**
     * Doctor keys of a wallet ready to pay out: both ID card sides and an Alipay account bound.
     */
    public static final String BOUND = """
            "identity": {"front": "https://img.clinicnet.example/identity/d1/front.jpg", "rear": "https://img.clinicnet.example/identity/d1/rear.jpg"},
             "payplatform": "Alipay", "payaccount": "wangming@example.com",\s""";

    @Override
    protected String seed() {
        // No extra keys, so the doctor is seeded as written.
        return seed("");
    }

    /**
     * The Me tab's data, the doctor record given the extra keys doctorKeys (e.g. "\"tags\": 0, ").
     */
    public static String seed(String doctorKeys) {
        // doctorKeys go right after the doctor's opening brace, so they must end in ", ".
        // replaceFirst reads "$" and "\" in a replacement as group references and escapes, so
        // doctorKeys must contain neither.
        return """
                {"version": {"latest": "1.0", "min": "1.0"}, "doctors": [%s],
                 "topics": [
                  {"owner": "d1", "topicid": "p1", "title": "夏季防暑提醒", "content": "多喝水。", "crtime": "2024-06-01T08:00:00.000Z", "voters": ["u1", "u2"]},
                  {"owner": "d1", "topicid": "p2", "title": "高血压随访通知", "content": "请来测血压。", "crtime": "2024-06-10T08:00:00.000Z", "voters": ["d1"]}],
                 "commonTypes": [{"code": "doctor-title", "name": "主任医师"}, {"code": "doctor-title", "name": "主治医师"}, {"code": "department", "name": "儿科"}],
                 "archiveArea": {"cities": [{"name": "广州市", "code": "4401", "areas": [{"name": "天河区", "code": "440106"}]}]}}
                """.formatted(ME_DOCTOR.replaceFirst("\\{", "{" + doctorKeys));
    }

    /**
     * Logs in, opens the Me tab and taps its entry id; answers the screen it opens.
     */
    public Activity openFromMe(int id) {
        MainActivity main = login();
        main.findViewById(R.id.me_ll).performClick();
        main.findViewById(id).performClick();
        return next();
    }

    /**
     * Taps the view id of the screen, then starts the screen it asked for.
     */
    public Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        return next();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * A record of list name on the server, as JSON (the first one whose key holds value).
     */
    public JSONObject record(String name, String key, String value) {
        try {
            JSONArray records = new JSONArray(server.records(name));
            for (int i = 0; i < records.length(); i++) {
                // optString turns a number into text, so value "12" matches a numeric 12.
                if (value.equals(records.getJSONObject(i).optString(key))) {
                    return records.getJSONObject(i);
                }
            }
            return null;
        } catch (JSONException e) {
            // A malformed list fails the test as an assertion, so callers need not declare
            // JSONException.
            throw new AssertionError(e);
        }
    }

    /**
     * The page of web, loaded (as the web view reports it), calls the native side through the
     * bridge with {"action", "args"}; answers the script the page was then given (its callback's
     * answer, if any).
     */
    public static String page(BaseWvActivity web, String action, String argsJson) {
        // The page finish is reported by hand with the index URL, as a loaded page would report
        // it, before any bridge message is sent.
        shadowOf(web.mBridgeWebView).getWebViewClient().onPageFinished(web.mBridgeWebView, web.getIndexUrl());
        try {
            // The data holds argsJson unchanged, so argsJson must be valid JSON, for example "{}"
            // or "[]".
            JSONObject message = new JSONObject().put("handlerName", "SQ580_NATIVE_CALL").put("callbackId", "JS_CB_1")
                    .put("data", "{\"action\": \"" + action + "\", \"args\": " + argsJson + "}");
            web.mBridgeWebView.send(message.toString());
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        settle();
        // Gives the last script run in the web view, which may predate this call if the native
        // side answered nothing.
        return shadowOf(web.mBridgeWebView).getLastEvaluatedJavascript();
    }

    public static void assertShows(Activity screen, int id, String text) {
        // A substring match, so "300" also passes inside a longer text.
        assertTrue("screen shows " + text, text(screen.getWindow().getDecorView(), id).contains(text));
    }
}
