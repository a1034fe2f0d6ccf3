/*
 * Serves the about screen: its layout calls onClick, which dials one of two phone numbers, opens a
 * chat session in an external messaging app, or opens the website, privacy policy or user
 * agreement in WebViewActivity. Dialing goes through callPhone. Each web page is launched with a
 * bundle built by WebViewActivity.newInstance, plus a title flag and title text.
 */
package com.sq580.doctor.ui.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActAboutBinding;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.doctor.ui.base.BaseActivity;

public class AboutActivity extends BaseActivity<ActAboutBinding> {

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Hands this activity to the data-binding layout so the rows' click handlers reach
        // onClick.
        mBinding.setAct(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.company_companycall_ll:
                callPhone("02012345678");
                break;
            case R.id.company_gmcall_ll:
                callPhone("4001234567");
                break;
            case R.id.company_gmqq_ll:
                // 打开QQ客服会话
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // resolveActivity returns null when no installed app handles the mqqwpa scheme;
                // checking first keeps startActivity from throwing ActivityNotFoundException and
                // shows a hint toast instead.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    showToast("亲，请检查是否安装了QQ！");
                }
                break;
            case R.id.company_website_ll:
                Bundle bundle = WebViewActivity.newInstance(true, this, "http://www.clinic.example", -1);
                bundle.putBoolean("hasTitle", true);
                bundle.putString("titileStr", "公司网站");
                readyGo(WebViewActivity.class, bundle);
                break;
            case R.id.privacy_protocol_tv:
                bundle = WebViewActivity.newInstance(true, this, "https://hybrid.clinic.example/doctor/MSUI/pages/protocol/privacy.html");
                bundle.putBoolean("hasTitle", true);
                bundle.putString("titileStr", "隐私政策");
                readyGo(WebViewActivity.class, bundle);
                break;
            case R.id.user_protocol_tv:
                bundle = WebViewActivity.newInstance(true, this, "https://hybrid.clinic.example/doctor/MSUI/pages/protocol/user.html");
                bundle.putBoolean("hasTitle", true);
                bundle.putString("titileStr", "用户协议");
                readyGo(WebViewActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    public final void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in and waits for the user to
        // press call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

}
