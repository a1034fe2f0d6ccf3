/*
 * Runs the scan screen as the view side of CapturePresenterImpl: lifecycle calls are forwarded to
 * the presenter, and the presenter reaches the preview surface, crop frame and scan-line animator
 * through the getters here. The light button and the picture button share one click listener
 * passed in through initialized. A picture picked from the gallery is decoded here with
 * CaptureActivityHandler.decode over the whole bitmap, and a found text goes to the interactor's
 * handleDecode, the same call the camera handler makes on a successful frame.
 */
package com.sq580.lib.qrcode.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.sq580.lib.qrcode.R;
import com.sq580.lib.qrcode.interactor.impl.CaptureInteractorImpl;
import com.sq580.lib.qrcode.presenter.impl.CapturePresenterImpl;
import com.sq580.lib.qrcode.utils.CaptureActivityHandler;
import com.sq580.lib.qrcode.utils.camera.CameraManager;
import com.sq580.lib.qrcode.view.ICaptureView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The scan screen: the camera preview with a crop frame and a moving scan line. The code found in
 * the frame (or in a picked picture) goes back under "url" with result code 200. The extra
 * "qrCodeTip" is the tip shown under the frame.
 */
public class CaptureActivity extends AppCompatActivity implements ICaptureView {
    /**
     * Request code that onActivityResult checks, so that results of other requests are ignored.
     */
    private static final int REQUEST_PICTURE = 1;
    private CapturePresenterImpl mPresenter;
    private RelativeLayout mCaptureContainer;
    private SurfaceView mCapturePreview;
    private FrameLayout mCaptureCropView;
    private View mLightBtn;
    /**
     * Stays null until initScanMaskAnimator runs, so getScanMaskObjectAnimator returns null before
     * the camera opens.
     */
    private ObjectAnimator mScanMaskObjectAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        mPresenter = new CapturePresenterImpl(this, this);
        mPresenter.initialized();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        // The presenter pauses before the activity's own onPause.
        mPresenter.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the activity is destroyed.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initialized(View.OnClickListener onClick) {
        mCaptureContainer = findViewById(R.id.capture_container);
        mCapturePreview = findViewById(R.id.capture_preview);
        mCaptureCropView = findViewById(R.id.capture_crop_view);
        mLightBtn = findViewById(R.id.capture_light_btn);
        mLightBtn.setOnClickListener(onClick);
        findViewById(R.id.capture_picture_btn).setOnClickListener(onClick);
        ((Toolbar) findViewById(R.id.common_toolbar)).setNavigationOnClickListener(v -> finish());
        // Without the extra, the layout's own tip text stays.
        String tip = getIntent().getStringExtra("qrCodeTip");
        if (tip != null) {
            ((TextView) findViewById(R.id.capture_scan_tips)).setText(tip);
        }
    }

    /** Moves the scan line up and down the crop frame; called once the camera is open. */
    public void initScanMaskAnimator() {
        View scanMask = findViewById(R.id.capture_scan_mask);
        // The line travels from the top of the frame to its height minus the line's height, so it
        // never leaves the frame; for example, a 600 px frame and a 4 px line give a range of 0 to
        // 596. Both views must already be laid out, or the range collapses to 0.
        mScanMaskObjectAnimator = ObjectAnimator.ofFloat(scanMask, View.TRANSLATION_Y, 0,
                mCaptureCropView.getHeight() - scanMask.getHeight());
        // 2000 ms each way; REVERSE makes each repeat run back up instead of jumping to the top.
        mScanMaskObjectAnimator.setDuration(2000);
        mScanMaskObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mScanMaskObjectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mScanMaskObjectAnimator.start();
    }

    @Override
    public void displayFrameworkBugMessageAndExit() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.msg_camera_framework_bug)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    @Override
    public RelativeLayout getCaptureContainer() {
        return mCaptureContainer;
    }

    @Override
    public SurfaceView getCapturePreview() {
        return mCapturePreview;
    }

    @Override
    public FrameLayout getCaptureCropView() {
        return mCaptureCropView;
    }

    @Override
    public ObjectAnimator getScanMaskObjectAnimator() {
        return mScanMaskObjectAnimator;
    }

    @Override
    public void switchLight(CameraManager cameraManager) {
        // The button state is read back from the manager rather than set from the flip, so it
        // stays unselected if the torch could not be turned on, for example when the camera is not
        // open.
        cameraManager.setTorch(!cameraManager.isTorchOn());
        mLightBtn.setSelected(cameraManager.isTorchOn());
    }

    @Override
    public void navigateToImagePicker() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other requests and empty results are ignored.
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = null;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // A null crop decodes the whole picture; an unreadable image gives a null bitmap,
            // which decode turns into null text.
            text = CaptureActivityHandler.decode(BitmapFactory.decodeStream(in), null);
        } catch (IOException e) {
            // A read failure leaves text null, so the user gets the same toast as for a picture
            // without a code.
            Log.w("CaptureActivity", "cannot read picture", e);
        }
        if (text == null) {
            Toast.makeText(this, R.string.tips_decode_null, Toast.LENGTH_SHORT).show();
        } else {
            ((CaptureInteractorImpl) mPresenter.mCaptureInteractor).handleDecode(text, null);
        }
    }
}
