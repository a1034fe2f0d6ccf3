/*
 * Shows a finished blood-pressure reading and saves it with the patient's name and either a phone
 * number or an ID card number. The reading arrives through the "bpMeasureResult" bundle entry. The
 * patient fields live in mUploadPersonalBody, which initViews binds to the person form and the
 * save button reads. Saving validates those fields, stores the record in the local database and
 * uploads it, then writes the upload status back to that row and closes the screen. Leaving by
 * back or the header icon goes through a confirm dialog.
 */
package com.sq580.doctor.ui.activity.toolkit.bp;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.database.UploadMeasureBody;
import com.sq580.doctor.database.UploadMeasureBodyDao;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.databinding.ActBpResultBinding;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadPersonalBody;
import com.sq580.doctor.entity.sq580.toolkit.BpMeasureResult;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.BtMeasureConvertUtil;
import com.sq580.doctor.util.IdCardCheckUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

public class BpResultActivity extends BaseActivity<ActBpResultBinding> implements View.OnClickListener {

    public UploadMeasureBodyDao mUploadMeasureBodyDao;
    public BpMeasureResult mBpMeasureResult;
    public UploadPersonalBody mUploadPersonalBody;

    /**
     * Created here so the object already exists when initViews binds it into the person form.
     */
    public BpResultActivity() {
        mUploadPersonalBody = new UploadPersonalBody();
    }

    /**
     * The "bpMeasureResult" key must match the one getBundleExtras reads, and the result travels
     * as a Serializable.
     */
    public static void newInstance(BaseCompatActivity activity, BpMeasureResult bpMeasureResult) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bpMeasureResult", bpMeasureResult);
        activity.readyGo(BpResultActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mBpMeasureResult = (BpMeasureResult) extras.getSerializable("bpMeasureResult");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        mBinding.customHead.getLeftIv().setOnClickListener(view -> showExitDialog());

        mBinding.setAct(this);
        mBinding.setItem(mBpMeasureResult);

        mBinding.includePersonMes.setPerson(mUploadPersonalBody);
        mBinding.includePersonMes.setAct(this);

        // Fetched once here, and the save branch inserts the new record through this DAO.
        mUploadMeasureBodyDao = DaoUtil.INSTANCE.getDaoSession().getUploadMeasureBodyDao();
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            // Switches the form to ID card entry and clears its text; the save branch later picks
            // which field to check by whether phoneEt is visible.
            case R.id.select_identify_ll:
                mBinding.includePersonMes.identifyEt.setVisibility(View.VISIBLE);
                mBinding.includePersonMes.phoneEt.setVisibility(View.GONE);
                mBinding.includePersonMes.identifyStatusTv.setTextColor(Color.parseColor("#00aaee"));
                mBinding.includePersonMes.phoneStatusTv.setTextColor(Color.parseColor("#9b9b9b"));
                mBinding.includePersonMes.identifyStatusLineView.setVisibility(View.VISIBLE);
                mBinding.includePersonMes.phoneStatusLineView.setVisibility(View.GONE);
                mBinding.includePersonMes.identifyEt.setText("");
                break;
            // Mirror of the ID case, for phone entry.
            case R.id.select_phone_ll:
                mBinding.includePersonMes.phoneEt.setVisibility(View.VISIBLE);
                mBinding.includePersonMes.identifyEt.setVisibility(View.GONE);
                mBinding.includePersonMes.phoneStatusTv.setTextColor(Color.parseColor("#00aaee"));
                mBinding.includePersonMes.identifyStatusTv.setTextColor(Color.parseColor("#9b9b9b"));
                mBinding.includePersonMes.phoneStatusLineView.setVisibility(View.VISIBLE);
                mBinding.includePersonMes.identifyStatusLineView.setVisibility(View.GONE);
                mBinding.includePersonMes.phoneEt.setText("");
                break;
            case R.id.restart_bt:
                finish();
                break;
            case R.id.save_bt:
                // Only the visible field is validated, and the hidden one is blanked so a value
                // typed before switching modes is not sent along.
                if (mBinding.includePersonMes.phoneEt.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(mUploadPersonalBody.getMobile()) || !ValidateUtil.isValidate(0, mUploadPersonalBody.getMobile())) {
                        showDialog(getString(R.string.check_telephone_error));
                        return;
                    }
                    mUploadPersonalBody.setIdcardno("");
                } else {
                    // IDCardValidate returns a message on failure, so any non-empty return stops
                    // the save with the ID card error dialog.
                    if (!TextUtils.isEmpty(IdCardCheckUtil.IDCardValidate(mUploadPersonalBody.getIdcardno()))) {
                        showDialog(getString(R.string.check_id_card_error));
                        return;
                    }
                    mUploadPersonalBody.setMobile("");
                }
                // The name is checked for emptiness first and then against ValidateUtil with mode
                // 1; each failure shows its own dialog and returns before anything is stored.
                if (TextUtils.isEmpty(mUploadPersonalBody.getName())) {
                    showDialog("姓名不能为空");
                    return;
                }
                if (!ValidateUtil.isValidate(1, mUploadPersonalBody.getName())) {
                    showDialog(getString(R.string.check_name_context_error));
                    return;
                }

