/*
 * Hosts a JS-bridge web view shared by the web screens: it reads the start URL and type from the
 * launch extras, configures the view and its clients in initSpecialView, and forwards every
 * "SQ580_NATIVE_CALL" message from the page to the presenter that a subclass puts in
 * mWebViewPresenter. Page-load callbacks reach the loading indicator through LoadStatusIml, which
 * holds the activity weakly and reacts only while isFirstLoad is true. Sticky WebDataEvent posts
 * are pushed back into the page through its "CB_History" handler. The back key walks the page
 * history before closing the screen.
 */
package com.sq580.doctor.ui.activity.webview;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.sq580.doctor.R;
import com.sq580.doctor.eventbus.WebDataEvent;
import com.sq580.doctor.ui.activity.webview.webpresenter.IWvPresenter;
import com.sq580.doctor.ui.base.BaseHeadActivity;
import com.sq580.jsbridge.BridgeHandler;
import com.sq580.jsbridge.BridgeWebView;
import com.sq580.jsbridge.CallBackFunction;
import com.sq580.jsbridge.DefaultHandler;
import com.sq580.jsbridge.utils.ILoadUrlStatus;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseWvActivity extends BaseHeadActivity {
    public RelativeLayout mWebViewParent;
    public BridgeWebView mBridgeWebView;
    public IWvPresenter mWebViewPresenter;
    /**
     * Gates the loading indicator in LoadStatusIml; when a subclass sets it false, no load shows
     * or hides the spinner.
     */
    public boolean isFirstLoad = true;
    public String mIndexUrl = "";
    public int mType;
    /**
     * Holds the callback of the most recent native call from the page; each new call overwrites
     * it.
     */
    public CallBackFunction mResultCallback;
    public AVLoadingIndicatorView mIndicatorView;

    public String getIndexUrl() {
        return mIndexUrl;
    }

    public void showLoading(Boolean isShow) {
        if (isShow) {
            mIndicatorView.setVisibility(View.VISIBLE);
        } else {
            mIndicatorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Keys must match those written by WebViewActivity.newInstance; a missing "webviewType"
        // makes getInt return 0.
        mIndexUrl = extras.getString("indexUrl");
        mType = extras.getInt("webviewType");
    }

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        super.initSpecialView(savedInstanceState);
        mWebViewParent = findViewById(R.id.wv_parent_rl);
        mBridgeWebView = findViewById(R.id.bridgewebview);
        mIndicatorView = findViewById(R.id.loading_view);

        // JavaScript must be on for the bridge to run at all.
        mBridgeWebView.getSettings().setJavaScriptEnabled(true);//设置是否支持js
        mBridgeWebView.getSettings().setDomStorageEnabled(true);// 使用 localStorage 则必须打开 存储数据
        mBridgeWebView.getSettings().setTextZoom(100);
        mBridgeWebView.getSettings().setBlockNetworkImage(false);//不拦截网络图片
        // Compatibility mode lets an https page load some http subresources instead of blocking
        // them all.
        mBridgeWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Lets scripts running from file: URLs read content from any origin.
        mBridgeWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);

        BaseWebClient baseWebClient = new BaseWebClient(mBridgeWebView);
        mBridgeWebView.setWebViewClient(baseWebClient);
        // The status listener gets the activity through a weak reference, so the web client does
        // not keep a destroyed screen alive.
        ILoadUrlStatus iLoadUrlStatus = new LoadStatusIml(this);
        baseWebClient.setILoadUrlStatus(iLoadUrlStatus);

        mBridgeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        // Every named native call stores its callback before handing the raw JSON to the
        // presenter; if no presenter has been set yet, the message is dropped and the page never
        // gets a reply.
        mBridgeWebView.registerHandler("SQ580_NATIVE_CALL", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                mResultCallback = function;
                if (null != mWebViewPresenter) {
                    mWebViewPresenter.handleAction(data, mResultCallback);
                }
            }
        });

        // Messages sent without a handler name land here and are answered with "init".
        mBridgeWebView.setDefaultHandler(new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i("BaseWvActivity", "原生 WebViewJavascriptBridge 初始化完毕 event = " + data);
                function.onCallBack("init");
            }
        });

        // Removes these named JavaScript interfaces from the view so page script cannot reach
        // them.
        mBridgeWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mBridgeWebView.removeJavascriptInterface("accessibility");
        mBridgeWebView.removeJavascriptInterface("accessibilityTraversal");
    }

    public void loadUrl(String url) {
        mBridgeWebView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is detached from its parent before destroy() so the layout no longer references
        // a destroyed WebView.
        if (mWebViewParent != null) {
            mWebViewParent.removeView(mBridgeWebView);
        }
        mBridgeWebView.removeAllViews();
        mBridgeWebView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes one page back in the web history while there is one, and only closes the
            // screen on the first page; the key is consumed either way.
            if (null != mBridgeWebView && mBridgeWebView.canGoBack()) {
                mBridgeWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeData(WebDataEvent event) {
        // Sends the event's token data as JSON to the page; the sticky event is removed only when
        // the page answers "success", so on any other reply it stays and is delivered again to the
        // next subscriber.
        mBridgeWebView.callHandler("CB_History", GsonUtil.toJson(event.getReturnTokenData()), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if ("success".equals(data)) {
                    EventBus.getDefault().removeStickyEvent(event);
                }
            }
        });
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    /**
     * Load-status listener handed to the web client; both callbacks do nothing once the activity
     * is collected or when isFirstLoad is false.
     */
    public static class LoadStatusIml implements ILoadUrlStatus {
        public WeakReference mWvActivityWeakReference;

        public LoadStatusIml(BaseWvActivity wvActivity) {
            mWvActivityWeakReference = new WeakReference(wvActivity);
        }

        @Override
        public void loadStart() {
            BaseWvActivity wvActivity = (BaseWvActivity) mWvActivityWeakReference.get();
            if (wvActivity != null && wvActivity.isFirstLoad) {
                wvActivity.showLoading(true);
            }
        }

        @Override
        public void loadFinish() {
            BaseWvActivity wvActivity = (BaseWvActivity) mWvActivityWeakReference.get();
            if (wvActivity != null && wvActivity.isFirstLoad) {
                wvActivity.showLoading(false);
            }
        }
    }
}
