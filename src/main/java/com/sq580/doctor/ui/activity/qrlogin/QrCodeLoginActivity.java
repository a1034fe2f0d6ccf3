/*
 * Confirms a QR-code login: the id taken from the launching bundle is sent through the GP client's
 * qrCodeLogin call when the confirm view is tapped. The screen then closes whether the call
 * succeeds or fails, and closes at once on cancel. The layout binding receives this activity so
 * that its views can route clicks to onClick.
 */
package com.sq580.doctor.ui.activity.qrlogin;

import android.os.Bundle;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActQrLoginBinding;
import com.sq580.doctor.entity.netbody.gp.QrCodeLoginReq;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.base.Sq580Observer;

public class QrCodeLoginActivity extends BaseActivity<ActQrLoginBinding> {
    public String qrCodeId = "";

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // Bundle.getString returns null when the key is missing, which replaces the empty default,
        // so the request would then carry a null id.
        qrCodeId = bundle.getString("qrLoginQrId");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.confirm_login_tv:
                // Both callbacks end by finishing the activity. The user is left with only a
                // toast: a fixed success text, or the server's message on error.
                NetManager.INSTANCE.getGpClient().qrCodeLogin(new QrCodeLoginReq(qrCodeId))
                        .compose(transformerCodeOnMain())
                        .subscribe(new Sq580Observer<BaseRsp>(this, "登录中...") {
                            @Override
                            public void onResponse(BaseRsp response) {
                                QrCodeLoginActivity.this.showToast("扫码登录成功");
                                QrCodeLoginActivity.this.finish();
                            }

                            @Override
                            public void onError(int status, String msg) {
                                QrCodeLoginActivity.this.showToast(msg);
                                QrCodeLoginActivity.this.finish();
                            }
                        });
                break;
            default:
                break;
        }
    }
}
