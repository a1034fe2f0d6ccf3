/*
 * Declares the one entry point a web-view presenter implements: handleAction takes a data string
 * and a bridge callback.
 */
package com.sq580.doctor.ui.activity.webview.webpresenter;

import com.sq580.jsbridge.CallBackFunction;

public interface IWvPresenter
{

    void handleAction(String data, CallBackFunction function); //作为共同的处理接口
}
