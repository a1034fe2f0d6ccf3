/*
 * Collects front and rear ID-card photos and uploads them as a pair. On start it either shows
 * images from two paths passed through newInstance or asks the server which sides already exist.
 * Tapping a side sets isFront and opens a camera/gallery choice. The cropped result goes to
 * handleCrop, which stores it in mFrontUri or mRearUri and enables saving once both are set.
 * Saving uploads both URIs through a small thread pool. hasUpload and the URIs decide whether
 * leaving by back key or action bar needs a confirmation.
 */
package com.sq580.doctor.ui.activity.rewardstyle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sq580.doctor.GlideApp;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.databinding.ActRewardIdentityBinding;
import com.sq580.doctor.entity.sq580.UploadIdentityResult;
import com.sq580.doctor.entity.sq580.identity.GetIdentityData;
import com.sq580.doctor.entity.sq580.identity.IdentityData;
import com.sq580.doctor.eventbus.WalletChangeEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.PictureUtil;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.doctor.widgets.popuwindow.option.PopTwoOption;
import com.sq580.doctor.widgets.popuwindow.option.TwoOptionPop;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.CommonUtil;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.Call;

public class RewardIdentityActivity extends BaseActivity<ActRewardIdentityBinding> {

    /**
     * URIs of newly cropped local images; an upload needs both to be non-null.
     */
    public Uri mFrontUri, mRearUri;
    /**
     * Set true after a successful upload and reset by every new crop.
     */
    public boolean hasUpload = false;
    /**
     * Paths of already stored images passed in as extras; the first crop clears them to "".
     */
    public String mFrontPath, mRearPath;
    public TwoOptionPop mPictureSelecPop;
    public ExecutorService mFixedThreadPool;
    /**
     * Tells handleCrop which side the next cropped image fills; it is set when a side is tapped.
     */
    public boolean isFront;

    /**
     * The bundle keys here must match those read in getBundleExtras.
     */
    public static void newInstance(BaseCompatActivity activity, String frontPath, String rearPath) {
        Bundle mBundle = new Bundle();
        mBundle.putString("rewardIdentityFrontPath", frontPath);
        mBundle.putString("rewardIdentityRearPath", rearPath);
        activity.readyGo(RewardIdentityActivity.class, mBundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mFrontPath = extras.getString("rewardIdentityFrontPath");
        mRearPath = extras.getString("rewardIdentityRearPath");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);

        // The action bar's back icon goes through the same exit check as the back key.
        mBinding.commonActionbar.getLeftIv().setOnClickListener(v -> checkPicUpLoad());
        mFixedThreadPool = Executors.newFixedThreadPool(3);

        mBinding.preservationTv.setEnabled(false);

        mPictureSelecPop = new TwoOptionPop();
        PopTwoOption popTwoOption = new PopTwoOption("", "拍照", "从相册获取", "取消");
        // The handler runs for every item in the pop, cancel included, and dismisses it after any
        // choice.
        mPictureSelecPop.initData(popTwoOption, view -> {
            switch (view.getId()) {
                case R.id.first_item_tv:
                    selectImageFromCamera();
                    break;
                case R.id.second_item_tv:
                    selectImageFromLocal();
                    break;
                default:
                    break;
            }
            mPictureSelecPop.dismiss();
        });

        // Both paths are needed to skip the server query; if either is empty, the server is asked
        // instead.
        if (!TextUtils.isEmpty(mFrontPath) && !TextUtils.isEmpty(mRearPath)) {
            showNoTitleLoadingDialog("正在加载身份证图片...");
            loadIdCardIv(mFrontPath, mBinding.idFrontIv);
            loadIdCardIv(mRearPath, mBinding.idRearIv);
            mBinding.setShowFrontTv(false);
            mBinding.setShowRearTv(false);
            mBinding.setShowFrontIv(false);
            mBinding.setShowRearIv(false);
        } else {
            showNoTitleLoadingDialog("正在查询身份证信息...");
            getInfoStatus();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_front_iv:
                mPictureSelecPop.show(getSupportFragmentManager());
                isFront = true;
                break;
            case R.id.id_rear_iv:
                mPictureSelecPop.show(getSupportFragmentManager());
                isFront = false;
                break;
            case R.id.preservation_tv:
                postIdImgRequest();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkPicUpLoad();
        }
        return false;
    }

