/*
 * Collects a new mobile number, checks its format, and asks the server whether that number is
 * already registered. A number that is not yet registered is passed to ChangePhoneSubmitActivity
 * to be confirmed by SMS code. When a ChangePhoneEvent arrives, which the submit screen posts
 * after a successful change, this screen finishes too.
 */
package com.sq580.doctor.ui.activity.changephone;

import android.os.Bundle;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.databinding.ActChangePhoneBinding;
import com.sq580.doctor.entity.sq580.isExistData;
import com.sq580.doctor.eventbus.changephone.ChangePhoneEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePhoneActivity extends BaseActivity<ActChangePhoneBinding>
{
    /**
     * Holds the number read on the last click, whether or not it passed validation.
     */
    public String mobile;

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mBinding.setAct(this);
    }

    /**
     * The number is checked locally first, so the existence query is only sent for a number that
     * passes ValidateUtil.
     */
    public void onClick(View v)
    {
        mobile = mBinding.changePhone.getText().toString();
        if (!ValidateUtil.isValidate(0, mobile))
        {
            showToast(getString(R.string.check_telephone_error));
        }
        else
        {
            mobileIsExist(mobile);
        }
    }

    public void mobileIsExist(final String data)
    {
        Map<String, String> param = new HashMap<>();
        param.put("any", data);
        mLoadingDialog = LoadingDialog.newInstance(this, "查询中...", false);
        // The number goes to the server under the key "any".
        Sq580Controller.INSTANCE.isExist(param, mUUID, new GenericsCallback<isExistData>(this)
        {
            @Override
            public void onCallResponse(isExistData response)
            {
                mLoadingDialog.dismiss();
                // The flow moves on only when the number is not yet in use; a registered number
                // stops here with a toast.
                if (!response.isExist())
                {
                    ChangePhoneSubmitActivity.newInstance(ChangePhoneActivity.this, data);
                }
                else
                {
                    showToast("该手机号已注册");
                }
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
     * Runs on the main thread, so calling finish from here is allowed; it closes this screen once
     * the submit screen reports success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindSuccess(ChangePhoneEvent changePhoneEvent)
    {
        finish();
    }

}
