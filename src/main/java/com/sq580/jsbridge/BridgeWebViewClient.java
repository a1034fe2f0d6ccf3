/*
 * Hooks into a BridgeWebView's page loads. Each finished load injects the bridge script and hands
 * over any messages queued before it, and an optional listener hears when each load starts and
 * ends.
 */
package com.sq580.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sq580.jsbridge.utils.ILoadUrlStatus;

/**
 * Starts the bridge's page side in every loaded page and reports the start and end of each load.
 */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView mWebView;
    private ILoadUrlStatus mILoadUrlStatus;

    public BridgeWebViewClient(BridgeWebView webView) {
        mWebView = webView;
    }

    public void setILoadUrlStatus(ILoadUrlStatus iLoadUrlStatus) {
        mILoadUrlStatus = iLoadUrlStatus;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mILoadUrlStatus != null) {
            mILoadUrlStatus.loadStart();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs on every finished load, so each new page gets the bridge script. The queued startup
        // messages are flushed only on the first call; after that, native messages go straight to
        // the page.
        mWebView.onPageLoaded();
        if (mILoadUrlStatus != null) {
            mILoadUrlStatus.loadFinish();
        }
    }
}
