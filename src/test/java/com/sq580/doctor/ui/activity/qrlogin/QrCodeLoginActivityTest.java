/*
 * Tests web login by QR code end to end. frame() draws a code into a PNG, and scan() hands that
 * file to CameraManager through a system property. scan() then drives CaptureActivity's preview
 * surface by hand and returns the scan result to the home screen. The fixture holds one fresh code
 * and one already confirmed, so the tests can cover acceptance, refusal of a used code, and
 * refusal of an unrelated URL.
 */
package com.sq580.doctor.ui.activity.qrlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.im.ChatTest;
import com.sq580.doctor.ui.activity.main.MainActivity;
import com.sq580.lib.qrcode.ui.activity.CaptureActivity;
import com.sq580.lib.qrcode.utils.camera.CameraManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics mode makes the Bitmap pixels and PNG encoding real, so the drawn code can
 * actually be decoded.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeLoginActivityTest extends ChatTest {
    /**
     * The code id is filled in per test. The client id matches both fixture codes.
     */
    private static final String CODE = "https://gp.clinicnet.example/qrlogin?qrCodeId=%s&ClientId=web1";

    @Override
    protected String records() {
        return RECORDS + """
                , "qrCodes": [{"qrCodeId": "qc1", "clientId": "web1", "status": "new"},
                  {"qrCodeId": "qc2", "clientId": "web1", "status": "confirmed", "doctor": "d1"}]""";
    }

    @After
    public void noCamera() {
        // Clears the frame property after each test so later tests do not inherit the camera
        // frame.
        System.clearProperty(CameraManager.FRAMES_PROPERTY);
    }

    /**
     * A portrait camera frame (the screen's proportions) with the QR code of text in its middle.
     */
    private static String frame(String text) throws Exception {
        // Builds a 200 by 200 module matrix. The frame is 320 by 1600, and the code is copied to x
        // 60 to 259 and y 700 to 899. For example, 60 + 200 + 60 = 320, so the code sits centred
        // across the width.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(320, 1600, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                frame.setPixel(60 + x, 700 + y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The file is deleted on JVM exit, and only its path leaves this method.
        File file = File.createTempFile("frame", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Taps the scan icon of the inquiry tab with the camera showing text's code, and hands the
     * scan's result back to the tab.
     */
    private void scan(MainActivity main, String text) throws Exception {
        System.setProperty(CameraManager.FRAMES_PROPERTY, frame(text));
        inquiry(main).getView().findViewById(R.id.custom_head_right_iv).performClick();
        settle();
        // The request intent is peeked before next() consumes it, so the capture result can be
        // delivered against it at the end.
        Intent request = shadowOf(app).peekNextStartedActivity();
        CaptureActivity capture = (CaptureActivity) next();
        SurfaceView preview = capture.findViewById(R.id.capture_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // The fake surface holder never fires its callbacks, so they are called directly to start
        // the preview and scanning.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, PixelFormat.RGBA_8888, preview.getWidth(), preview.getHeight());
        }
        await("the scan", capture::isFinishing);
        // The result is delivered to the home screen by hand so it can handle the scanned text.
        shadowOf(main).receiveResult(request, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void scansAndConfirmsAWebLogin() throws Exception {
        MainActivity main = login();
        scan(main, String.format(CODE, "qc1"));
        await("the confirm screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        QrCodeLoginActivity confirm = (QrCodeLoginActivity) next();
        // Scanning alone moves the code to scanned on the server, before any confirmation.
        assertTrue(server.records("qrCodes").contains("\"status\":\"scanned\""));
        confirm.findViewById(R.id.confirm_login_tv).performClick();
        await("the login", confirm::isFinishing);
        assertEquals("扫码登录成功", toast());
        assertTrue(server.records("qrCodes").contains("{\"qrCodeId\":\"qc1\",\"clientId\":\"web1\",\"status\":\"confirmed\""));
    }

    @Test
    public void refusesCodesItCannotUse() throws Exception {
        MainActivity main = login();
        // A URL that is not a login code is refused straight away with a toast.
        scan(main, "https://www.clinicnet.example/news?id=7");
        assertEquals("亲，这个码我看不懂~", toast());
        // A code already confirmed gets the server's "expired" refusal instead.
        scan(main, String.format(CODE, "qc2"));
        await("the refusal", () -> "二维码已失效，请刷新后重新扫描".equals(toast()));
    }
}
