/*
 * Tests the QR code screen opened from the home page. With a team, the code is shown, and the file
 * written to the image directory decodes with ZXing to the doctor's share link. With the team list
 * emptied on the server, a dialog appears instead, and the screen closes once it is confirmed.
 */
package com.sq580.doctor.ui.activity.doctorinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sq580.doctor.R;
import com.sq580.doctor.common.Constants;
import com.sq580.doctor.ui.fragment.me.MeTest;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode gives the bitmap real pixels for the reader to decode.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeActivityTest extends MeTest {

    @Test
    public void showsACodeOfTheDoctorsSharePage() throws Exception {
        QrCodeActivity qr = (QrCodeActivity) open(openFromMe(R.id.myinfo_ll), R.id.qrcode_iv);
        assertTrue(qr.mBinding.qrCodeQrpic.getDrawable() != null);
        Bitmap code = BitmapFactory.decodeFile(Constants.getImageDir() + "qrcode.png");
        // ZXing's luminance source takes packed ARGB ints row by row, so the whole bitmap is
        // copied out with a stride equal to its width.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals("https://share.clinicnet.example/?page=product&media=1&role=doctor&uid=d1&sid=s1&tid=t1&channel=APPQR", text);
    }

    @Test
    public void refusesADoctorWithoutATeam() {
        server.update("doctors", "_id", "d1", "{\"team\": []}");
        QrCodeActivity qr = (QrCodeActivity) open(openFromMe(R.id.myinfo_ll), R.id.qrcode_iv);
        assertEquals("您还没有加入医生团队，暂时无法生成二维码", text(dialog().getWindow().getDecorView(), R.id.view_custom_dialog_content));
        dialog().findViewById(R.id.view_tip_dialog_only_confirm).performClick();
        assertTrue(qr.isFinishing());
    }
}
