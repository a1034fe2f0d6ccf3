/*
 * Intercepts links that are neither HTTP nor HTTPS before the bridge client sees them. QQ chat
 * links open in the QQ app if it is installed; otherwise a toast is shown. A second custom scheme
 * is consumed without loading, and any other URL goes to the bridge's default handling. A public
 * flag lets callers clear history once, after the next update.
 */
package com.sq580.doctor.ui.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Toast;

import com.sq580.doctor.util.AppUtil;
import com.sq580.jsbridge.BridgeWebView;
import com.sq580.jsbridge.BridgeWebViewClient;

public class BaseWebClient extends BridgeWebViewClient {
    /**
     * Set true before loading a page; the next history update clears the back list once and resets
     * the flag.
     */
    public boolean isNeedClearHistory;

    public BaseWebClient(BridgeWebView webView) {
        super(webView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (!URLUtil.isHttpsUrl(url) && !URLUtil.isHttpUrl(url)) {
            try {
                if (url.contains("mqqwpa:")) {
                    if (url.startsWith("qq:")) {
                        url = url.replace("qq:", "");
                    }
                    if (AppUtil.isQQClientAvailable(webView.getContext())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        webView.getContext().startActivity(intent);
                    } else {
                        webView.post(() -> Toast.makeText(webView.getContext(), "请安装手机QQ!", Toast.LENGTH_SHORT).show());
                    }
                    // Returning true stops the WebView from trying to load the custom scheme
                    // itself.
                    return true;
                } else if (url.contains("datebao:")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (isNeedClearHistory) {
            // Reset before clearing so that only the first update after the request clears
            // history.
            isNeedClearHistory = false;
            view.clearHistory();
        }
    }
}
