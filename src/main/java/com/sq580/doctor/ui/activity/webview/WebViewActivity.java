/*
 * Concrete web screen. newInstance builds the launch Bundle and, unless told otherwise, starts the
 * screen. initViews hides the toolbar unless requested, picks the presenter by type (1 gives
 * HealthArchiveIml, anything else ShowWvIml), then loads the index URL. Any ErrorTokenEvent closes
 * the screen.
 */
package com.sq580.doctor.ui.activity.webview;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.bloodrecord.RecordsBean;
import com.sq580.doctor.eventbus.webview.ErrorTokenEvent;
import com.sq580.doctor.ui.activity.webview.webpresenter.HealthArchiveIml;
import com.sq580.doctor.ui.activity.webview.webpresenter.ShowWvIml;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends BaseWvActivity {
    public boolean mHasTitle;
    public String mTitleStr;
    public RelativeLayout mToolbarRl;

    /**
     * Starts the screen at once; through the two-argument overload a type of -1 is stored, which
     * selects ShowWvIml.
     */
    public static Bundle newInstance(BaseCompatActivity activity, String indexUrl, int type) {
        return newInstance(false, activity, indexUrl, type);
    }

    public static Bundle newInstance(boolean onlyGetIntent, BaseCompatActivity activity, String indexUrl) {
        return newInstance(onlyGetIntent, activity, indexUrl, -1);
    }

    public static Bundle newInstance(boolean onlyGetIntent, BaseCompatActivity activity, String indexUrl, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("indexUrl", indexUrl);
        bundle.putInt("webviewType", type);
        // With onlyGetIntent true the bundle is only returned, so the caller can add the extras
        // read in getBundleExtras ("hasTitle", "titileStr", "showLoading", "recordData") before
        // launching.
        if (!onlyGetIntent) {
            activity.readyGo(WebViewActivity.class, bundle);
        }
        return bundle;
    }

    /**
     * Static, so it is shared by every open instance; each launch overwrites it, and BaseWvIml
     * reads it for the blood-sugar and blood-pressure record actions.
     */
    public static RecordsBean bloodRecordData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_webview;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mHasTitle = extras.getBoolean("hasTitle", false);
        mTitleStr = extras.getString("titileStr", "");
        // The "showLoading" extra drives isFirstLoad and defaults to true, so the spinner shows
        // unless a caller passes false.
        isFirstLoad = extras.getBoolean("showLoading", true);
        try {
            // getSerializable returns null when the key is absent, so a launch without a record
            // also clears the record left by an earlier launch.
            bloodRecordData = (RecordsBean) extras.getSerializable("recordData");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public String title() {
        return mTitleStr;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mToolbarRl = findViewById(R.id.common_actionbar);
        if (!mHasTitle) {
            mToolbarRl.setVisibility(View.GONE);
        }
        // Example: a bundle from newInstance with type -1, or one built without "webviewType"
        // (read as 0), both get ShowWvIml; only 1 gets HealthArchiveIml.
        if (mType != 1) {
            mWebViewPresenter = new ShowWvIml(this);
        } else {
            mWebViewPresenter = new HealthArchiveIml(this);
        }
        loadUrl(mIndexUrl);
    }

    /**
     * Posted after the TOKEN_ERROR re-login flow in BaseWvIml, whether it succeeds or fails, so
     * every open web screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveErrorToken(ErrorTokenEvent event) {
        finish();
    }
}
