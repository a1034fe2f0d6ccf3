/*
 * Presenter for the result screen. initialized only asks the view to set up its views, and the
 * resume, pause and destroy hooks do nothing.
 */
package com.sq580.lib.qrcode.presenter.impl;

import android.content.Context;

import com.sq580.lib.qrcode.interactor.IResultInteractor;
import com.sq580.lib.qrcode.interactor.impl.ResultInteractorImpl;
import com.sq580.lib.qrcode.presenter.IPresenter;
import com.sq580.lib.qrcode.view.IResultView;

public class ResultPresenterImpl implements IPresenter {
    public Context mContext;
    public IResultView mResultView;
    public IResultInteractor mResultInteractor = null;

    public ResultPresenterImpl(Context context, IResultView resultView) {
        this.mContext = context;
        this.mResultView = resultView;
        // The interactor declares no methods, so it is stored here but never called.
        mResultInteractor = new ResultInteractorImpl();
    }

    @Override
    public void initialized() {
        mResultView.initializeViews();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
    }
}
