/*
 * Base RxJava observer for screens, reacting to network results on behalf of an activity, a
 * fragment or no host. It holds its host only through weak references, so a finished screen is not
 * kept alive, and host callbacks are skipped once the host has been collected. Errors go first to
 * the host's doNetError and then to the subclass's onError(int, String), while SqErrExtException
 * errors carrying an ErrExt are shown directly as a toast or confirm dialog. Items go to
 * onResponse, and completion hides the loading dialog before calling onAfter.
 */
package com.sq580.doctor.net.retrofit;

import android.os.Looper;
import android.text.TextUtils;

import com.rallavel.lib.frame.base.BaseCompatActivity;
import com.sq580.doctor.net.ErrExt;
import com.sq580.lib.frame.net.retorfit.BaseObserver;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.lang.ref.WeakReference;

public abstract class Sq580Observer<T> extends BaseObserver<T> {

    /**
     * At most one of the two references is set, matching isAct or isFra; for an observer with no
     * host, both stay null.
     */
    private WeakReference<BaseCompatActivity> mActivityWeakReference;
    private WeakReference<BaseCompatFragment> mFragmentWeakReference;
    /**
     * Created in onStart only for activity hosts, on the main thread, when mLoadingTips is
     * non-empty; otherwise it stays null, which hideLoadingDialog tolerates.
     */
    private LoadingDialog mLoadingDialog;
    private boolean isNotActOrFra;
    private boolean isAct;
    private boolean isFra;
    private CharSequence mLoadingTips;

    public Sq580Observer(BaseCompatActivity activity) {
        isNotActOrFra = false;
        isAct = true;
        mActivityWeakReference = new WeakReference<>(activity);
    }

    public Sq580Observer(BaseCompatActivity activity, CharSequence loadingTips) {
        isNotActOrFra = false;
        isAct = true;
        mActivityWeakReference = new WeakReference<>(activity);
        mLoadingTips = loadingTips;
    }

    public Sq580Observer(BaseCompatFragment fragment) {
        isNotActOrFra = false;
        isFra = true;
        mFragmentWeakReference = new WeakReference<>(fragment);
    }

    public Sq580Observer(BaseCompatFragment fragment, CharSequence loadingTips) {
        this(fragment);
        mLoadingTips = loadingTips;
    }

    public Sq580Observer(boolean isNotActOrFra) {
        this.isNotActOrFra = true;
    }

    private void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Returns true when there is no host to check; otherwise true only while the bound activity or
     * fragment has not been collected. The early return matters because the no-host constructor
     * leaves both references null.
     */
    private boolean judgeActStatus() {
        if (isNotActOrFra) {
            return true;
        }
        if (isAct) {
            if (mActivityWeakReference.get() == null) {
                return false;
            } else {
                return true;
            }
        } else {
            if (mFragmentWeakReference.get() == null) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * A host's doNetError returning true consumes the error and suppresses onError(int, String);
     * if the host has been collected, neither is called. The finally block hides the dialog in
     * every case, even when a callback throws, and such exceptions are printed and swallowed.
     */
    @Override
    public void handleError(int errorCode, String errorMessage) {
        try {
            if (judgeActStatus()) {
                boolean isHandle;
                if (isAct) {
                    BaseCompatActivity activity = mActivityWeakReference.get();
                    if (activity != null) {
                        isHandle = activity.doNetError(errorCode, errorMessage);
                        if (!isHandle) {
                            onError(errorCode, errorMessage);
                        }
                    }
                } else if (isFra) {
                    BaseCompatFragment fragment = mFragmentWeakReference.get();
                    if (fragment != null) {
                        isHandle = fragment.doNetError(errorCode, errorMessage);
                        if (!isHandle) {
                            onError(errorCode, errorMessage);
                        }
                    }
                } else {
                    onError(errorCode, errorMessage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            hideLoadingDialog();
        }
    }

    @Override
    public void onNext(T t) {
        onResponse(t);
    }

    /**
     * The dialog is hidden after the base completion handling and before onAfter; a stream that
     * completes without an item, as NetUtil's transformers produce on null data, reaches here with
     * no onResponse call.
     */
    @Override
    public void onComplete() {
        super.onComplete();
        hideLoadingDialog();
        onAfter();
    }

    public abstract void onResponse(T t);

    public abstract void onError(int errCode, String errMsg);

    /**
     * Empty hook; in this class it is called only from onComplete, never from the error paths.
     */
    public void onAfter() {

    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof SqErrExtException) {
            ErrExt errExt = ((SqErrExtException) e).getErrExt();
            // Without an ErrExt, the exception goes through the normal handleError routing with
            // its own code and message.
            if (errExt == null) {
                SqErrExtException sqErr = (SqErrExtException) e;
                handleError(sqErr.getErrorCode(), sqErr.getErrorMessage());
            } else {
                // With an ErrExt, the UI is shown here and neither doNetError nor onError(int,
                // String) is called; the dialog is hidden first because handleError, which would
                // hide it, is skipped.
                hideLoadingDialog();
                BaseCompatActivity baseCompatActivity = null;
                if (isAct) {
                    baseCompatActivity = mActivityWeakReference.get();
                } else if (isFra) {
                    BaseCompatFragment fragment = mFragmentWeakReference.get();
                    if (fragment != null) {
                        // For fragment hosts, the toast or dialog goes through the fragment's
                        // activity cast to BaseCompatActivity; a detached fragment yields null and
                        // nothing is shown.
                        baseCompatActivity = (BaseCompatActivity) fragment.getActivity();
                    }
                }
                if (baseCompatActivity != null) {
                    SqErrExtException sqErr = (SqErrExtException) e;
                    // UI type 1 is a toast whose length comes from showTime (1 short, 2 long);
                    // type 2 hides any host dialog and shows a single-button confirm; other values
                    // show nothing.
                    switch (errExt.getUIType()) {
                        case 1:
                            switch (errExt.getShowTime()) {
                                case 1:
                                    baseCompatActivity.showToast(sqErr.getErrorMessage());
                                    break;
                                case 2:
                                    baseCompatActivity.showLongToast(sqErr.getErrorMessage());
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 2:
                            baseCompatActivity.hideDialog();
                            baseCompatActivity.showOnlyConfirmCallback(sqErr.getErrorMessage(),
                                    "好的",
                                    (dialog, action) -> {
                                        dialog.dismiss();
                                    });
                            break;
                        default:
                            break;
                    }
                }
            }
        } else {
            // Any other throwable goes to BaseObserver's own handling.
            super.onError(e);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Only an activity-backed observer builds the loading dialog, and only on the main thread,
        // where Android views must be created; a call from another thread or with empty tips
        // leaves mLoadingDialog null.
        if (mActivityWeakReference != null) {
            BaseCompatActivity activity = mActivityWeakReference.get();
            if (activity != null) {
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    if (!TextUtils.isEmpty(mLoadingTips)) {
                        mLoadingDialog = LoadingDialog.newInstance(activity, mLoadingTips, false);
                    }
                }
            }
        }
    }
}
