/*
 * Drives the screen where the doctor uploads both sides of an identity card to prove identity for
 * the wallet. The choose helper grants the permissions, resets the picker's click guard and opens
 * the picture pop. takePhoto then acts as the camera, writing a JPEG into the file the picker
 * asked for and returning RESULT_OK. pickPhoto instead selects a file in the picker's own gallery
 * and confirms. The first test takes the front, picks the rear, saves, and checks that the server,
 * the wallet behind the screen and the screen itself all record the proof. The second test checks
 * that leaving with only one side brings up a dialog.
 */
package com.sq580.doctor.ui.activity.rewardstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.fragment.me.MeTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

public class RewardIdentityActivityTest extends MeTest {

    /**
     * A blank 60 by 40 bitmap compressed as JPEG at quality 90 gives a small valid image file for
     * the crop step to read.
     */
    private static void writePhoto(OutputStream out) {
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }

    /**
     * Taps a side of the card, then the item of the picture pop; the user allows the camera and the photos.
     */
    private void choose(RewardIdentityActivity screen, int side, int item) throws Exception {
        // Granting these before the tap keeps the permission prompt from appearing, so the pop
        // opens at once.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The picker ignores an opening within 600 ms of the last one by its clock.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Putting the last click 1000 ms in the past is more than the 600 ms guard, so this
        // opening is not ignored even when a test calls choose twice in quick succession.
        last.setLong(null, SystemClock.elapsedRealtime() - 1000);
        screen.findViewById(side).performClick();
        // settle lets the pop fragment attach before its view is read on the next line.
        settle();
        screen.mPictureSelecPop.requireView().findViewById(item).performClick();
        settle();
    }

    /**
     * 拍照: the device's camera app takes a photo into the file the picker gives it; the picker has it cropped.
     */
    private void takePhoto(RewardIdentityActivity screen, int side) throws Exception {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        camera.activityInfo.applicationInfo = new ApplicationInfo();
        camera.activityInfo.applicationInfo.packageName = "com.android.camera";
        // Registers an activity for ACTION_IMAGE_CAPTURE, so the capture intent resolves and gets
        // started instead of finding no camera app.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        choose(screen, side, R.id.first_item_tv);
        // The capture intent is the next activity started; its EXTRA_OUTPUT holds the URI where
        // the picker expects the photo.
        Intent shot = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        try (OutputStream out = app.getContentResolver().openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            writePhoto(out);
        }
        // The result intent is empty because the photo is already in the file; RESULT_OK is what
        // makes the picker go on to the crop.
        shadowOf(screen).receiveResult(shot, Activity.RESULT_OK, new Intent());
    }

    /**
     * 从相册获取: picks a photo in the picker's gallery and confirms; the picker has it cropped.
     */
    private void pickPhoto(RewardIdentityActivity screen, int side) throws Exception {
        choose(screen, side, R.id.second_item_tv);
        // next returns the picker's gallery activity that the second item of the pop started.
        FragmentActivity gallery = (FragmentActivity) next();
        File photo = new File(app.getCacheDir(), "card.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            writePhoto(out);
        }
        // The first fragment of the gallery is taken to be its list, where confirmSelect adds the
        // written file to the selection before the complete button is tapped.
        PictureCommonFragment list = (PictureCommonFragment) gallery.getSupportFragmentManager().getFragments().get(0);
        list.confirmSelect(LocalMedia.generateLocalMedia(app, photo.getPath()), false);
        gallery.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
    }

    @Test
    public void uploadsBothSidesTakenAndPickedAndTheWalletCountsTheProof() throws Exception {
        WalletActivity wallet = (WalletActivity) openFromMe(R.id.wallet_ll);
        RewardIdentityActivity screen = (RewardIdentityActivity) open(wallet, R.id.reward_identity_ll);
        // On opening, the screen asks the server for the identity and shows this toast when none
        // has been uploaded yet.
        await("the identity query", () -> "未上传身份证".equals(toast()));
        takePhoto(screen, R.id.id_front_iv);
        await("the front's crop", () -> screen.mFrontUri != null);
        // The cropped front must be a non-empty file, not just a URI.
        assertTrue(new File(screen.mFrontUri.getPath()).length() > 0);
        // Save stays disabled while only one side is set and becomes enabled once the rear is
        // cropped as well.
        assertEquals(false, screen.mBinding.preservationTv.isEnabled());
        pickPhoto(screen, R.id.id_rear_iv);
        await("the rear's crop", () -> screen.mRearUri != null);
        assertTrue(screen.mBinding.preservationTv.isEnabled());
        screen.findViewById(R.id.preservation_tv).performClick();
        await("the upload", () -> record("doctors", "_id", "d1").has("identity"));
        // The wallet activity stays open under this screen and must update its own proof flag
        // after the upload.
        await("the wallet's proof", () -> wallet.isProve);
        assertTrue(screen.hasUpload);
    }

    @Test
    public void asksBeforeLeavingWithAnUnsavedSide() throws Exception {
        RewardIdentityActivity screen = (RewardIdentityActivity) open(openFromMe(R.id.wallet_ll), R.id.reward_identity_ll);
        takePhoto(screen, R.id.id_front_iv);
        await("the front's crop", () -> screen.mFrontUri != null);
        // Going back with only the front set and not saved raises the dialog checked below instead
        // of closing the screen.
        screen.mBinding.commonActionbar.getLeftIv().performClick();
        assertEquals("请上传完整的身份证信息，并保存", text(dialog().getWindow().getDecorView(), com.sq580.lib.frame.R.id.view_custom_dialog_content));
    }
}
