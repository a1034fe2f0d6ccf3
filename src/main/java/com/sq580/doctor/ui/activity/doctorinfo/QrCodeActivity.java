/*
 * Builds a QR code for the doctor's share link from the cached profile's sid and the first team's
 * tid, then shows it. If either id is missing, a single-button dialog closes the screen. Otherwise
 * the URL is formatted and any old qrcode.png is deleted. QRCodeUtil then writes the image to that
 * file, and the file is decoded into the ImageView.
 */
package com.sq580.doctor.ui.activity.doctorinfo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.sq580.doctor.R;
import com.sq580.doctor.common.Constants;
import com.sq580.doctor.databinding.ActivityQrCodeBinding;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.QRCodeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;

import java.io.File;

public class QrCodeActivity extends BaseActivity<ActivityQrCodeBinding> {
    // 二维码中心存在的sid
    public String mSid = "";
    // 二维码中心存在的tid
    public String mTid = "";
    public final String DEFAULT_URL = HttpUrl.SHARE_HOST + "?page=product";

    @Override
    public void initViews(Bundle savedInstanceState) {
        DoctorInfoData doctorInfo = TempBean.INSTANCE.getDoctorInfoData();
        mBinding.setDoctorInfo(doctorInfo);

        if (doctorInfo != null) {
            mSid = doctorInfo.getSid();
            if (ValidateUtil.isValidate(doctorInfo.getTeam())) {
                DoctorInfoData.DoctorInfoTeamBean doctorInfoTeamBean = doctorInfo.getTeam().get(0);
                mTid = doctorInfoTeamBean.getTid();
            }
        }

        // This check covers a null profile, an empty team list, and empty or null ids. The return
        // means no URL is ever built with a blank id.
        if (TextUtils.isEmpty(mSid) || TextUtils.isEmpty(mTid)) {
            showOnlyConfirmCallback(getString(R.string.create_qrcode_erro_tips), getString(R.string.dialog_enter),
                    (d, action) -> {
                        d.dismiss();
                        finish();
                    });
            return;
        }


        // The result is DEFAULT_URL followed by
        // "&media=1&role=doctor&uid=<USER_ID>&sid=<sid>&tid=<tid>&channel=APPQR". DEFAULT_URL
        // already carries "?page=product", so every extra parameter starts with "&".
        final String finalUrl = String.format("%s&media=1&role=doctor&uid=%s&sid=%s&tid=%s&channel=APPQR", DEFAULT_URL, HttpUrl.USER_ID, mSid, mTid);

        final Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_creat_qrcode);
        final String outPath = Constants.getImageDir() + "qrcode.png";

        final File file = new File(outPath);
        // Deleting the old file first means a failed generation cannot leave an earlier image to
        // be decoded.
        if (file.exists()) {
            file.delete();
        }

        // Generation runs later through mHandler rather than inline in initViews. The image is set
        // only when createQRImage reports success and the file decodes to a non-null 500x500
        // bitmap; otherwise the view keeps its layout content.
        mHandler.post(() -> {
            boolean isCreatSuccess = QRCodeUtil.createQRImage(finalUrl, 500, 500, logoBitmap, outPath);
            if (isCreatSuccess) {
                Bitmap QRBitmap = BitmapFactory.decodeFile(outPath);
                if (QRBitmap != null) {
                    mBinding.qrCodeQrpic.setImageBitmap(QRBitmap);
                }
            }
        });
    }
}
