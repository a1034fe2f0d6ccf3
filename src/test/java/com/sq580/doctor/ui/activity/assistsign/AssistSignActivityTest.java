/*
 * Tests the assisted signing form reached from the address book. The form is filled, an SMS code
 * is checked, labels and a service package are picked, the resident signs by hand, a photo is
 * attached and the form is submitted. The helpers run in the order a user would: form opens the
 * screen, fill enters the resident and requests a code, sign draws one stroke, and attachPhoto
 * feeds the gallery's result callback. After submitting, the test reads the records the test
 * server stored to check what the app sent. Two more tests cover refusals: a bad ID card or SMS
 * code, and a community without assisted signing.
 */
package com.sq580.doctor.ui.activity.assistsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.fragment.addressbook.ResidentsTest;
import com.sq580.lib.frame.wigets.painterview.PainterView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class AssistSignActivityTest extends ResidentsTest {
    /**
     * The form accepts this ID card number; the refusal test uses the same number with a different
     * last digit, which it rejects.
     */
    private static final String CARD = "440101198001011239";
    private static final String MOBILE = "13900000009";

    /**
     * Opens the assisted signing from the address book's head row, through the permission checks.
     */
    private AssistSignActivity form() {
        // The assist row sits in the address book list's head; the checks end by starting an
        // activity, which is awaited before open takes it.
        tap(addressBook().mOptimumRecyclerView.getRecyclerView(), R.id.addressbook_assist_sign_ll);
        await("the checks", () -> shadowOf(app).peekNextStartedActivity() != null);
        return open(AssistSignActivity.class);
    }

    /**
     * Fills the form's fields and asks for the SMS code; answers the code sent.
     */
    private String fill(AssistSignActivity form, String card) {
        form.mBinding.nameEd.setText("孙丽");
        form.mBinding.idCardEd.setText(card);
        form.mBinding.phoneEd.setText(MOBILE);
        form.mBinding.streetEd.setText("城东街道");
        form.mBinding.addressEd.setText("5号");
        form.mBinding.sendTv.performClick();
        settle();
        // Sending the code opens a two-option popup; settle lets it appear before its first item
        // is chosen.
        form.mTwoOptionPop.mBinding.firstItemTv.performClick();
        // The code is on the server once sent, and a set countdown timer shows the form took the
        // send; both are awaited before the code is read.
        await("the SMS code", () -> server.lastSmsCode(MOBILE) != null && form.mCountDownTimer != null);
        return server.lastSmsCode(MOBILE);
    }

    private static void sign(AssistSignActivity form) {
        PainterView painter = form.mHandWriteSignPop.mPainterView;
        // The painter has no size in the test, so it is laid out at 300 by 150 to take touches
        // inside its bounds.
        painter.layout(0, 0, 300, 150);
        long t = SystemClock.uptimeMillis();
        // One down, move, up sequence from (10,10) through (120,80) to (200,60), 50 and 90 ms
        // after the start, draws a single stroke before the commit.
        painter.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        painter.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 80, 0));
        painter.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, 200, 60, 0));
        form.mHandWriteSignPop.mCommitTv.performClick();
    }

    /**
     * Taps the attachments' add button and picks one photo in the gallery.
     */
    private void attachPhoto(AssistSignActivity form) throws Exception {
        // The gallery ignores an opening within 600 ms of the last one by its clock.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Moving the last click a second back puts it outside the 600 ms window, so the add tap
        // opens the gallery.
        last.setLong(null, SystemClock.elapsedRealtime() - 1000);
        tap(form.mBinding.enclosureRv, R.id.add_iv);
        File photo = new File(app.getCacheDir(), "idcard.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The picked list goes straight to the selector's result callback, as the gallery would on
        // confirm, with the 60 by 40 PNG as the photo.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        settle();
    }

    @Test
    public void signsAResidentWithLabelSignaturePhotoAndAPackage() throws Exception {
        AssistSignActivity form = form();
        assertEquals("2年", form.mBinding.signValidTipTv.getText().toString());
        form.mBinding.verificationCodeEd.setText(fill(form, CARD));
        form.mBinding.tagsTv.performClick();
        await("the labels", () -> form.mTagList != null);
        // Picking this label narrows the package list to that label's single package, which the
        // next wait expects.
        tap(form.mTagsPop.mBinding.tagRv, R.id.tag_tv, "高血压", R.id.tag_tv);
        form.mTagsPop.mBinding.tagTvDetermine.performClick();
        form.mBinding.servicePackageLl.performClick();
        SignSelectServicePackageActivity packages = open(SignSelectServicePackageActivity.class);
        await("the label's packages", () -> packages.mAdapter.getData().size() == 1);
        assertEquals("高血压套餐", packages.mAdapter.getItem(0).getPackName());
        tapAt(packages.mOpRvBinding.optimumRv.getRecyclerView(), 0, R.id.select_iv);
        packages.mBinding.selectTv.performClick();
        settle();
        // The total shows the chosen package's price, 120.
        assertEquals("合计：¥120", form.mBinding.selectServicePackageTv.getText().toString());
        form.mBinding.handWriteLl.performClick();
        sign(form);
        assertTrue(form.isHandWrite);
        attachPhoto(form);
        assertEquals("上传附件(1/9)", form.mBinding.imgCountTv.getText().toString());
        form.mBinding.commonActionbar.getRightTv().performClick();
        // The service order appearing on the server marks the submission as done; the resident,
        // contact and order are then checked field by field.
        await("the signing", () -> record("serviceOrders", "idCard", CARD) != null);
        JsonObject resident = record("residents", "idCardNo", CARD);
        // Street and address are stored joined with no separator: 城东街道 plus 5号.
        assertEquals("城东街道5号", resident.get("address").getAsString());
        JsonObject contact = record("contacts", "userid", resident.get("userid").getAsString());
        assertEquals(JsonParser.parseString("[\"高血压\"]"), contact.get("tags"));
        assertTrue(contact.get("signature").getAsInt() > 0);
        assertEquals(1, contact.get("photos").getAsInt());
        assertEquals("高血压套餐", record("serviceOrders", "idCard", CARD).get("packName").getAsString());
        await("the success", () -> dialog() != null && dialog().isShowing());
    }

    @Test
    public void refusesAnInvalidIdCardAndAWrongSmsCode() {
        AssistSignActivity form = form();
        fill(form, "440101198001011238");
        // Picks a code that cannot match the one sent: 111111 if the sent code is 000000, else
        // 000000.
        form.mBinding.verificationCodeEd.setText("000000".equals(server.lastSmsCode(MOBILE)) ? "111111" : "000000");
        form.mBinding.commonActionbar.getRightTv().performClick();
        // The ID card is checked before any request, so the toast is read at once with no wait.
        assertEquals("身份证号码格式不正确", toast());
        form.mBinding.idCardEd.setText(CARD);
        form.mBinding.commonActionbar.getRightTv().performClick();
        // With the card fixed, the server rejects the code, and no resident record is created.
        await("the refusal", () -> "验证码错误".equals(toast()));
        assertNull(record("residents", "idCardNo", CARD));
    }

    @Test
    public void refusesWhenTheCommunityHasNoAssistedSigning() {
        // A status of 0 on the xzqy business makes the check refuse, so a toast is shown and no
        // activity starts.
        server.update("businesses", "biztype", "xzqy", "{\"status\": 0}");
        tap(addressBook().mOptimumRecyclerView.getRecyclerView(), R.id.addressbook_assist_sign_ll);
        await("the refusal", () -> "医院未开协助签约".equals(toast()));
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