                final UploadMeasureBody uploadMeasureBody = BtMeasureConvertUtil.getUploadCheckupBody(mBpMeasureResult, mUploadPersonalBody, mBinding.adviceEt.getText().toString());
                uploadMeasureBody.setDocToken(HttpUrl.TOKEN);
                uploadMeasureBody.setDoctorId(uploadMeasureBody.getCheckupData().getDctuid());
                // The row is inserted before the upload starts, so the record exists locally even
                // if the request fails; end() later updates this same row.
                mUploadMeasureBodyDao.insert(uploadMeasureBody);
                mLoadingDialog = LoadingDialog.newInstance(this, "保存中...", false);

                NetManager.INSTANCE.getDocClient().uploadMeasureResult(uploadMeasureBody).compose(this.<Void>transformerOnMain()).subscribe(new Sq580Observer<Void>(this) {
                    @Override
                    public void onComplete() {
                        // A completed request sets status 2 before end() saves the row.
                        uploadMeasureBody.setUploadStatus(2);
                        end();
                    }

                    @Override
                    public void onResponse(Void result) {

                    }

                    @Override
                    public void onError(int errorType, String errorMsg) {
                        // Only error codes from 201000 to 201999 set status 1: for example 201005
                        // marks the row 1, while 500 leaves the status as BtMeasureConvertUtil
                        // built it. In both cases end() still runs.
                        if (errorType >= 201000 && errorType <= 201999) {
                            uploadMeasureBody.setUploadStatus(1);
                        }
                        end();
                    }

                    // Shared by both outcomes: it saves the status change to the stored row,
                    // closes the loading dialog, shows a toast and leaves the screen.
                    private void end() {
                        uploadMeasureBody.update();
                        BpResultActivity.this.mLoadingDialog.dismiss();
                        BpResultActivity.this.showToast("保存成功");
                        BpResultActivity.this.finish();
                    }
                });
                break;
            default:

                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        showExitDialog();
    }

    /**
     * Only the positive button finishes the activity, and any action dismisses the dialog.
     */
    private void showExitDialog() {
        showBaseDialog("退出后将无法保存数据", new CustomDialog.CustomDialogCallback() {
            @Override
            public void onAction(CustomDialog customDialog, CustomDialogAction customDialogAction) {
                if (customDialogAction == CustomDialogAction.POSITIVE) {
                    finish();
                }
                customDialog.dismiss();
            }
        });
    }

    /**
     * Confirm-only message used for validation failures; tapping just closes it and leaves the
     * form open for correction.
     */
    private void showDialog(String content) {
        showOnlyConfirmCallback(content, new CustomDialog.CustomDialogCallback() {
            @Override
            public void onAction(CustomDialog customDialog, CustomDialogAction action) {
                customDialog.dismiss();
            }
        });
    }
}
