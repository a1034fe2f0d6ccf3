/*
 * Shows a blood-fat result and collects the patient's name plus either a phone number or an ID
 * card number before saving. On save, the input is validated, a record is built and stored in the
 * local database first, and then it is uploaded. After the upload completes or fails, the row is
 * updated with the outcome and the screen closes. Two tabs switch between the phone and ID inputs.
 * Both back paths, the toolbar icon and the system back, ask for confirmation because unsaved data
 * is lost.
 */
package com.sq580.doctor.ui.activity.toolkit.bf;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.database.UploadMeasureBody;
import com.sq580.doctor.database.UploadMeasureBodyDao;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.databinding.ActBfResultBinding;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadPersonalBody;
import com.sq580.doctor.entity.sq580.toolkit.BfMeasureResult;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.BtMeasureConvertUtil;
import com.sq580.doctor.util.IdCardCheckUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

public class BfResultActivity extends BaseActivity<ActBfResultBinding> implements View.OnClickListener {
    public BfMeasureResult mBfMeasureResult;
    public UploadPersonalBody mUploadPersonalBody = new UploadPersonalBody();
    public UploadMeasureBodyDao mUploadMeasureBodyDao;

    /**
     * The result travels as a Serializable under the key "bfMeasureResult", which getBundleExtras
     * reads back; the two keys must match.
     */
    public static void newInstance(BaseCompatActivity activity, BfMeasureResult bfMeasureResult) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bfMeasureResult", bfMeasureResult);
        activity.readyGo(BfResultActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mBfMeasureResult = (BfMeasureResult) extras.getSerializable("bfMeasureResult");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.commonActionbar.getLeftIv().setOnClickListener(v -> showExitDialog());
        mBinding.setAct(this);
        mBinding.setItem(mBfMeasureResult);
        mBinding.includePersonMes.setPerson(mUploadPersonalBody);
        mBinding.includePersonMes.setAct(this);
        mUploadMeasureBodyDao = DaoUtil.INSTANCE.getDaoSession().getUploadMeasureBodyDao();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_bt:
                // The visible field decides the identity mode. With phone visible, only the mobile
                // is checked and the ID number is blanked. Otherwise the ID is checked and the
                // mobile is blanked, so only one identifier is sent.
                if (mBinding.includePersonMes.phoneEt.getVisibility() == View.VISIBLE) {
                    if (!ValidateUtil.isValidate(0, mUploadPersonalBody.getMobile())) {
                        showDialog(getString(R.string.check_telephone_error));
                        return;
                    } else {
                        mUploadPersonalBody.setIdcardno("");
                    }
                } else {
                    // IDCardValidate returns an error message, so a non-empty result means the ID
                    // number is invalid.
                    if (!TextUtils.isEmpty(IdCardCheckUtil.IDCardValidate(mUploadPersonalBody.getIdcardno()))) {
                        showDialog(getString(R.string.check_id_card_error));
                        return;
                    } else {
                        mUploadPersonalBody.setMobile("");
                    }
                }

                if (TextUtils.isEmpty(mUploadPersonalBody.getName())) {
                    showDialog("姓名不能为空");
                    return;
                }

                if (!ValidateUtil.isValidate(1, mUploadPersonalBody.getName())) {
                    showDialog(getString(R.string.check_name_context_error));
                    return;
                }

                // The record combines the measured values, the patient data and the doctor's
                // advice text.
                UploadMeasureBody uploadMeasureBody = BtMeasureConvertUtil.getUploadCheckupBody(mBfMeasureResult, mUploadPersonalBody, mBinding.adviceEt.getText().toString());  // 待上传的体检实体类

                uploadMeasureBody.setDocToken(HttpUrl.TOKEN);
                uploadMeasureBody.setDoctorId(uploadMeasureBody.getCheckupData().getDctuid());

                // Inserting before the request means the measurement survives a failed or
                // interrupted upload, and end() only has to update this same row.
                mUploadMeasureBodyDao.insert(uploadMeasureBody); //以防万一先保存起来

                // The loading dialog is kept in mLoadingDialog so end() can dismiss it on every
                // outcome.
                mLoadingDialog = LoadingDialog.newInstance(this, "保存中...", false);
                NetManager.INSTANCE.getDocClient().uploadMeasureResult(uploadMeasureBody)
                        .compose(transformerOnMain())
                        .subscribe(new Sq580Observer<Void>(this) {
                            @Override
                            public void onResponse(Void response) {
                            }

                            @Override
                            public void onComplete() {
                                // Status 2 marks a completed upload.
                                uploadMeasureBody.setUploadStatus(2);
                                end();
                            }

                            @Override
                            public void onError(int code, String message) {
                                // Errors coded 201000 to 201999 get status 1 and no message. Any
                                // other error leaves the status the converter produced. Either way
                                // the user still sees "saved", since the row is in the database.
                                if (code >= 201000 && code <= 201999) { // 不提示，直接保存数据库
                                    uploadMeasureBody.setUploadStatus(1);
                                }
                                end();
                            }

                            private void end() {
                                uploadMeasureBody.update();//已经插入过了，更新不会再插入
                                mLoadingDialog.dismiss();
                                showToast("保存成功");
                                finish();
                            }
                        });
                break;
            case R.id.select_identify_ll:
                // Switches to ID input: it shows that field and its underline, highlights its
                // label and clears the newly shown field.
                mBinding.includePersonMes.identifyEt.setVisibility(View.VISIBLE);
                mBinding.includePersonMes.phoneEt.setVisibility(View.GONE);
                mBinding.includePersonMes.identifyStatusTv.setTextColor(Color.parseColor("#00aaee"));
                mBinding.includePersonMes.phoneStatusTv.setTextColor(Color.parseColor("#9b9b9b"));
                mBinding.includePersonMes.identifyStatusLineView.setVisibility(View.VISIBLE);
                mBinding.includePersonMes.phoneStatusLineView.setVisibility(View.GONE);
                mBinding.includePersonMes.identifyEt.setText("");
                break;
            case R.id.select_phone_ll:
                // Mirror of the ID tab. It shows the phone field and clears it, while the hidden
                // ID field keeps its text until save blanks it.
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
            default:
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        showExitDialog();
    }

    public final void showExitDialog() {
        // The screen only closes on the positive button; any other action just closes the dialog.
        showBaseDialog("退出后将无法保存数据", (dialog, action) -> {
            if (action == CustomDialogAction.POSITIVE) {
                finish();
            }
            dialog.dismiss();
        });
    }

    public final void showDialog(String msg) {
        showOnlyConfirmCallback(msg, (dialog, action) -> dialog.dismiss());
    }
}
