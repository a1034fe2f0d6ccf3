/*
 * Drives the home shell, MainActivity, against a fake server loaded from seed(). The tests cover
 * the four tabs and their contents, the unread dots, the back key, and the work done on each clock
 * tick. That work is retrying stored measurement uploads and fetching a newer release. The
 * inherited server, app and login() are shared by every test, and tick() and page() are the local
 * helpers. Most checks use await because lists, sockets and uploads finish asynchronously.
 */
package com.sq580.doctor.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.common.Constants;
import com.sq580.doctor.database.UploadMeasureBody;
import com.sq580.doctor.database.UploadMeasureBodyDao;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadCheckupBody;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadPersonalBody;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.main.adapter.CustomFragmentPagerAdapter;
import com.sq580.doctor.util.UpdateUtil;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public class MainActivityTest extends ShellTest {
    /**
     * One URL serves as both the version's download link and a file entry whose body is the text
     * "release 2.0". That lets the download test read the same text back from the saved APK.
     */
    private static final String RELEASE = "https://download.clinicnet.example/sq580_doctor_2.0.apk";

    @Override
    protected String seed() {
        // The latest version is 1.0, so login offers no update until a test raises it. The message
        // has newsum 0, which keeps the inquiry dot hidden. The pending sign application lights
        // the address book dot. Checkup e0 already exists on the server, so a local upload for e0
        // is refused.
        return "{\"version\": {\"latest\": \"1.0\", \"min\": \"1.0\", \"url\": \"" + RELEASE + "\"},"
                + " \"files\": [{\"url\": \"" + RELEASE + "\", \"text\": \"release 2.0\"}],"
                + " \"doctors\": [" + DOCTOR + "],"
                + " \"contacts\": [{\"owner\": \"d1\", \"userid\": \"u1\", \"username\": \"李华\", \"pinyinname\": \"lihua\", \"isinstalled\": 1}],"
                + " \"messages\": [{\"owner\": \"d1\", \"msgid\": \"m1\", \"title\": \"系统消息\", \"content\": \"欢迎使用医生端\", \"tags\": [\"system\"], \"newsum\": 0,"
                + " \"updatetime\": \"2024-04-20T08:00:00.000Z\"}],"
                + " \"signApplies\": [{\"owner\": \"d1\", \"ssid\": \"a1\", \"user_uid\": \"u4\", \"realname\": \"刘洋\"}],"
                + " \"checkups\": [{\"owner\": \"d1\", \"examid\": \"e0\", \"examdate\": \"2024-04-01 08:00\"}]}";
    }

    /**
     * Broadcasts ACTION_TIME_TICK, the event the upload and update tests depend on. settle() then
     * lets the queued reactions run before anything is asserted.
     */
    private static void tick(MainActivity main) {
        main.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        settle();
    }

    /**
     * Reads the visible texts of the pager fragment at position. requireView() throws if that
     * fragment's view has not been created yet.
     */
    private static List<String> page(MainActivity main, int position) {
        return texts(((CustomFragmentPagerAdapter) main.mViewPager.getAdapter()).getItem(position).requireView());
    }

    @Test
    public void opensTheFourTabsWithTheDoctorsData() {
        MainActivity main = login();
        await("the inquiry list", () -> page(main, 0).contains("系统消息"));
        await("the address book", () -> page(main, 1).contains("李华"));
        assertTrue(page(main, 2).contains("发送资料"));
        assertTrue(page(main, 3).containsAll(List.of("王明", "主治医师")));
        // The tab ids run from the last page to the first, so click i must land on page 3 - i: 3,
        // 2, 1, then 0.
        int[] tabs = {R.id.me_ll, R.id.tools_ll, R.id.signed_ll, R.id.chat_ll};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(3 - i, main.mViewPager.getCurrentItem());
        }
    }

    @Test
    public void showsTheUnreadDotsFromTheServersCounts() {
        MainActivity main = login();
        // The inquiry dot is gone because the seeded message has newsum 0. The address book dot
        // shows because of the pending application.
        await("the read inquiry list", () -> main.mUnReadIv.getVisibility() == View.GONE);
        await("the captain's pending sign application", () -> main.mAddressBookUnReadIv.getVisibility() == View.VISIBLE);
        // Waits until the doctor's socket is connected, so the posted message reaches the app
        // instead of being dropped.
        await("the doctor's socket", () -> server.online("websocket.clinicnet.example", "d1"));

        // An alone-chat message from a resident arrives after login and makes the inquiry dot
        // reappear.
        server.postMessage("{\"owner\": \"d1\", \"msgid\": \"m2\", \"title\": \"李华\", \"content\": \"王医生您好\", \"tags\": [\"normal\", \"alonechat\"],"
                + " \"sender_uid\": \"u1\", \"sender_usertype\": {\"key\": \"citizen\"}, \"data\": {\"roomid\": \"r1\", \"uid\": \"u1\", \"dialogid\": \"c1\"}}");
        await("the unread message's dot", () -> main.mUnReadIv.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theSecondBackWithinTwoSecondsGoesToTheHomeScreen() {
        MainActivity main = login();
        // Each pass sends a full press (down then up). The first press only shows the "press
        // again" toast and starts no activity.
        for (int i = 0; i < 2; i++) {
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            if (i == 0) {
                assertEquals("再按一次退出程序", toast());
                assertNull(shadowOf(app).peekNextStartedActivity());
            }
        }
        // The second press launches the home screen without finishing the activity.
        Intent home = shadowOf(app).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    @Test
    public void retriesThePendingMeasurementUploadsOnTheClockTick() {
        login();
        UploadMeasureBodyDao dao = DaoUtil.INSTANCE.getDaoSession().getUploadMeasureBodyDao();
        // e0 already exists on the server, so its upload is expected to be refused (status 1). e1
        // is new.
        long uploadedBefore = pending(dao, "e0");
        long fresh = pending(dao, "e1");
        MainActivity main = (MainActivity) com.sq580.lib.frame.utils.UtilConfig.getTopActivity();
        // The first tick settles the e0 row and leaves the e1 row at 0. The second tick uploads e1
        // (status 2).
        tick(main);
        await("the refusal of the measurement sent before", () -> status(dao, uploadedBefore) == 1);
        assertEquals(0, status(dao, fresh));
        tick(main);
        await("the upload", () -> status(dao, fresh) == 2);
        assertTrue(server.records("checkups").contains("\"examid\":\"e1\""));
    }

    /**
     * Stores a local upload row with status 0 for HttpUrl.USER_ID. The null key makes the DAO
     * assign one, and insert returns that id.
     */
    private static long pending(UploadMeasureBodyDao dao, String examId) {
        UploadCheckupBody checkup = new UploadCheckupBody();
        checkup.setExamid(examId);
        checkup.setExamdate("2024-05-01 08:00");
        checkup.setDevicename("血压计");
        return dao.insert(new UploadMeasureBody(null, HttpUrl.USER_ID, 0, null, new UploadPersonalBody("李华", "13700000001", "440101199001011234"), checkup));
    }

    private static int status(UploadMeasureBodyDao dao, long id) {
        // Clears the DAO's cached entities so load() re-reads the row and sees the status written
        // in the background.
        dao.detachAll();
        return dao.load(id).getUploadStatus();
    }

    @Test
    public void downloadsANewReleaseOnTheClockTickAndOffersToInstallIt() throws Exception {
        MainActivity main = login();
        // Raising the latest version to 2.0 makes the next tick find an update and download the
        // release.
        server.configure("version", "{\"latest\": \"2.0\"}");
        tick(main);
        await("the install offer", () -> tip() != null);
        assertEquals("有新的更新啦，是否进行安装？", tip());
        // The saved APK must hold exactly the body served for RELEASE.
        File apk = new File(Constants.getApkDir(), UpdateUtil.APK_NAME);
        assertEquals("release 2.0", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));

        tap(R.id.view_tip_dialog_confirm);
        assertNull("a file that is not the app signed alike is not installed", shadowOf(app).getNextStartedActivity());
    }
}
