package com.sq580.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README): starts the server stand-in with a data file (-Dstart.seed, default
 * stubs/server/seed.json) and points the app at it, boots the app under Robolectric, starts the
 * launcher activity, or the one named by -Dstart.activity (as `adb shell am start` would), runs the
 * main looper until idle, following the screens the app opens, prints the screen as a view tree and
 * writes it as PNGs under target/start/. With -Dstart.login=phone:password it first logs in through
 * the login screen, as the user would, then starts the named activity. Not a test: surefire runs it
 * only when asked for by name.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Override
    protected String seed() {
        try {
            // The path is relative to the working directory; a missing file fails the run before
            // the app starts.
            return new String(Files.readAllBytes(Paths.get(System.getProperty("start.seed", "stubs/server/seed.json"))), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void start() throws Exception {
        System.out.println("Server stand-in: " + server.address() + " (data: " + System.getProperty("start.seed", "stubs/server/seed.json") + ")");
        System.out.println("Application: " + app.getClass().getName());
        String login = System.getProperty("start.login", "");
        if (!login.isEmpty()) {
            // A limit of 2 keeps any colons in the password; a value without a colon throws.
            typeLogin(login.split(":", 2)[0], login.split(":", 2)[1]);
            // A refused login shows a toast and starts no screen, so either ends the wait.
            await("the login", () -> shadowOf(app).peekNextStartedActivity() != null || toast() != null);
            // peek leaves the started screen queued for the home intent below.
            if (shadowOf(app).peekNextStartedActivity() == null) {
                System.out.println("Login refused: " + toast());
                return;
            }
            System.out.println("Logged in as " + login.split(":", 2)[0]);
        }
        String name = System.getProperty("start.activity", "");
        // The home that the login asked for is taken off the queue even where another screen is named.
        Intent home = login.isEmpty() ? launcherIntent(app) : shadowOf(app).getNextStartedActivity();
        Intent intent = name.isEmpty() ? home : new Intent().setClassName(app, fullName(name));
        String className = intent.getComponent().getClassName();
        Class<? extends Activity> activityClass;
        try {
            activityClass = Class.forName(className).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println(className + " is not in the build.");
            return;
        }
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        // 30 steps of 100 ms looper clock and 100 ms real sleep, about 3 s for the server's
        // answers.
        settle(30);
        // Follows the screens the app opens, as the host's activity manager would.
        for (int hop = 0; hop < 5; hop++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            // An intent without a component names no activity class to build, so following stops
            // there.
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println(className + " opened " + next.getComponent().getClassName());
            className = next.getComponent().getClassName();
            activity = Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class), next).setup().get();
            settle(30);
        }
        File dir = new File("target/start");
        dir.mkdirs();
        System.out.println("Screen: " + className);
        show(activity.getWindow().getDecorView(), new File(dir, "screen.png"));
        // Every dialog shown so far; only those still showing are written, and their numbers
        // follow the list, so they can skip.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = 0; i < dialogs.size(); i++) {
            if (dialogs.get(i).isShowing()) {
                System.out.println("Dialog " + (i + 1) + ":");
                show(dialogs.get(i).getWindow().getDecorView(), new File(dir, "dialog-" + (i + 1) + ".png"));
            }
        }
    }

    /**
     * Runs the main looper, with its clock, while the app's requests to the server come back.
     */
    static void settle(int steps) throws InterruptedException {
        // Unlike AppTest.settle, each step also sleeps real time, so replies from the server
        // threads can arrive.
        for (int i = 0; i < steps; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    static Intent launcherIntent(AppContext app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // With several launcher activities, the first match is used.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        if (found.isEmpty()) {
            return null;
        }
        ActivityInfo info = found.get(0).activityInfo;
        return main.setComponent(new ComponentName(info.packageName, info.name));
    }

    static String fullName(String name) {
        if (name.contains(".")) {
            // A leading dot is relative to the app package, as in a manifest; other dotted names
            // are used as given.
            return name.startsWith(".") ? "com.sq580.doctor" + name : name;
        }
        for (ActivityInfo info : activities()) {
            // A plain name takes the first declared activity with that simple name; with no match
            // the name comes back unchanged and is reported as not in the build.
            if (info.name.endsWith("." + name)) {
                return info.name;
            }
        }
        return name;
    }

    static ActivityInfo[] activities() {
        try {
            AppContext app = (AppContext) RuntimeEnvironment.getApplication();
            ActivityInfo[] infos = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            // activities is null when the package declares none.
            return infos == null ? new ActivityInfo[0] : infos;
        } catch (PackageManager.NameNotFoundException e) {
            return new ActivityInfo[0];
        }
    }

    static void show(View root, File png) throws Exception {
        print(root, "  ");
        // A view with no size is printed but not drawn; a bitmap cannot have a zero side.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (written to " + png.getPath() + ")");
        }
    }

    static void print(View view, String indent) {
        // Hidden and gone views are left out with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        // Only leaves are marked, as groups are often clickable just as containers.
        if (view.isClickable() && !(view instanceof ViewGroup)) {
            line.append(" [clickable]");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
