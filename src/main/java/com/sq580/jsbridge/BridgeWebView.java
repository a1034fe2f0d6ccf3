package com.sq580.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebView bridged to its page: the page calls native handlers by name (or the default handler)
 * through window.WebViewJavascriptBridge, native code calls the page's handlers with callHandler,
 * and either side answers the other through the message's callback id.
 */
public class BridgeWebView extends WebView {
    /** The page side, run by BridgeWebViewClient when a page has loaded. */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var h={},c={},n=0,d;"
            + "function s(m,f){if(f){var id='JS_CB_'+(++n);c[id]=f;m.callbackId=id;}SQ580Bridge.send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={init:function(f){d=f;},"
            + "send:function(data,f){s({data:data},f);},"
            + "registerHandler:function(name,f){h[name]=f;},"
            + "callHandler:function(name,data,f){s({handlerName:name,data:data},f);},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var f=c[m.responseId];delete c[m.responseId];"
            + "if(f)f(m.responseData);return;}"
            + "var g=m.handlerName?h[m.handlerName]:d;"
            + "if(g)g(m.data,function(r){if(m.callbackId)s({responseId:m.callbackId,responseData:r});});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    /**
     * dispatch runs the handlers on the main thread through this.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> mCallbacks = new HashMap<>();
    private BridgeHandler mDefaultHandler = new DefaultHandler();
    /** Messages to the page sent before its first load finished; null once they are delivered. */
    private List<JSONObject> mStartupMessages = new ArrayList<>();
    /**
     * Counts up for the life of the view, so an id that is still waiting is not reused.
     */
    private long mCallbackId;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Exposes send() to the page under the name SQ580Bridge, which BRIDGE_JS calls.
        addJavascriptInterface(this, "SQ580Bridge");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        mHandlers.put(handlerName, handler);
    }

    /** Handles the page's messages that name no handler. */
    public void setDefaultHandler(BridgeHandler handler) {
        mDefaultHandler = handler;
    }

    /** Calls the page's handler; function, if given, receives the page's answer. */
    public void callHandler(String handlerName, String data, CallBackFunction function) {
        String callbackId = null;
        if (function != null) {
            // The JAVA_CB_ prefix keeps native ids apart from the page's JS_CB_ ids; the entry is
            // removed when the answer arrives.
            callbackId = "JAVA_CB_" + (++mCallbackId);
            mCallbacks.put(callbackId, function);
        }
        // A null callbackId leaves the key out, so the page sends no answer.
        sendToPage(message("handlerName", handlerName, "data", data, "callbackId", callbackId));
    }

    /** Receives one message from the page (on the bridge's thread); it is handled on the main thread. */
    @JavascriptInterface
    public void send(String message) {
        // Posting keeps handlers off the bridge's thread and keeps messages in the order the page
        // sent them.
        mMainHandler.post(() -> dispatch(message));
    }

    private void dispatch(String message) {
        JSONObject m;
        try {
            m = new JSONObject(message);
        } catch (JSONException e) {
            // A message that is not JSON is dropped with no answer.
            return;
        }
        // Answers from the page carry responseId; a message without one is a call to a handler.
        String responseId = m.optString("responseId");
        if (!responseId.isEmpty()) {
            // Removed so each callback runs at most once; an answer with an unknown id is ignored.
            CallBackFunction function = mCallbacks.remove(responseId);
            if (function != null) {
                function.onCallBack(m.optString("responseData"));
            }
            return;
        }
        // A named handler that is not registered gives null and the call is dropped; only messages
        // without handlerName go to the default handler.
        BridgeHandler handler = m.has("handlerName") ? mHandlers.get(m.optString("handlerName")) : mDefaultHandler;
        if (handler != null) {
            String callbackId = m.optString("callbackId");
            handler.handler(m.optString("data"), data -> {
                // The page wants an answer only if it sent a callbackId.
                if (!callbackId.isEmpty()) {
                    sendToPage(message("responseId", callbackId, "responseData", data));
                }
            });
        }
    }

    /** Runs the page side of the bridge and delivers the messages that waited for it. */
    void onPageLoaded() {
        // The page side must exist before _handleMessageFromNative is called; BRIDGE_JS returns
        // early if it is already there.
        evaluateJavascript(BRIDGE_JS, null);
        List<JSONObject> waiting = mStartupMessages;
        // Set to null before sending, so sendToPage below evaluates the messages instead of
        // queuing them again.
        mStartupMessages = null;
        if (waiting != null) {
            for (JSONObject m : waiting) {
                sendToPage(m);
            }
        }
    }

    private void sendToPage(JSONObject m) {
        if (mStartupMessages != null) {
            mStartupMessages.add(m);
        } else {
            // The JSONObject's text is a JSON literal, so the page receives it as an object.
            evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + m + ");", null);
        }
    }

    /** A message of key / value pairs; a null value leaves its key out. */
    private static JSONObject message(String... pairs) {
        JSONObject m = new JSONObject();
        try {
            // pairs must hold an even count: key, value, key, value.
            for (int i = 0; i < pairs.length; i += 2) {
                m.put(pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            // Made unchecked so callers need no try.
            throw new IllegalArgumentException(e);
        }
        return m;
    }
}
