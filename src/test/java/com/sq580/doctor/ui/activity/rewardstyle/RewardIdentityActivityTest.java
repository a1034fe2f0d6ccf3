package com.sq580.doctor.ui.activity.rewardstyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.fragment.me.MeTest;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RewardIdentityActivityTest extends MeTest {
    /**
     * The extra UCrop.getOutput reads (UCrop keeps its name private).
     */
    private static final String OUTPUT = "com.yalantis.ucrop.OutputUri";

    /**
     * Picks a side of the card, takes a photo and hands the screen the cropped photo, as the cropper returns it.
     */
    private void crop(RewardIdentityActivity screen, int side, String name) throws IOException {
        screen.findViewById(side).performClick();
        settle();
        screen.mPictureSelecPop.requireView().findViewById(R.id.first_item_tv).performClick();
        File photo = new File(app.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(OUTPUT, Uri.fromFile(photo)));
    }

    @Test
    public void uploadsBothSidesAndTheWalletCountsTheProof() throws Exception {
        WalletActivity wallet = (WalletActivity) openFromMe(R.id.wallet_ll);
        RewardIdentityActivity screen = (RewardIdentityActivity) open(wallet, R.id.reward_identity_ll);
        await("the identity query", () -> "未上传身份证".equals(toast()));
        crop(screen, R.id.id_front_iv, "front");
        assertEquals(false, screen.mBinding.preservationTv.isEnabled());
        crop(screen, R.id.id_rear_iv, "rear");
        screen.findViewById(R.id.preservation_tv).performClick();
        await("the upload", () -> record("doctors", "_id", "d1").has("identity"));
        await("the wallet's proof", () -> wallet.isProve);
        assertTrue(screen.hasUpload);
    }

    @Test
    public void asksBeforeLeavingWithAnUnsavedSide() throws Exception {
        RewardIdentityActivity screen = (RewardIdentityActivity) open(openFromMe(R.id.wallet_ll), R.id.reward_identity_ll);
        crop(screen, R.id.id_front_iv, "front");
        screen.mBinding.commonActionbar.getLeftIv().performClick();
        assertEquals("请上传完整的身份证信息，并保存", text(dialog().getWindow().getDecorView(), com.sq580.lib.frame.R.id.view_custom_dialog_content));
    }
}
