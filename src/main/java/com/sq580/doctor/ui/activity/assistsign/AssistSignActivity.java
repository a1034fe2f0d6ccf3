/*
 * Drives a form where a doctor signs up a resident for family-doctor service on the resident's
 * behalf, collecting the data into one shared AssistSignBody that the layout binds to and edits
 * directly. Side flows fill in parts of that body: tags fetched by ID number, an SMS or voice
 * verification code with a two-minute resend countdown, an avatar from presets or a cropped photo,
 * a handwritten signature saved to a PNG, attachment images, and service packages chosen on
 * another screen and delivered through EventBus. Submitting validates the fields in order and asks
 * the sign flow whether a package must be picked. It then uploads everything as one multipart
 * request on an IO thread and, when packages were chosen, buys them. The submit button is disabled
 * for the whole run, and each result path enables it again.
 */
package com.sq580.doctor.ui.activity.assistsign;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.sq580.doctor.GlideApp;
import com.sq580.doctor.R;
import com.sq580.doctor.common.Constants;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.databinding.ActAssistSignBinding;
import com.sq580.doctor.databinding.ItemDbPictureBinding;
import com.sq580.doctor.entity.netbody.assistsign.AssistSignBody;
import com.sq580.doctor.entity.netbody.assistsign.AssistSignVerifyCodeBody;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.BuyServicePackageBody;
import com.sq580.doctor.entity.sq580.TagsData;
import com.sq580.doctor.entity.sq580.family.JumpAssistSignData;
import com.sq580.doctor.entity.sq580.servicepackage.BdEnterSignSelectServicePack;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.entity.youtu.IdCardOcrResult;
import com.sq580.doctor.entity.zlsoft.ServicePackId;
import com.sq580.doctor.eventbus.SignBitmapEvent;
import com.sq580.doctor.eventbus.imgbrowser.DelImgEvent;
import com.sq580.doctor.eventbus.sign.AssistSignEvent;
import com.sq580.doctor.eventbus.sign.SelectSignServicePackageEvent;
import com.sq580.doctor.manager.sign.SignManager;
import com.sq580.doctor.net.DoctorNetUtil;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.base.ImageBrowserCountActivity;
import com.sq580.doctor.util.BitMapUtil;
import com.sq580.doctor.util.GlideEngine;
import com.sq580.doctor.util.IdCardCheckUtil;
import com.sq580.doctor.util.ImageLoaderUtils;
import com.sq580.doctor.util.MyCountDownTimer;
import com.sq580.doctor.util.PictureUtil;
import com.sq580.doctor.util.ServicePackageUtil;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.doctor.widgets.diafra.ServicePackageDialog;
import com.sq580.doctor.widgets.itemtouch.CallbackItemTouch;
import com.sq580.doctor.widgets.itemtouch.CustomItemTouchCallback;
import com.sq580.doctor.widgets.popuwindow.HandWriteSignPop;
import com.sq580.doctor.widgets.popuwindow.ResidentHeadPop;
import com.sq580.doctor.widgets.popuwindow.TagsPop;
import com.sq580.doctor.widgets.popuwindow.option.PopTwoOption;
import com.sq580.doctor.widgets.popuwindow.option.TwoOptionPop;
import com.sq580.lib.easynet.callback.BaseResponse;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 辅助签约
 */
public class AssistSignActivity extends BaseActivity<ActAssistSignBinding> implements View.OnClickListener, CallbackItemTouch, OnItemClickListener<String> {

    /**
     * Whole-string match for landline numbers, either hyphenated (3+8, 4+7 or 4+8 digits) or plain
     * runs of 11, 12, 7 or 8 digits; for example "020-12345678" and "1234567" pass, while "020
     * 12345678" fails because of the space.
     */
    public static Pattern TEL_PATTERN = Pattern.compile("\\d{3}-\\d{8}|\\d{4}-\\d{7}|\\d{4}-\\d{8}|\\d{11}|\\d{12}|\\d{7}|\\d{8}");

    public TagsPop mTagsPop;
    /**
     * Running count of tags ticked in the tag popup, capped at 8 by the item click handler and
     * re-seeded from the cached list each time the popup opens.
     */
    public int mSelectTagCount;
    /**
     * Tags fetched for the current ID number; cleared when identity text changes so the next tap
     * on the tag field fetches them again.
     */
    public List mTagList;
    /**
     * Single form model shared by data binding, validation, the multipart fields and the events
     * posted after signing.
     */
    public AssistSignBody mAssistSignBody;
    public MyCountDownTimer mCountDownTimer;//验证码的倒计时
    public TwoOptionPop mTwoOptionPop;
    public ResidentHeadPop mResidentHeadPop;
    public BaseMixtureDBAdapter mEnclosureAdapter;//上传附件

    public ServicePackageDialog mServicePackageDialog;//选择的服务包

    public BaseDBAdapter mServicePackageAdapter;//选择服务包后展示的数据

    /**
     * Sentinel entry in the attachment grid's data that marks the "add picture" tile; the adapter
     * compares items against this exact string to choose the view type.
     */
    public String mAddPushPictures = "ADD";
    public IdCardOcrResult mIdCardOcrResult;//ocr扫描实体

    public TwoOptionPop mScanIdCardPop;

    public boolean mIsOpenIdCardOcr;//ocr扫描

    public JumpAssistSignData mJumpAssistSignData; //带入的身份信息
    public HandWriteSignPop mHandWriteSignPop;//手写签名popu
    /**
     * Fixed pool of three worker threads created when the views are set up.
     */
    public ExecutorService mFixedThreadPool;
    /**
     * Set when a signature bitmap has been written to the signature file; assistSign only attaches
     * that file while this is true.
     */
    public boolean isHandWrite = false; //是否执行了手写签名

