/*
 * Lets the signed-in user change their password: three password fields feed changePassword, which
 * checks them locally and then sends the old and new password through Sq580Controller. A
 * successful response updates the account record kept in preferences, so the stored password
 * matches the server. After that the screen shows a success message and closes itself one second
 * later. A failed response dismisses the loading dialog and shows the server's error text.
 */
package com.sq580.doctor.ui.activity.changepassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.common.PreferencesConstants;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.controller.Sq580UserController;
import com.sq580.doctor.databinding.ActChangePwdBinding;
import com.sq580.doctor.entity.praise.AccountMes;
import com.sq580.doctor.entity.sq580.SignedAutoSetData;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.activity.forgetpassword.ForgetPwdActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.EditTextUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.encrypt.AESUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ChangePasswordActivity extends BaseActivity<ActChangePwdBinding>
{

    /**
     * The same filter, with argument 16, is put on all three fields so that the old, new and
     * repeated passwords accept the same characters.
     */
    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mBinding.setAct(this);
        mBinding.oldPassword.setFilters(EditTextUtil.passWordInputFilter(16));
        mBinding.newPassword.setFilters(EditTextUtil.passWordInputFilter(16));
        mBinding.renewPassword.setFilters(EditTextUtil.passWordInputFilter(16));
    }

    /**
     * Bound through setAct; the save button runs the whole change, and a tap on any password field
     * only moves focus into that field.
     */
    public void onClick(View view)
    {
        switch (view.getId())
        {
        case R.id.save_bt:
            changePassword();
            break;
        case R.id.old_password:
            mBinding.oldPassword.requestFocus();
            break;
        case R.id.new_password:
            mBinding.newPassword.requestFocus();
            break;
        case R.id.renew_password:
            mBinding.renewPassword.requestFocus();
            break;
        default:
            break;
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure: old password present, both
     * new fields present, new password matching the rule, then both new entries equal. Only when
     * all pass is a request sent.
     */
    public final void changePassword()
    {
        String oldpwdStr = mBinding.oldPassword.getText().toString();
        String newpwdStr = mBinding.newPassword.getText().toString();
        String renewpwdStr = mBinding.renewPassword.getText().toString();

        if (TextUtils.isEmpty(oldpwdStr))
        {
            showToast("请输入旧密码");
            return;
        }

        if (TextUtils.isEmpty(newpwdStr) || TextUtils.isEmpty(renewpwdStr))
        {
            showToast("请输入新密码");
            return;
        }

        // Only the new password is checked against the pattern; the old one is sent to the server
        // as typed.
        if (!ForgetPwdActivity.PASSWORD_RULE.matcher(newpwdStr).matches())
        {
            showToast("新密码请输入8位以上大小写字母，数字，特殊符号字符");
            return;
        }

        // The repeated entry is compared only after the pattern check, so a weak password is
        // reported before a mismatch.
        if (!newpwdStr.equals(renewpwdStr))
        {
            showToast("请输入相同的密码");
            return;
        }

        // The server receives the old password as "passwd" and the new one as "newPasswd"; the
        // repeated entry is never sent.
        Map<String, String> param = new HashMap<>();
        param.put("passwd", oldpwdStr);
        param.put("newPasswd", newpwdStr);
        mLoadingDialog = LoadingDialog.newInstance(this, "修改中...", false);
        Sq580Controller.INSTANCE.changePassword(param, mUUID, new GenericsCallback<SignedAutoSetData>(this)
        {
            @Override
            public void onCallResponse(SignedAutoSetData result)
            {
                mLoadingDialog.dismiss();
                if (mMaterialDialog != null && mMaterialDialog.isShowing())
                {
                    mMaterialDialog.dismiss();
                }
                // The saved account record is read back from preferences, AES-decoded and parsed,
                // and then only its password is replaced before it is saved again, so the other
                // stored fields stay as they were.
                AccountMes accountMes = GsonUtil.fromJson(AESUtil.decode(SpUtil.getString(PreferencesConstants.ACCOUNT_MES_KEY, "")), AccountMes.class);
                accountMes.setPassword(newpwdStr);
                Sq580UserController.saveAccountMes(accountMes);
                showOnlyContent(getString(R.string.change_pwd_success));
                // The one-second delay leaves the success message on screen before the dialog is
                // hidden and the activity finishes.
                mHandler.postDelayed(() ->
                {
                    hideDialog();
                    finish();
                }, 1000L);
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e)
            {
                mLoadingDialog.dismiss();
                showToast(errorMsg);
            }
        });
    }

    /**
     * Back finishes the screen and returns true, so the key is consumed; any other key returns
     * false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            finish();
            return true;
        }
        return false;
    }
}
