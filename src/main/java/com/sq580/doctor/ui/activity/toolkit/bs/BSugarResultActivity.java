/*
 * Shows a finished blood sugar reading and saves it with the patient's identity. The user fills in
 * a name and either a phone number or an ID card number, switched by two tabs, and may change the
 * time slot and add advice. On save the inputs are checked, turned into an UploadMeasureBody,
 * stored in the local database and then sent to the server. The server outcome only adjusts the
 * stored row's upload status before the screen closes. Leaving any other way first asks for
 * confirmation, because unsaved data is lost.
 */
package com.sq580.doctor.ui.activity.toolkit.bs;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.database.UploadMeasureBody;
import com.sq580.doctor.database.UploadMeasureBodyDao;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.databinding.ActBsResultBinding;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadPersonalBody;
import com.sq580.doctor.entity.sq580.toolkit.BsMeasureResult;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.BtMeasureConvertUtil;
import com.sq580.doctor.util.IdCardCheckUtil;
import com.sq580.doctor.widgets.customdialog.MeasureTimeDialog;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

public class BSugarResultActivity extends BaseActivity<ActBsResultBinding> implements View.OnClickListener {

    /**
     * Bound to the person section of the layout; the save step reads the name, mobile and ID card
     * number from it.
     */
    public UploadPersonalBody mUploadPersonalBody = new UploadPersonalBody();
    public BsMeasureResult mBsMeasureResult;
    public UploadMeasureBodyDao mUploadMeasureBodyDao;
    public MeasureTimeDialog mMeasureTimeDialog = null;

    /**
     * Passes the result under the key "bsMeasureResult", which getBundleExtras reads back, so the
     * two keys must stay equal.
     */
    public static void newInstance(BaseCompatActivity activity, BsMeasureResult result) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bsMeasureResult", result);
        activity.readyGo(BSugarResultActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mBsMeasureResult = (BsMeasureResult) extras.getSerializable("bsMeasureResult");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.customHead.getLeftIv().setOnClickListener(view -> showExitDialog());
        mBinding.setBsMeasureResult(mBsMeasureResult);
        mBinding.setAct(this);
        mBinding.includePersonMes.setPerson(mUploadPersonalBody);
        mBinding.includePersonMes.setAct(this);

        mUploadMeasureBodyDao = DaoUtil.INSTANCE.getDaoSession().getUploadMeasureBodyDao();
        mMeasureTimeDialog = new MeasureTimeDialog(this);
        // Picking a slot writes its tag straight into the result's time string, so the chosen slot
        // travels with the result that is passed to the converter.
        mMeasureTimeDialog.setOnItemClickListener((view, i, tag) -> mBsMeasureResult.setTimeStr((String) tag));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_bt:
                // The visible field decides the identity type. With the phone field shown, the
                // mobile must be non-empty and pass validation, and the ID card number is blanked
                // so only one identifier is sent; otherwise the reverse applies.
                if (mBinding.includePersonMes.phoneEt.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(mUploadPersonalBody.getMobile()) || !ValidateUtil.isValidate(0, mUploadPersonalBody.getMobile())) {
                        showDialog(getString(R.string.check_telephone_error));
                        return;
                    } else {
                        mUploadPersonalBody.setIdcardno("");
                    }
                } else {
                    // Any non-empty text returned by IDCardValidate counts as a failure.
                    if (!TextUtils.isEmpty(IdCardCheckUtil.IDCardValidate(mUploadPersonalBody.getIdcardno()))) {
                        showDialog(getString(R.string.check_id_card_error));
                        return;
                    } else {
                        mUploadPersonalBody.setMobile("");
                    }
                }

