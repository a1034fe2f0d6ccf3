/*
 * Hooks an activity forwards to its presenter; DefaultBasePresenter does nothing and reports every
 * error as unhandled.
 */
package com.sq580.doctor.ui.base.presenter;

public interface IBasePresenter {

    void onResume();

    void onKeyDown();

    void onFinish();

    /**
     * Returns true when the error was handled here.
     */
    boolean showErrorMsg(int errorCode, String msg);

    class DefaultBasePresenter implements IBasePresenter {

        @Override
        public void onResume() {

        }

        @Override
        public void onKeyDown() {

        }

        @Override
        public void onFinish() {

        }

        @Override
        public boolean showErrorMsg(int errorCode, String msg) {
            return false;
        }
    }

}
