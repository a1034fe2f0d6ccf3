/*
 * Supplies a fallback handler that ignores the data and replies with one fixed string, sending
 * nothing when no callback is given.
 */
package com.sq580.jsbridge;

//默认的模块处理
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
