/*
 * Reports the outcome of a login; DefaultLoginCallback ignores both, so a subclass can override
 * just the one it needs.
 */
package com.sq580.doctor.ui.base.presenter;

public interface ILoginCallback {

    void onLoginSuccess();

    void onLoginError(int errorCode, String msg);


    class DefaultLoginCallback implements ILoginCallback {

        @Override
        public void onLoginSuccess() {

        }

        @Override
        public void onLoginError(int errorCode, String msg) {

        }
    }
}