                // The name is checked after the identifier, so an empty name is reported only once
                // the identifier passes.
                if (TextUtils.isEmpty(mUploadPersonalBody.getName())) {
                    showDialog("姓名不能为空");
                    return;
                } else if (!ValidateUtil.isValidate(1, mUploadPersonalBody.getName())) {
                    showDialog(getString(R.string.check_name_context_error));
                    return;
                }
                UploadMeasureBody uploadMeasureBody = BtMeasureConvertUtil.getUploadCheckupBody(mBsMeasureResult, mUploadPersonalBody, mBinding.adviceEt.getText().toString());
                uploadMeasureBody.setDocToken(HttpUrl.TOKEN);
                // The doctor id is copied from the checkup data that the converter built.
                uploadMeasureBody.setDoctorId(uploadMeasureBody.getCheckupData().getDctuid());
                // Inserted before the upload so the record stays in the local database even if the
                // request fails; the callbacks below only update this row.
                mUploadMeasureBodyDao.insert(uploadMeasureBody);
                mLoadingDialog = LoadingDialog.newInstance(this, "保存中...", false);
                NetManager.INSTANCE.getDocClient().uploadMeasureResult(uploadMeasureBody)
                        .compose(transformerOnMain())
                        .subscribe(new Sq580Observer<Void>(this) {
                            @Override
                            public void onResponse(Void resultEntity) {
                            }

                            @Override
                            public void onComplete() {
                                uploadMeasureBody.setUploadStatus(2);
                                end();
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                // Only error codes from 201000 to 201999 set status 1; any other
                                // error leaves the status the converter gave it. In every case
                                // end() runs.
                                if (errorCode >= 201000 && errorCode <= 201999) {
                                    uploadMeasureBody.setUploadStatus(1);
                                }
                                end();
                            }

                            // Shared by both outcomes: it writes the changed status back to the
                            // inserted row, closes the loading dialog, shows the same toast and
                            // closes the screen.
                            private void end() {
                                uploadMeasureBody.update();
                                mLoadingDialog.dismiss();
                                showToast("保存成功");
                                finish();
                            }
                        });
                break;

            case R.id.select_identify_ll:
                // Switches to ID card entry. Hiding the phone field is what makes the save button
                // take the ID card path, and the ID field is cleared.
                mBinding.includePersonMes.identifyEt.setVisibility(View.VISIBLE);
                mBinding.includePersonMes.phoneEt.setVisibility(View.GONE);
                mBinding.includePersonMes.identifyStatusTv.setTextColor(Color.parseColor("#00aaee"));
                mBinding.includePersonMes.phoneStatusTv.setTextColor(Color.parseColor("#9b9b9b"));
                mBinding.includePersonMes.identifyStatusLineView.setVisibility(View.VISIBLE);
                mBinding.includePersonMes.phoneStatusLineView.setVisibility(View.GONE);
                mBinding.includePersonMes.identifyEt.setText("");
                break;
            case R.id.select_phone_ll:
                // Mirror of the case above, for phone entry.
                mBinding.includePersonMes.phoneEt.setVisibility(View.VISIBLE);
                mBinding.includePersonMes.identifyEt.setVisibility(View.GONE);
                mBinding.includePersonMes.phoneStatusTv.setTextColor(Color.parseColor("#00aaee"));
                mBinding.includePersonMes.identifyStatusTv.setTextColor(Color.parseColor("#9b9b9b"));
                mBinding.includePersonMes.phoneStatusLineView.setVisibility(View.VISIBLE);
                mBinding.includePersonMes.identifyStatusLineView.setVisibility(View.GONE);
                mBinding.includePersonMes.phoneEt.setText("");
                break;
            case R.id.measure_time_tv:
                mMeasureTimeDialog.show();
                break;
            case R.id.restart_bt:
                // Closes this screen without saving and without the exit confirmation.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // A back press goes through the same confirmation as the header's left icon.
        showExitDialog();
    }

    private void showExitDialog() {
        // Only the positive button closes the screen; the dialog is dismissed in every case.
        showBaseDialog("退出后将无法保存数据", (customDialog, which) -> {
            if (which == CustomDialogAction.POSITIVE) {
                finish();
            }
            customDialog.dismiss();
        });
    }

    private void showDialog(String message) {
        showOnlyConfirmCallback(message, (customDialog, which) -> customDialog.dismiss());
    }
}