    /**
     * Puts the identity data under the key "selectServicePackageCode", which getBundleExtras reads
     * back under the same key.
     */
    public static void newInstance(BaseCompatActivity activity, JumpAssistSignData jumpAssistSignData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectServicePackageCode", jumpAssistSignData);
        activity.readyGo(AssistSignActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Falls back to false when the caller did not put "orcSwitch" in the bundle, as
        // newInstance does not.
        mIsOpenIdCardOcr = extras.getBoolean("orcSwitch", false);
        mJumpAssistSignData = (JumpAssistSignData) extras.getSerializable("selectServicePackageCode");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The layout calls back into this activity and its click handler through these bindings,
        // so they must be set before the views are used.
        mBinding.setAct(this);
        mBinding.setClick(this);
        mBinding.setIsOpenIdCardOcr(mIsOpenIdCardOcr);
        mBinding.setCanSendVerifyCode(true);
        mBinding.setSendVerifyCodeStr(getResources().getString(R.string.assist_sign_send));
        mAssistSignBody = new AssistSignBody();
        // The start time taken here is later formatted as the yyyy-MM-dd "startFrom" field at
        // submit.
        mAssistSignBody.setStartTime(System.currentTimeMillis());
        mFixedThreadPool = Executors.newFixedThreadPool(3);
        // With identity data passed in, the ID number and name are prefilled and the ID field is
        // locked so the carried identity cannot be edited.
        if (ValidateUtil.isValidate(mJumpAssistSignData)) {
            mAssistSignBody.setIdcard(mJumpAssistSignData.getIdCard());
            mAssistSignBody.setRealname(mJumpAssistSignData.getName());
            mBinding.idCardEd.setEnabled(false);
        }
        mBinding.setSignBody(mAssistSignBody);
        mBinding.setIsYzSocial(SignManager.INSTANCE.getSignFlow().isYzSocial());
        // The action-bar right text acts as the submit button; setRightBtnClick toggles its
        // clickability during submission.
        mBinding.commonActionbar.getRightTv().setOnClickListener((view) -> submitSignAssist());
        mTagsPop = new TagsPop();
        mResidentHeadPop = new ResidentHeadPop();
        mScanIdCardPop = new TwoOptionPop();

        // Both the ID-scan popup and the verification-code popup use the same two-option layout:
        // the first item has id first_item_tv and the second has second_item_tv.
        PopTwoOption popTwoOptionPop = new PopTwoOption("", "拍照", "从相册获取", "取消");
        mScanIdCardPop.initData(popTwoOptionPop, (view) -> {
            int i = view.getId();
            if (i == R.id.first_item_tv) {
                TalkingDataUtil.onEvent("signing", "协助签约-扫描身份证-拍照");
                // The camera or gallery picker only opens after the permission request succeeds,
                // through the group callback.
                checkAndShowRequestPermission("开启相机权限", "开启后，可使用相机拍摄身份证后进行OCR识别并核验真实性，以便于确认签约信息的真实性。社区580在未经许可前，不会访问您的相机", group -> selectImageFromCameraNext(), Manifest.permission.CAMERA);

            } else if (i == R.id.second_item_tv) {
                TalkingDataUtil.onEvent("signing", "协助签约-扫描身份证-从相册选择");
                checkAndShowRequestPermission("开启存储权限", "开启后，可选择手机相册中的身份证相片后进行OCR识别并核验真实性，以便于确认签约信息的真实性。社区580在未经许可前，不会访问您的存储空间", group -> selectImageFromLocalNext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            mScanIdCardPop.dismiss();
        });

        mServicePackageDialog = new ServicePackageDialog();

        mHandWriteSignPop = new HandWriteSignPop(this, this);
        // Dismissing the popup only clears its drawing pad; a bitmap that was already committed
        // stays in the image view and on disk.
        mHandWriteSignPop.setOnDismissListener(() -> mHandWriteSignPop.clear());
        mHandWriteSignPop.setSignCommit(new HandWriteSignPop.SignCommit() {
            @Override
            public void getSignBitmap(Bitmap bitmap) {
                handleSignBitmap(bitmap);
            }

            @Override
            public void clearBitmap() {
                clearSignBitmap();
            }
        });

        // The first listener handles the popup buttons and the second toggles single tags; only
        // the determine button writes the selection back into the body, so closing any other way
        // keeps the old tags.
        mTagsPop.initData(new ArrayList(), v -> {
            if (v.getId() == R.id.tag_tv_determine) {
                StringBuilder tagstr = new StringBuilder();
                StringBuilder tagstrUuid = new StringBuilder();

                // Names and UUIDs are joined in the same order, so position N of tagStr matches
                // position N of tagUuids; for example, ticking A(u1) and C(u3) gives "A,C" and
                // "u1,u3", and ticking none gives two empty strings.
                List<TagsData.TagsEntity> select = mTagsPop.getTagList();
                for (TagsData.TagsEntity tagsEntity : select) {
                    if (tagsEntity.isSelect()) {
                        //首个标签前不加逗号
                        if (TextUtils.isEmpty(tagstr)) {
                            tagstr.append(tagsEntity.getName());
                            tagstrUuid.append(tagsEntity.getTagUuid());
                        } else {
                            tagstr.append(",");
                            tagstr.append(tagsEntity.getName());
                            tagstrUuid.append(",");
                            tagstrUuid.append(tagsEntity.getTagUuid());
                        }
                    }
                }
                mAssistSignBody.setTagStr(tagstr.toString());
                mAssistSignBody.setTagUuids(tagstrUuid.toString());
            }
            mTagsPop.dismiss();
        }, (OnItemClickListener<TagsData.TagsEntity>) (v, position, item) -> {
            if (item.isSelect()) {
                mSelectTagCount--;
                mTagsPop.getTagList().get(position).setSelect(false);
            } else {
                if (mSelectTagCount < 8) {
                    mSelectTagCount++;
                    mTagsPop.getTagList().get(position).setSelect(true);
                } else {
                    showToast(getResources().getString(R.string.assist_sign_select_tag));
                }
            }
            mTagsPop.getAdapter().notifyItemChanged(position);
        });
        // Limits the name field to 20 characters in total, measured against the bound body's
        // current name instead of the filter's dest text; input that fails ValidateUtil check 1 is
        // dropped whole.
        InputFilter[] inputFilters = {(source, start, end, dest, dstart, dend) -> {
            if (!ValidateUtil.isValidate(1, source.toString())) {
                return "";
            }
            int length = 0;
            if (!TextUtils.isEmpty(mAssistSignBody.getRealname())) {
                length = mAssistSignBody.getRealname().length();
            }
            // For example, with an 18-character name and 5 pasted characters, 20-18 = 2 are kept;
            // at 20 or more, nothing is accepted.
            if (length < 20) {
                length = 20 - length;
                source = source.length() >= length ? source.toString().substring(0, length) : source;
            } else {
                source = "";
            }
            return source;
        }
        };
        mBinding.nameEd.setFilters(inputFilters);

        // Shows the service packages returned by the selection screen; it is filled only by
        // selectServicePackageEvent.
        mServicePackageAdapter = new BaseDBAdapter<>(R.layout.item_db_sign_service_package);
        mBinding.servicePackageRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.servicePackageRv.setNestedScrollingEnabled(false);
        mBinding.servicePackageRv.setAdapter(mServicePackageAdapter);

        mTwoOptionPop = new TwoOptionPop();
        PopTwoOption popTwoOption = new PopTwoOption("", "短信验证码", "语音验证码", "取消");
        // Type 1 is sent for the first option (SMS code) and type 2 for the second (voice code);
        // the popup closes whichever option was tapped.
        mTwoOptionPop.initData(popTwoOption, (view) -> {
            int i = view.getId();
            if (i == R.id.first_item_tv) {
                getVerificationCode(1);
            } else if (i == R.id.second_item_tv) {
                getVerificationCode(2);
            }
            mTwoOptionPop.dismiss();
        });
        initEnclosureAdapter();
        if (TempBean.INSTANCE.getSignConfig() != null) {
            // Whole years of validity, rounded down and at least 1: 6 months shows 1 year, 30
            // months shows 2 and 36 shows 3.
            int showYear = Math.max(TempBean.INSTANCE.getSignConfig().getExpiryMonth() / 12, 1);
            mBinding.signValidTipTv.setText(String.format("%d年", showYear));
        }
    }

    /**
     * Builds the five-column attachment grid whose data is image paths plus the trailing sentinel
     * tile, with drag reordering supplied through itemTouchOnMove.
     */
    public final void initEnclosureAdapter() {
        mBinding.enclosureRv.setNestedScrollingEnabled(false);
        CustomItemTouchCallback customItemTouchCallback = new CustomItemTouchCallback(this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(customItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.enclosureRv);

        SparseIntArray layoutIds = new SparseIntArray();
        layoutIds.put(0, R.layout.item_db_picture);
        layoutIds.put(1, R.layout.item_db_add_picture);
        // View type 1 (add tile) is chosen by string equality with the sentinel; every other entry
        // is treated as a picture path.
        mEnclosureAdapter = new BaseMixtureDBAdapter(this, layoutIds) {
            @Override
            public int getItemViewType(int position) {
                return mEnclosureAdapter.getItem(position).equals(mAddPushPictures) ? 1 : 0;
            }
        };
        // Picture tiles here never show a delete badge; deletion happens in the image browser,
        // which reports back through DelImgEvent.
        mEnclosureAdapter.setDecorator((holder, position, viewtype) -> {
            if (holder.getBinding() instanceof ItemDbPictureBinding) {
                ((ItemDbPictureBinding) holder.getBinding()).setHasDel(false);
            }

        });
        mBinding.enclosureRv.setLayoutManager(new GridLayoutManager(this, 5));
        mBinding.enclosureRv.setAdapter(mEnclosureAdapter);

        // Starts with only the add tile so the grid is never empty.
        mEnclosureAdapter.update(Arrays.asList(mAddPushPictures));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.service_package_ll:
                // Tags are passed to the package screen only while no package is chosen yet; once
                // packages exist, an empty tag string is passed together with the current
                // selection.
                String signTagStr = ValidateUtil.isValidate(mServicePackageAdapter.getData()) ? "" : mAssistSignBody.getTagStr();
                SignSelectServicePackageActivity.newInstance(this, new BdEnterSignSelectServicePack(signTagStr, mServicePackageAdapter.getData()));
                break;
            case R.id.head_iv:
                showSelectHead();
                break;
            case R.id.scan_idcard_tv://扫描身份证
                TalkingDataUtil.onEvent("signing", "协助签约-点击扫描身份证");
                mScanIdCardPop.show(getSupportFragmentManager());
                break;
            case R.id.send_tv://发送验证码
                mTwoOptionPop.show(getSupportFragmentManager());
                break;
            case R.id.tags_tv: //标签
                // Reuses cached tags when present; otherwise fetches them, which needs a valid ID
                // number first.
                if (ValidateUtil.isValidate(mTagList)) {
                    showTagDialog();
                } else {
                    getTagByNet();
                }

                break;
            case R.id.hand_write_ll://手写签名
                // Hides the keyboard first so it does not cover the signature pad.
                hideSoftInputView();
                mHandWriteSignPop.showPopupWindow();
                break;
            case R.id.orientation_tv://横屏输入
                // Landscape entry closes the portrait pad; the other screen replies with
                // SignBitmapEvent, handled in handleSignBitmapEvent.
                readyGo(LandscapeInputActivity.class);
                mHandWriteSignPop.dismiss();
                break;
        }
    }

    /**
     * Shows the signature and replaces the fixed file signWriteImg.png in the image directory,
     * which is the path assistSign later uploads; if writing fails, the stack trace is printed but
     * isHandWrite is already true.
     */
    public final void handleSignBitmap(Bitmap bitmap) {
        isHandWrite = true;
        mBinding.handWriteIv.setImageBitmap(bitmap);
        File file = new File(Constants.getImageDir(), "signWriteImg.png");
        if (file.exists()) {
            file.delete();
        }

        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Undoes handleSignBitmap: clears the flag, the preview and the saved file, so no signature
     * part is sent.
     */
    public final void clearSignBitmap() {
        isHandWrite = false;
        mBinding.handWriteIv.setImageBitmap(null);
        File file = new File(Constants.getImageDir(), "signWriteImg.png");
        if (file.exists()) {
            file.delete();
        }
    }

    public void setRightBtnClick(boolean enable) {
        mBinding.commonActionbar.getRightTv().setClickable(enable);
    }

    /**
     * Checks run in a fixed order and stop at the first failure: name of at least 2 characters,
     * mobile, verification code, optional landline, ID present, ID valid in upper case, street and
     * then address.
     */
    public final void submitSignAssist() {
        if (TextUtils.isEmpty(mAssistSignBody.getRealname()) || mAssistSignBody.getRealname().length() < 2) {
            showToast(getResources().getString(R.string.assist_sign_error_real_name));
            return;
        }
        if (TextUtils.isEmpty(mAssistSignBody.getMobile()) || !ValidateUtil.isValidate(0, mAssistSignBody.getMobile())) {
            showToast(getResources().getString(R.string.assist_sign_error_phone));
            return;
        }
        if (TextUtils.isEmpty(mAssistSignBody.getVerifycode())) {
            showToast(getResources().getString(R.string.assist_sign_error_verCode));
            return;
        }
        // The landline is optional; it is checked only when something was typed.
        if (!TextUtils.isEmpty(mAssistSignBody.getTel()) && !TEL_PATTERN.matcher(mAssistSignBody.getTel()).matches()) {
            showToast("请输入正确的固定电话");
            return;
        }
        if (TextUtils.isEmpty(mAssistSignBody.getIdcard())) {
            showToast(getResources().getString(R.string.assist_sign_error_idNumber_empty));
            return;
        }
        // Validated in upper case, so a lowercase check letter such as "x" passes here and is
        // stored upper-cased below.
        if (!TextUtils.isEmpty(IdCardCheckUtil.IDCardValidate(mAssistSignBody.getIdcard().toUpperCase()))) {
            showToast(getResources().getString(R.string.assist_sign_error_idNumber));
            return;
        }
        if (TextUtils.isEmpty(mAssistSignBody.getStreet())) {
            showToast(getResources().getString(R.string.assist_sign_error_street));
            return;
        }
        if (TextUtils.isEmpty(mAssistSignBody.getAddress())) {
            showToast(getResources().getString(R.string.assist_sign_error_address));
            return;
        }
        mAssistSignBody.setIdcard(mAssistSignBody.getIdcard().toUpperCase());
        mAssistSignBody.setStartFrom(TimeUtil.longToString(mAssistSignBody.getStartTime(), "yyyy-MM-dd"));
        // Disabled before the network call to block double submits; every result path below
        // enables it again, except the one that carries on into assistSign.
        setRightBtnClick(false);
        mLoadingDialog = LoadingDialog.newInstance(this, "正在添加居民信息...", false);
        // Asks the sign flow whether the resident needs a package picked; a list of packages
        // arrives through onResponse and other outcomes arrive as status codes through onError.
        SignManager.INSTANCE
                .getSignFlow()
                .judgeSignStatus(mAssistSignBody)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Sq580Observer(this) {

                    @Override
                    public void onError(int statue, String message) {
                        // On NORMAL_FLOW_CODE the loading dialog stays open because signing starts
                        // at once with no package id.
                        if (statue != HttpUrl.NORMAL_FLOW_CODE) {
                            mLoadingDialog.dismiss();
                        }
                        switch (statue) {
                            case HttpUrl.NORMAL_FLOW_CODE:
                                assistSign("");
                                break;
                            // These two statuses show a blocking dialog, and the button is enabled
                            // only after it is confirmed.
                            case HttpUrl.ZL_SOFT_HAS_SIGN_CODE:
                            case HttpUrl.ZL_SOFT_NO_FILE_CODE:
                                showOnlyConfirmCallback("签约失败", message, "确定", (dialog, action) -> {
                                    dialog.dismiss();
                                    setRightBtnClick(true);
                                });
                                break;
                            default:
                                showToast(message);
                                setRightBtnClick(true);
                                break;

                        }
                    }


                    // A non-empty package list must be answered through the dialog; an empty one
                    // aborts with a toast.
                    @Override
                    public void onResponse(Object data) {
                        List servicePackageList = (List) data;
                        mLoadingDialog.dismiss();
                        if (ValidateUtil.isValidate(servicePackageList)) {
                            // Consuming the back key keeps the dialog open until cancel or
                            // confirm, so the submit button state is always restored or carried
                            // forward.
                            mServicePackageDialog.initData(servicePackageList, view -> {
                                int i = view.getId();
                                if (i == R.id.cancel_tv) {
                                    setRightBtnClick(true);
                                    mServicePackageDialog.dismiss();
                                } else if (i == R.id.confirm_tv) {
                                    // Index -1 means no package ticked; the dialog stays open with
                                    // a toast.
                                    if (mServicePackageDialog.getSelectIndex() == -1) {
                                        showToast("请选择服务包");
                                        return;
                                    }
                                    mServicePackageDialog.dismiss();
                                    mLoadingDialog = LoadingDialog.newInstance(AssistSignActivity.this, "正在添加居民信息...", false);
                                    assistSign(mServicePackageDialog.getSelectServicePackId());
                                }
                            }, (dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
                            mServicePackageDialog.show(getSupportFragmentManager());
                        } else {
                            showToast(getResources().getString(R.string.assist_sign_error_no_service_package));
                            setRightBtnClick(true);
                        }

                    }
                });
    }

    /**
     * Finalises the derived fields, uploads the form with the signature and attachments, then
     * optionally buys the selected service packages.
     */
    public final void assistSign(String servicePackId) {
        if (!TextUtils.isEmpty(mAssistSignBody.getTagStr())) {
            // Tags go out comma-separated, with any "、" separators in the display string replaced
            // by ","; for example "A、B" becomes "A,B".
            mAssistSignBody.setTags(mAssistSignBody.getTagStr().replace("、", ","));
        } else {
            mAssistSignBody.setTags("");
        }
        if (mIdCardOcrResult != null) {
            // The OCR address is used as domicile only when the scanned ID equals the ID being
            // submitted; otherwise an empty string is sent.
            mAssistSignBody.setDomicilePlace(mAssistSignBody.getIdcard().equals(mIdCardOcrResult.getId()) ? mIdCardOcrResult.getAddress() : "");
        } else {
            mAssistSignBody.setDomicilePlace("");
        }
        if (!TextUtils.isEmpty(servicePackId)) {
            // A non-empty package id is wrapped as a JSON object built from ServicePackId and sent
            // in the "additional" field.
            mAssistSignBody.setServicePackId(GsonUtil.toJson(new ServicePackId(servicePackId)));
        } else {
            mAssistSignBody.setServicePackId("");
        }
        // Captures the list current at this call; the parts are built on the IO thread because
        // attachment compression and file reads must stay off the main thread.
        Observable.just(mImageItems).subscribeOn(Schedulers.io()).flatMap(item -> {
            //构造上传请求，类似web表单
            List<MultipartBody.Part> parts = new ArrayList<>();
            // Plain form fields come first, followed by the optional "signature" part and then one
            // part per attachment.
            Collections.addAll(parts, DoctorNetUtil.getPartByMap(handleSignData()));

            // Reads the same fixed file that handleSignBitmap writes.
            if (isHandWrite) {
                File file = new File(Constants.getImageDir() + File.separator + "signWriteImg.png");
                //构建body，字段名即模拟form表单里面的name
                RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/octet-stream"), file);
                parts.add(MultipartBody.Part.createFormData("signature", file.getName(), body));
            }

            for (int i = 0; i < item.size(); i++) {
                // Each attachment is passed through BitMapUtil.compressPicture before upload, and
                // parts are named contactImg1, contactImg2 and so on in list order.
                File f = new File(BitMapUtil.compressPicture(ImageLoaderUtils.getPath((LocalMedia) item.get(i)), 250));
                RequestBody requestFile = RequestBody.create(okhttp3.MediaType.parse("application/octet-stream"), f);
                parts.add(MultipartBody.Part.createFormData("contactImg" + (i + 1), f.getName(), requestFile));
            }

            // Failures of this call are tagged with SIGN_ERROR_CODE, so onError can tell them
            // apart from the purchase step.
            return NetManager.INSTANCE.getSq580SignService().sign(parts.toArray(new MultipartBody.Part[0]));
        }).compose(DoctorNetUtil.handleSignResultOnIO(HttpUrl.SIGN_ERROR_CODE))
                .flatMap(signSuccess -> {
                    // Reached only after signing succeeded; with no selected packages, the empty
                    // Observable completes the chain directly into onComplete.
                    TalkingDataUtil.onEvent("signing", "协助签约成功");
                    if (TextUtils.isEmpty(mAssistSignBody.getSignServicePackageStr())) {
                        return Observable.empty();
                    } else {
                        return NetManager.INSTANCE.getSq580SignService().buyServicePackage(new BuyServicePackageBody(mAssistSignBody.getSignServicePackageStr(), mAssistSignBody.getIdcard()));
                    }
                })
                .compose(DoctorNetUtil.handleSignResultOnMain(HttpUrl.BUY_SERVICE_PACKAGE_ERROR_CODE)).compose(bindToLifecycle()).subscribe(new Sq580Observer(this) {
            // Fires on success, with or without a package purchase; AssistSignEvent carries the
            // body to other subscribers before the closing dialog.
            @Override
            public void onComplete() {
                mLoadingDialog.dismiss();
                postEvent(new AssistSignEvent(mAssistSignBody));
                setRightBtnClick(true);
                showOnlyConfirmCallback("签约成功，已短信通知签约居民。", "好的", (dialog, action) -> {
                    dialog.dismiss();
                    finish();
                });
            }

            @Override
            public void onError(int statue, String message) {
                mLoadingDialog.dismiss();
                setRightBtnClick(true);
                // A sign failure leaves the form open for another try.
                switch (statue) {
                    case HttpUrl.SIGN_ERROR_CODE:
                        showToast(message);
                        break;
                    // The resident is already signed at this point, so the success event is still
                    // posted and the screen closes despite the failed purchase.
                    case HttpUrl.BUY_SERVICE_PACKAGE_ERROR_CODE:
                        postEvent(new AssistSignEvent(mAssistSignBody));
                        showToast("服务包购买失败，请联系客服。");
                        finish();
                        break;
                    default:
                        showToast(message);
                        break;
                }


            }

            @Override
            public void onResponse(Object data) {
            }
        });
    }


    /**
     * Builds the plain form fields of the multipart request; headdir, tagUuids and phone are left
     * out when empty, while the other keys are always put, even when their value is null.
     */
    public final Map handleSignData() {
        Map signMap = new HashMap();
        signMap.put("realname", mAssistSignBody.getRealname());
        signMap.put("mobile", mAssistSignBody.getMobile());
        signMap.put("tags", mAssistSignBody.getTags());
        signMap.put("verifycode", mAssistSignBody.getVerifycode());
        signMap.put("idcard", mAssistSignBody.getIdcard());
        signMap.put("street", mAssistSignBody.getStreet());
        signMap.put("address", mAssistSignBody.getAddress());
        if (!TextUtils.isEmpty(mAssistSignBody.getHeaddir())) {
            signMap.put("headdir", mAssistSignBody.getHeaddir());
        }
        signMap.put("domicilePlace", mAssistSignBody.getDomicilePlace());
        // The server field name "additional" carries the JSON package id set in assistSign, or an
        // empty string.
        signMap.put("additional", mAssistSignBody.getServicePackId());
        if (!TextUtils.isEmpty(mAssistSignBody.getTagUuids())) {
            signMap.put("tagUuids", mAssistSignBody.getTagUuids());
        }
        signMap.put("startFrom", mAssistSignBody.getStartFrom());
        if (!TextUtils.isEmpty(mAssistSignBody.getTel())) {
            signMap.put("phone", mAssistSignBody.getTel());
        }
        return signMap;
    }

    /**
     * 选择头像
     */
    public final void showSelectHead() {
        // Presets decode a bundled drawable and upload it at once; camera and gallery go through
        // permission, crop and then headListener, so bitmap stays null for them and nothing is
        // uploaded here.
        mResidentHeadPop.initData(v -> {
            Bitmap bitmap = null;
            int i = v.getId();
            if (i == R.id.head_pic_1) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.assist_sign_headpic_01);
            }
            if (i == R.id.head_pic_2) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.assist_sign_headpic_02);
            }
            if (i == R.id.head_pic_3) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.assist_sign_headpic_03);
            }
            if (i == R.id.head_pic_4) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.assist_sign_headpic_04);
            }
            if (i == R.id.head_pic_5) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.assist_sign_headpic_05);
            }
            if (i == R.id.head_pic_6) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.assist_sign_headpic_06);
            }
            if (i == R.id.head_pic_7) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.assist_sign_headpic_07);
            }
            if (i == R.id.head_pic_8) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.assist_sign_headpic_08);
            }
            if (i == R.id.select_image_camera) {
                checkAndShowRequestPermission("开启相机权限", "开启后，可使用相机拍摄照片剪裁后作为居民账号的个性化头像，以便于确认签约信息的真实性。社区580在未经许可前，不会访问您的相机", group -> selectImageFromCameraNext(), Manifest.permission.CAMERA);
            }
            if (i == R.id.select_image_gallery) {
                checkAndShowRequestPermission("开启存储权限", "开启后，可选择手机相册中的相片剪裁好欧作为居民账号的个性化头像，以便于确认签约信息的真实性。社区580在未经许可前，不会访问您的存储空间", group -> selectImageFromLocalNext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            mResidentHeadPop.dismiss();
            // Null when a camera, gallery or unmatched view was tapped.
            if (bitmap != null) {
                mBinding.headIv.setImageBitmap(bitmap);
                uploadHeadPic(bitmap);
            }
        });
        // The keyboard is hidden so it does not cover the popup.
        hideSoftInputView();
        mResidentHeadPop.show(getSupportFragmentManager());
    }


    /**
     * Requires a mobile that passes the same check as at submit; the countdown starts only after
     * the server accepts the request, so a failed send leaves the button usable.
     */
    public final void getVerificationCode(int type) {
        if (TextUtils.isEmpty(mAssistSignBody.getMobile()) || !ValidateUtil.isValidate(0, mAssistSignBody.getMobile())) {
            showToast(getResources().getString(R.string.assist_sign_error_phone));
            return;
        }
        mLoadingDialog = LoadingDialog.newInstance(this, "发送中...", false);
        // type is 1 or 2, as passed from the verification-code popup.
        AssistSignVerifyCodeBody body = new AssistSignVerifyCodeBody(mAssistSignBody.getMobile(), type);
        NetManager.INSTANCE.getSq580Service().getSignAssistVerifyCode(body).compose(this.transformerOnMain()).subscribe(new Sq580Observer(this) {
            @Override
            public void onComplete() {
                mLoadingDialog.dismiss();
                // Restarts the resend countdown after a successful send.
                openCountDown();
            }

            @Override
            public void onError(int statue, String message) {
                mLoadingDialog.dismiss();
                showToast(message);
            }

            @Override
            public void onResponse(Object data) {
            }
        });
    }

    /**
     * 选择的身份信息改变时 ， 标签清空 ，重新选择
     */
    public void onTextChanged(CharSequence s) {
        // Runs only when tags were chosen: it warns, wipes the tag names and UUIDs, and drops the
        // cache so tags are fetched again for the new identity.
        if (!TextUtils.isEmpty(mAssistSignBody.getTagStr())) {
            showToast(getResources().getString(R.string.assist_sign_reselection_tag));
            mAssistSignBody.setTagStr("");
            mAssistSignBody.setTagUuids("");
            mTagList = null;
        }
    }


    /**
     * Safe to call before any countdown exists, because the null check skips cancelling then.
     */
    public final void cancelCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Cancels any previous timer first so two timers never fight over the button text.
     */
    public final void openCountDown() {
        cancelCountDown();
        // 120,000 ms in total with one tick per second; the sending button stays disabled while it
        // runs.
        mCountDownTimer = new MyCountDownTimer(2 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.setCanSendVerifyCode(false);
                // Whole seconds left by integer division; for example, 65,400 ms left shows
                // "重新发送(65)".
                mBinding.setSendVerifyCodeStr("重新发送(" + (millisUntilFinished / 1000) + ")");
            }

            @Override
            public void onFinish() {
                mBinding.setCanSendVerifyCode(true);
                mBinding.setSendVerifyCodeStr("重新发送");
            }
        };
        mCountDownTimer.start();
    }


    /**
     * Refuses the picker once 9 attachments are held, which matches the picker's own limit of 9.
     */
    public final boolean checkEnclosureImg() {
        if (mImageItems.size() >= 9) {
            showToast("最多只能上传9张图片");
            return false;
        }
        return true;
    }

    /**
     * LocalMedia entries from the picker; their order sets the grid order and the contactImgN
     * numbering at upload.
     */
    public List mImageItems = new ArrayList();

    /**
     * 上传头像
     */
    public void uploadHeadPic(Bitmap bitmap) {
        // The avatar is scaled to a fixed 80×80, stored as a PNG, and Base64-encoded into headdir;
        // Base64.DEFAULT inserts line breaks into the encoded text.
        bitmap = zoomImg(bitmap);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] bytes = byteArrayOutputStream.toByteArray();
        mAssistSignBody.setHeaddir(Base64.encodeToString(bytes, Base64.DEFAULT));
    }

    /*
     *把图片变成指定大小
     * newWidth图片的宽
     * newHeight图片的高
     */
    public static Bitmap zoomImg(Bitmap bm) {
        // 获得图片的宽高
        int width = bm.getWidth();
        // Scales each axis independently to 80 pixels, so the aspect ratio is not kept; for
        // example, a 400×200 image gets scale factors 0.2 and 0.4 and becomes 80×80.
        int height = bm.getHeight();
        // 设置想要的大小
        int newWidth = 80;
        int newHeight = 80;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // createBitmap applies the matrix to the full source rectangle, so the result comes out at
        // the scaled size.
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    /**
     * Crop step for avatar pictures, run through UCrop with Glide loading the images.
     */
    public final CropFileEngine cropFileEngine = (fragment, srcUri, destinationUri, dataSource, requestCode) -> {
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        // Both loaders return early when ImageLoaderUtils.assertValidRequest fails for the
        // context, so nothing is loaded then.
        uCrop.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                if (!ImageLoaderUtils.assertValidRequest(context)) {
                    return;
                }
                Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener call) {
                if (!ImageLoaderUtils.assertValidRequest(context)) {
                    return;
                }
                // Decodes at most maxWidth by maxHeight and reports the bitmap to the crop
                // callback, or null when loading fails, so the crop screen always gets an answer.
                Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (call != null) {
                            call.onCall(null);
                        }
                    }
                });
            }
        });
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(this, R.color.default_theme_color));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.default_theme_color));
        options.setActiveControlsWidgetColor(ContextCompat.getColor(this, R.color.default_theme_color));
        // Zero rows and columns turn off the crop grid lines.
        options.setCropGridRowCount(0);
        options.setCropGridColumnCount(0);
        // Square crop with output capped at 100×100 pixels; uploadHeadPic then rescales it to
        // 80×80.
        options.withAspectRatio(1, 1);
        options.withMaxResultSize(100, 100);

        uCrop.withOptions(options);
        uCrop.start(fragment.getActivity(), fragment, requestCode);
    };
    /**
     * Receives the avatar picked by camera or gallery and uses only the first result.
     */
    public OnResultCallbackListener headListener = new OnResultCallbackListener() {
        @Override
        public void onResult(ArrayList result) {
            boolean isCut = ((LocalMedia) result.get(0)).isCut();
            // Uses the cropped file when a crop happened and the original path otherwise.
            String path = isCut ? ((LocalMedia) result.get(0)).getCutPath() : ImageLoaderUtils.getPath((LocalMedia) result.get(0));
            // Loads asynchronously; the preview and headdir update only once the image has been
            // decoded.
            GlideApp.with(AssistSignActivity.this).load(path).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    mBinding.headIv.setImageDrawable(resource);
                    uploadHeadPic(BitMapUtil.drawableToBitmap(resource));
                }
            });
        }

        @Override
        public void onCancel() {
        }
    };

    @Override
    public void onDestroy() {
        // Stops the countdown so its ticks no longer write to the binding after the screen is
        // destroyed.
        cancelCountDown();
        super.onDestroy();
    }

    /**
     * Camera capture goes through the square crop engine into headListener.
     */
    private void selectImageFromCameraNext() {
        PictureUtil.openCamera(this).setCropEngine(cropFileEngine).forResult(headListener);
    }

    /**
     * Gallery picking goes through the same crop engine and listener as the camera.
     */
    private void selectImageFromLocalNext() {
        PictureUtil.openGallery(this).setCropEngine(cropFileEngine).forResult(headListener);
    }

    /**
     * Fetches the tags for the entered ID number, caches them and opens the tag popup; an empty or
     * invalid ID stops with a toast before any request is made.
     */
    public void getTagByNet() {
        if (TextUtils.isEmpty(mAssistSignBody.getIdcard())) {
            showToast(getResources().getString(R.string.assist_sign_error_idNumber_empty));
            return;
        }

        // Unlike submit, the ID is validated as typed, without converting it to upper case.
        CharSequence temp = IdCardCheckUtil.IDCardValidate(mAssistSignBody.getIdcard());
        if (!TextUtils.isEmpty(temp)) {
            showToast(getResources().getString(R.string.assist_sign_error_idNumber));
            return;
        }

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("idCard", mAssistSignBody.getIdcard());

        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        Sq580Controller.INSTANCE.getTags(paramsMap, mUUID, new GenericsCallback<TagsData>(true) {
            @Override
            public void onCallResponse(TagsData tagsData) {
                mLoadingDialog.dismiss();
                // Cached so later taps on the tag field reuse it until identity text changes.
                mTagList = tagsData.getTags();
                showTagDialog();
            }

            @Override
            public TagsData parseNetworkResponse(BaseResponse baseResponse) throws Exception {
                return Sq580Controller.INSTANCE.parseTagsData(baseResponse, mErrMes);
            }

            @Override
            public void onCallError(int errorStatus, String message, Call call, Exception e) {
                mLoadingDialog.dismiss();
                showToast(message);
            }
        });
    }


    @Override
    public void itemTouchOnMove(int oldPosition, int newPosition) {
        // Moves touching the last position are ignored, which keeps the add tile at the end of the
        // grid.
        if (oldPosition == mEnclosureAdapter.getItemCount() - 1 || newPosition == mEnclosureAdapter.getItemCount() - 1) {
            return;
        }
        Collections.swap(mEnclosureAdapter.getData(), oldPosition, newPosition);
        mEnclosureAdapter.notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public void onItemClick(View view, int position, String item) {
        switch (view.getId()) {
            case R.id.add_iv:
                // At 9 images the picker is not opened at all.
                if (!checkEnclosureImg()) {
                    return;
                }
                //多选时把已选集合传回，保留选中效果
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setSelectionMode(SelectModeConfig.MULTIPLE).isDisplayCamera(true).setMaxSelectNum(9).setSelectedData(mImageItems).setSandboxFileEngine((context, srcPath, mineType, call) -> {
                    // Copies each picked file into the app sandbox and reports both the source and
                    // the sandbox path to the picker.
                    if (call != null) {
                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                    }
                }).forResult(new OnResultCallbackListener() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onResult(ArrayList result) {
                        List list = new ArrayList();
                        // The picker returns the full selection, previous picks included, so it
                        // replaces the list instead of adding to it.
                        mImageItems = result;
                        for (Object localMedia : mImageItems) {
                            list.add(ImageLoaderUtils.getPath((LocalMedia) localMedia));
                        }
                        // The add tile is appended only while fewer than 9 images are held, so a
                        // full grid shows no add tile.
                        if (list.size() < 9) {
                            list.add(mAddPushPictures);
                        }
                        mBinding.imgCountTv.setText("上传附件(" + mImageItems.size() + "/9)");
                        mEnclosureAdapter.update(list);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.thumbnail_img:
                ArrayList<String> imgs = new ArrayList<>();
                for (Object item1 : mImageItems) {
                    imgs.add(ImageLoaderUtils.getPath((LocalMedia) item1));
                }
                // The grid position is used as the index into the browser list, which matches
                // because the add tile comes after all pictures.
                ImageBrowserCountActivity.startImageBrowser(this, position, imgs, true);
                break;
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectServicePackageEvent(SelectSignServicePackageEvent event) {
        // Sent by the package selection screen; replaces the shown packages and the code string
        // that decides whether a purchase runs after signing.
        mServicePackageAdapter.update(event.getServicePackageDetailList());
        mAssistSignBody.setSignServicePackageStr(event.getCodeStr());
        // Shows "请选择" when no code string came back; otherwise shows the total price formatted
        // with the pattern "¥0.##".
        mBinding.selectServicePackageTv.setText(TextUtils.isEmpty(event.getCodeStr()) ? "请选择" : "合计：" + ServicePackageUtil.customFormat("¥0.##", event.getTotalPrice()));
    }


    /**
     * Cached tags keep their select flags, so the count is rebuilt here before the popup opens to
     * keep the limit of 8 accurate.
     */
    public final void showTagDialog() {
        if (ValidateUtil.isValidate(mTagList)) {
            mSelectTagCount = 0;
            for (Object s : mTagList) {
                TagsData.TagsEntity tempTag = (TagsData.TagsEntity) s;
                if (tempTag.isSelect()) {
                    mSelectTagCount++;
                }
            }
            mTagsPop.initData(mTagList);
            mTagsPop.show(getSupportFragmentManager());

        } else {
            showToast(getResources().getString(R.string.assist_sign_no_tag));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSignBitmapEvent(SignBitmapEvent event) {
        // The landscape screen either asks for the portrait pad again or sends back a finished
        // signature bitmap.
        if (event.isGoLandscape()) {
            mHandWriteSignPop.showPopupWindow();
        } else {
            handleSignBitmap(event.getBitmap());
        }
    }

    @SuppressWarnings("all")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delImgEvent(DelImgEvent event) {
        // Removes the image at the position reported by the browser, then rebuilds the path list.
        mImageItems.remove(event.getDelPosition());
        List list = new ArrayList();
        for (Object localMedia : mImageItems) {
            list.add(ImageLoaderUtils.getPath((LocalMedia) localMedia));
        }
        // The add tile is always appended here, since removing an image leaves fewer than 9.
        list.add(mAddPushPictures);
        mBinding.imgCountTv.setText("上传附件(" + mImageItems.size() + "/9)");
        mEnclosureAdapter.update(list);
    }

}