    public final void checkPicUpLoad() {
        // A confirmation appears only when a new image was picked and not uploaded since;
        // otherwise the screen closes at once.
        if (!hasUpload && (mFrontUri != null || mRearUri != null)) {
            showBaseDialog("确认退出？", "请上传完整的身份证信息，并保存", "退出", "继续编辑", R.color.default_theme_color, R.color.default_content_tint_tv_color, (dialog, action) -> {
                // Only the positive action closes the screen; the dialog is dismissed for either
                // choice.
                if (action == CustomDialogAction.POSITIVE) {
                    finish();
                }
                dialog.dismiss();
            });
        } else {
            finish();
        }
    }

    public final void postIdImgRequest() {
        if (mFrontUri != null && mRearUri != null) {
            showNoTitleLoadingDialog("正在上传中...");
            // Both cropped images go in a single request, started from a pool thread.
            mFixedThreadPool.execute(() -> Sq580Controller.INSTANCE.sendUploadIdentity(mFrontUri, mRearUri, mUUID, new GenericsCallback<UploadIdentityResult>(this) {

                @Override
                public void onCallResponse(UploadIdentityResult response) {
                    hideDialog();
                    TalkingDataUtil.onEvent("wallet", "钱包身份证上传成功数");
                    showOnlyContent("上传成功");
                    // The success message is hidden again after 500 ms through mHandler.
                    mHandler.postDelayed(() -> hideDialog(), 500);
                    // Marking the upload done lets the user leave without the exit prompt; saving
                    // stays disabled until another crop.
                    hasUpload = true;
                    postEvent(new WalletChangeEvent(3));
                    mBinding.setCanSaveImg(false);
                }

                @Override
                public void onCallError(int type, String msg, Call call, Exception e) {
                    hideDialog();
                    showToast(msg);
                }
            }));
        } else {
            showToast("未填写完整的身份证信息");
        }
    }

