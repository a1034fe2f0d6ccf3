package com.sq580.doctor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.sq580.doctor.common.PreferencesConstants;
import com.sq580.doctor.ui.activity.login.LoginActivity;
import com.sq580.doctor.ui.activity.main.MainActivity;
import com.sq580.doctor.util.InitUtil;
import com.sq580.lib.frame.net.util.ServerSetting;
import com.sq580.lib.frame.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * A job test: the server stand-in with the test's seed data, the app pointed at it, and the app
 * driven from a screen behind the signature check, as the host would run it.
 */
@RunWith(HostRunner.class)
public abstract class AppTest {
    /**
     * The seeded doctor's login; login() types these.
     */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "Doctor@2024";
    /**
     * One doctor account: the seed every job starts from; tests add their own records to it.
     */
    public static final String DOCTOR = "{\"_id\": \"d1\", \"phone\": \"" + PHONE + "\", \"password\": \"" + PASSWORD
            + "\", \"realname\": \"王明\", \"title\": \"主治医师\", \"hospital\": \"城东社区卫生服务中心\", \"sid\": \"s1\","
            + " \"team\": [{\"_id\": \"t1\", \"tid\": \"t1\", \"name\": \"王明团队\", \"role\": \"队长\", \"rcode\": \"captain\"}]}";

    protected StubServer server;
    protected AppContext app;

    /**
     * The test's data for the server; by default the one doctor and nothing else.
     */
    protected String seed() {
        return "{\"version\": {\"latest\": \"1.0\", \"min\": \"1.0\"}, \"doctors\": [" + DOCTOR + "]}";
    }

    @Before
    public void startHost() {
        // The server runs before the app is given its address.
        server = StubServer.start(seed());
        System.setProperty(ServerSetting.PROPERTY, server.address());
        app = (AppContext) RuntimeEnvironment.getApplication();
        // Before any screen starts, the device id, signature and storage are in place.
        Host.install(app);
        // Granted up front, so no screen stops at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        agreeToPrivacyPolicy();
    }

    /**
     * What the user's consent on the first run leaves behind (InitActivity, behind the signature
     * check, where no test can reach it).
     */
    public void agreeToPrivacyPolicy() {
        SpUtil.putBoolean(PreferencesConstants.HAS_AGREE_PROTOCOL, true);
        AMapLocationClient.updatePrivacyShow(app, true, true);
        AMapLocationClient.updatePrivacyAgree(app, true);
        ServiceSettings.updatePrivacyShow(app, true, true);
        ServiceSettings.updatePrivacyAgree(app, true);
        // Runs after the consent flags are set, as on a device where consent comes first.
        InitUtil.INSTANCE.init(app);
    }

    @After
    public void stopHost() throws ReflectiveOperationException {
        server.stop();
        System.clearProperty(ServerSetting.PROPERTY);
        // The screens of a finished test stay subscribed to the process's bus: the next test gets a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static instance gone, the next getDefault builds a fresh bus.
        bus.set(null, null);
    }

    public static <A extends Activity> A start(Class<A> activity) {
        return start(activity, new Intent());
    }

    public static <A extends Activity> A start(Class<A> activity, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), activity);
        // setup takes the activity through create, start and resume; settle then runs the work it
        // posted.
        A a = Robolectric.buildActivity(activity, intent).setup().get();
        settle();
        return a;
    }

    /**
     * Starts the screen that the app asked for last, as the host's activity manager would.
     */
    public Activity next() {
        // Taken off the queue, so each started screen is followed only once.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, and its clock, for a short while.
     */
    public static void settle() {
        // Three 100 ms steps of looper clock; server replies need await.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Runs the main looper until the condition holds (the server's answers come on other threads).
     */
    public static void await(String what, BooleanSupplier condition) {
        // Up to 400 rounds: about 40 s of looper clock and at least 10 s of real time, the sleeps
        // giving the server threads time to answer.
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag; the wait goes on.
                Thread.currentThread().interrupt();
            }
        }
        // The last toast often tells why the screen did not get there.
        fail("timed out waiting for " + what + " (last toast: " + toast() + ")");
    }

    /**
     * Logs in through the login screen with the phone and password, as the user does.
     */
    public LoginActivity typeLogin(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        login.mBinding.loginUsername.setText(phone);
        login.mBinding.loginPasswd.setText(password);
        login.mBinding.protocolCheckbox.setChecked(true);
        login.mBinding.loginTv.performClick();
        return login;
    }

    /**
     * Logs in as the seeded doctor and opens the home screen it leads to.
     */
    public MainActivity login() {
        typeLogin(PHONE, PASSWORD);
        // peek leaves the intent queued for next() to take.
        await("the home screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        MainActivity main = (MainActivity) next();
        settle();
        return main;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Asserts that each view can be seen whole, and so tapped: shown, with a height, inside its window.
     */
    public static void seen(View... views) {
        Rect shown = new Rect();
        for (View view : views) {
            // The visible part inside the window must be as tall as the view, so a view cut off at
            // the top or bottom fails; widths are not compared.
            assertTrue(view + " is not seen whole", view.isShown() && view.getHeight() > 0
                    && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
        }
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
