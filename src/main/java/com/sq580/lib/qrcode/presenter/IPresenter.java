/*
 * Lifecycle hooks that a screen forwards to its presenter: setup, resume, pause and destroy.
 */
package com.sq580.lib.qrcode.presenter;

public abstract interface IPresenter {

    void initialized();

    void onResume();

    void onPause();

    void onDestroy();
}