    public final void loadIdCardIv(String url, ImageView target) {
        GlideApp.with(this)
                .load(url)
                .signature(new ObjectKey(Long.toString(System.currentTimeMillis())))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.icon_water_mark)
                .error(R.drawable.icon_water_mark)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        //网络图片加载完成或失败后隐藏等待框
                        hideDialog();
                        // Returning false lets Glide still put the error drawable into the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //网络图片加载完成或失败后隐藏等待框
                        hideDialog();
                        // Returning false lets Glide still set the loaded image into the view.
                        return false;
                    }
                })
                .centerCrop()
                .transform(new RoundedCornersTransformation(PixelUtil.dp2px(5), 0))
                .into(target);
    }

    public void getInfoStatus() {
        Map<String, String> map = new HashMap<>();
        map.put("token", HttpUrl.TOKEN);
        Sq580Controller.INSTANCE.getIdentity(map, mUUID, new GenericsCallback<GetIdentityData>(this) {
            @Override
            public void onCallResponse(GetIdentityData response) {
                hideDialog();
                IdentityData identityData = response.getData();

                // Each side is handled on its own: a returned URL loads the image and hides that
                // side's hint text and icon, and an empty one shows them.
                if (!TextUtils.isEmpty(identityData.getFront())) {
                    loadIdCardIv(identityData.getFront(), mBinding.idFrontIv);
                    mBinding.setShowFrontTv(false);
                    mBinding.setShowFrontIv(false);
                } else {
                    mBinding.setShowFrontTv(true);
                    mBinding.setShowFrontIv(true);
                }

                if (!TextUtils.isEmpty(identityData.getRear())) {
                    loadIdCardIv(identityData.getRear(), mBinding.idRearIv);
                    mBinding.setShowRearIv(false);
                    mBinding.setShowRearTv(false);
                } else {
                    mBinding.setShowRearIv(true);
                    mBinding.setShowRearTv(true);
                }
            }

            @Override
            public void onCallError(int type, String msg, Call call, Exception e) {
                hideDialog();
                // For type 1004, the "not uploaded" toast appears only when the presenter did not
                // already show its own message.
                if (type == 1004) {
                    if (!mIBasePresenter.showErrorMsg(type, msg)) {
                        showToast("未上传身份证");
                    }
                } else {
                    if (!mIBasePresenter.showErrorMsg(type, msg)) {
                        showToast(msg);
                    }
                }
            }
        });
    }

    public void selectImageFromCamera() {
        if (!CommonUtil.checkSdCard()) {
            showToast("上传身份证需要sdcard支持！");
        } else {
            // The camera result is cropped through cropFileEngine and then delivered to
            // cropListener.
            PictureUtil.openCamera(this).setCropEngine(cropFileEngine).forResult(cropListener);
        }
    }

    public void selectImageFromLocal() {
        if (!CommonUtil.checkSdCard()) {
            showToast("上传身份证需要sdcard支持！");
        } else {
            PictureUtil.openGallery(this).setCropEngine(cropFileEngine).forResult(cropListener);
        }
    }

    /**
     * Starts the crop from the picker's fragment with its request code, so the picker receives the
     * crop result and later reports its cut path.
     */
    public final CropFileEngine cropFileEngine = (fragment, srcUri, destinationUri, dataSource, requestCode) ->
            UCrop.of(srcUri, destinationUri, dataSource).start(fragment.getActivity(), fragment, requestCode);

    /**
     * The picked photo comes back cropped; handleCrop takes it as the crop's own result.
     */
    public final OnResultCallbackListener<LocalMedia> cropListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Only the first picked item is used; its cut path is wrapped in an intent so
            // handleCrop can read it the same way as a direct crop result.
            handleCrop(new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(new File(result.get(0).getCutPath()))));
        }

        @Override
        public void onCancel() {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Crop results that come back through the activity, rather than through the
                // picker, also end in handleCrop.
                case UCrop.REQUEST_CROP:
                    handleCrop(data);
                    break;
                default:
                    break;
            }
        }
    }

    public final void handleCrop(Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        // The first crop discards the images shown from the passed paths. For example, opened with
        // both paths and the front then cropped, both paths are cleared and both views emptied;
        // the front then shows the new image, and the rear stays empty until it is cropped too.
        if (!TextUtils.isEmpty(mFrontPath)) {
            mFrontPath = "";
            mBinding.setShowRearTv(true);
            mBinding.setShowFrontIv(true);
            mBinding.idFrontIv.setImageDrawable(null);
        }

        if (!TextUtils.isEmpty(mRearPath)) {
            mRearPath = "";
            mBinding.setShowFrontTv(true);
            mBinding.setShowRearIv(true);
            mBinding.idRearIv.setImageDrawable(null);
        }

        if (isFront) {
            mFrontUri = resultUri;
            loadIdCardIv("file://" + mFrontUri.getPath(), mBinding.idFrontIv);
            mBinding.setShowFrontTv(false);
        } else {
            mRearUri = resultUri;
            mBinding.setShowRearTv(false);
            loadIdCardIv("file://" + mRearUri.getPath(), mBinding.idRearIv);
        }
        // Any new crop counts as not uploaded. Saving is enabled only when both sides have URIs,
        // so after a front-only crop it stays off.
        hasUpload = false;
        mBinding.setCanSaveImg(mFrontUri != null && mRearUri != null);
    }
}
