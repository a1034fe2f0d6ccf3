/*
 * Declares the loading, error, network-error and exception feedback a screen shows; each error
 * kind has overloads with and without a click listener.
 */
package com.sq580.qrcode.lib.view.base;

import android.view.View;

public interface IBaseView {

    void showLoading(String msg);

    void hideLoading();

    void showError(String msg);

    void showError(String msg, View.OnClickListener listener);

    void showNetError(View.OnClickListener listener);

    void showNetError();

    void showException(String msg);

    void showException(String msg, View.OnClickListener listener);
}
