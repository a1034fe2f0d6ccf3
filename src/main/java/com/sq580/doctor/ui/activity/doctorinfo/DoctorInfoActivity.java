/*
 * Shows the cached doctor profile held in TempBean and lets the doctor edit the title, department,
 * intro and phone, or open the QR code. Title and department edits go through
 * SetDepartmentActivity, which posts a ChangeDoctorTitleEvent or ChangeDepartmentEvent back to the
 * subscribers here. Those subscribers pass the chosen name to upDataDoctor. On success,
 * upDataDoctor writes the value into the shared TempBean record, rebinds the view and posts
 * DoctorInfoRefreshEvent so other screens rebind as well. A ChangePhoneEvent only rebinds from
 * TempBean.
 */
package com.sq580.doctor.ui.activity.doctorinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.databinding.ActDoctorInfoBinding;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.SignedAutoSetData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.DoctorInfoRefreshEvent;
import com.sq580.doctor.eventbus.changephone.ChangePhoneEvent;
import com.sq580.doctor.eventbus.commontype.ChangeDepartmentEvent;
import com.sq580.doctor.eventbus.commontype.ChangeDoctorTitleEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.activity.changephone.ChangePhoneActivity;
import com.sq580.doctor.ui.activity.editcontext.EditContextActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorInfoActivity extends BaseActivity<ActDoctorInfoBinding> implements View.OnClickListener {
    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setDoctorInfo(TempBean.INSTANCE.getDoctorInfoData());
        // Only the first team is bound. The team binding is skipped when the profile is null or
        // the team list fails ValidateUtil, which leaves it unbound.
        if (TempBean.INSTANCE.getDoctorInfoData() != null && ValidateUtil.isValidate(TempBean.INSTANCE.getDoctorInfoData().getTeam())) {
            mBinding.setTeam(TempBean.INSTANCE.getDoctorInfoData().getTeam().get(0));
        }
        mBinding.setAct(this);
    }

    /**
     * 更新医生资料
     *
     * @param parmsname 具体修改类型
     * @param data      修改的具体内容
     */
    public void upDataDoctor(final String parmsname, final String data) {
        // The dialog goes into the shared mLoadingDialog field, and onAfter dismisses whatever
        // that field holds when the call ends.
        mLoadingDialog = LoadingDialog.newInstance(this, "修改中...", false);
        final Map<String, String> map = new HashMap<>();
        // The field name is wrapped in a form-style array key, so parmsname "title" with data
        // "Chief" sends the key "data[title]" with the value "Chief".
        map.put("data" + "[" + parmsname + "]", data);
        Sq580Controller.INSTANCE.updateDoctorInfo(map, mUUID, new GenericsCallback<SignedAutoSetData>(this) {
            @Override
            public void onCallResponse(SignedAutoSetData signedAutoSetData) {
                showToast("修改成功");
                DoctorInfoData infoData = TempBean.INSTANCE.getDoctorInfoData();
                // Only "title" and "department" are copied into the cached record. Any other name
                // is still sent to the server, but the local data stays unchanged.
                switch (parmsname) {
                    case "title":
                        infoData.setTitle(data);
                        break;
                    case "department":
                        infoData.setDepartment(data);
                        break;
                }
                mBinding.setDoctorInfo(infoData);
                // The refresh event lets HomePageActivity rebind from the record that was just
                // updated.
                postEvent(new DoctorInfoRefreshEvent());
            }

            @Override
            public void onCallError(int id, String errMsg, Call call, Exception e) {
                showToast(errMsg);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_intro:
                // The current intro from the cached profile is passed in as the starting text of
                // the editor.
                EditContextActivity.newInstance(this, 4, TempBean.INSTANCE.getDoctorInfoData().getContent(), "医生简介", "", "保存");
                break;
            case R.id.re_job:
                // This string becomes the request code for the list and decides which event the
                // picked item posts back.
                SetDepartmentActivity.newInstant(this, "doctor-title");
                break;
            case R.id.re_subject:
                SetDepartmentActivity.newInstant(this, "department");
                break;
            case R.id.re_phone:
                showBaseDialog("同步提醒", "您此次修改的手机号码将同步修改居民账号的对应内容，请确认是否修改？", "取消", "确认", R.color.default_title_tv_color, R.color.default_theme_color,
                        (d, action) -> {
                            d.dismiss();
                            // Only the NEGATIVE action goes on to ChangePhoneActivity; any other
                            // action just closes the dialog.
                            if (action == CustomDialogAction.NEGATIVE) {
                                readyGo(ChangePhoneActivity.class);
                            }
                        });
                break;
            case R.id.qr_code:
                TalkingDataUtil.onEvent("QRCode", "打开二维码");
                readyGo(QrCodeActivity.class);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePhone(ChangePhoneEvent event) {
        mBinding.setDoctorInfo(TempBean.INSTANCE.getDoctorInfoData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeDoctorTitle(ChangeDoctorTitleEvent event) {
        String title = event.getDoctorTitle();
        // A null or empty pick becomes "", so upDataDoctor always sends a non-null value and
        // stores "" as the title.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        upDataDoctor("title", title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeDepartment(ChangeDepartmentEvent event) {
        String department = event.getDepartmentName();
        // The department follows the same rule: a null or empty name becomes "" before it is sent
        // and cached.
        if (TextUtils.isEmpty(department)) {
            department = "";
        }
        upDataDoctor("department", department);
    }

}
