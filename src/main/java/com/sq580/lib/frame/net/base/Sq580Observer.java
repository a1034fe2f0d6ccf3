/*
 * Base observer for network calls that ties a request to an activity, a fragment or neither,
 * holding each screen through a weak reference so a finished screen is not kept alive. onStart may
 * build a loading dialog; onComplete and handleError dismiss it and call onAfter. A
 * SqErrExtException carrying an ErrExt is shown directly as a toast or dialog. One without an
 * ErrExt goes through handleError, where the activity or fragment gets first chance via doNetError
 * before the subclass's onError(int, String). Other throwables go to BaseObserver.
 */
package com.sq580.lib.frame.net.base;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.sq580.lib.frame.net.retorfit.BaseObserver;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.lang.ref.WeakReference;

public abstract class Sq580Observer<T> extends BaseObserver<T> {
    public static final int TOAST_UI_TYPE = 1;
    public static final int DIALOG_UI_TYPE = 2;
    public static final int SHORT_TIME = 1;
    public static final int LONG_TIME = 2;
    /**
     * Each constructor sets exactly one of isAct, isFra or isNotActOrFra. judgeActStatus and
     * handleError rely on that to know which reference is non-null.
     */
    private WeakReference<BaseCompatActivity<?>> mActivityWeakReference;
    private WeakReference<BaseCompatFragment<?>> mFragmentWeakReference;
    private LoadingDialog mRequestDialog;
    private CharSequence mLoadingTips;
    private boolean isFra;
    private boolean isNotActOrFra = false;

    private boolean isAct;

    public Sq580Observer(@NonNull BaseCompatActivity<?> activity) {
        isAct = true;
        mActivityWeakReference = new WeakReference<>(activity);
    }

    /**
     * Sets isNotActOrFra whatever the argument's value, leaving both references null.
     */
    public Sq580Observer(boolean notActOrFra) {
        isNotActOrFra = true;
    }

    public Sq580Observer(@NonNull BaseCompatActivity<?> activity, CharSequence loadingMessage) {
        this(activity);
        mLoadingTips = loadingMessage;
    }

    public Sq580Observer(@NonNull BaseCompatFragment<?> fragment) {
        isFra = true;
        mFragmentWeakReference = new WeakReference<>(fragment);
        // getActivity is read once here, so a fragment not yet attached yields a reference to
        // null, and onStart then builds no loading dialog.
        mActivityWeakReference = new WeakReference<>((BaseCompatActivity<?>) fragment.getActivity());
    }

    public Sq580Observer(@NonNull BaseCompatFragment<?> fragment, CharSequence loadingMessage) {
        this(fragment);
        mLoadingTips = loadingMessage;
    }

    public abstract void onResponse(T response);

    public abstract void onError(int errCode, String errMsg);

    public void onAfter() {

    }

    @CallSuper
    @Override
    public void onComplete() {
        super.onComplete();
        hideLoadingDialog();
        onAfter();
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        if (mActivityWeakReference == null) {
            return;
        }
        BaseCompatActivity<?> activity = mActivityWeakReference.get();
        if (activity == null) {
            return;
        }
        // The dialog is built only on the main thread and only when loading text was given.
        // Otherwise mRequestDialog stays null and hideLoadingDialog does nothing.
        boolean isMain = Looper.getMainLooper().getThread() == Thread.currentThread();
        if (isMain && !TextUtils.isEmpty(mLoadingTips)) {
            mRequestDialog = LoadingDialog.newInstance(activity, mLoadingTips.toString(), false);
        }
    }

    private void hideLoadingDialog() {
        if (mRequestDialog != null && mRequestDialog.isShowing()) {
            mRequestDialog.dismiss();
        }
    }

    private boolean judgeActStatus() {
        // Returns true when the observer has no screen, or when the screen it was built with is
        // still referenced.
        if (isNotActOrFra) {
            return true;
        }
        boolean allowProcess;
        if (isAct) {
            allowProcess = mActivityWeakReference.get() != null;
        } else {
            allowProcess = mFragmentWeakReference.get() != null;
        }
        return allowProcess;
    }

    @CallSuper
    @Override
    public void onError(Throwable th) {
        if (UtilConfig.isDebug()) {
            th.printStackTrace();
        }
        if (th instanceof SqErrExtException) {
            SqErrExtException e = (SqErrExtException) th;
            ErrExt errExt = e.getErrExt();
            // Without an ErrExt, the error takes the code-and-message path through handleError.
            if (errExt == null) {
                handleError(e.getErrorCode(), e.getErrorMessage());
            } else {
                BaseCompatActivity<?> activity = null;
                // The fragment's current activity is resolved now, not the one stored at
                // construction.
                if (isAct) {
                    activity = mActivityWeakReference.get();
                } else if (isFra) {
                    BaseCompatFragment<?> fragment = mFragmentWeakReference.get();
                    if (fragment != null) {
                        activity = (BaseCompatActivity<?>) fragment.getActivity();
                    }
                }
                if (activity != null) {
                    switch (errExt.getUIType()) {
                        case TOAST_UI_TYPE:
                            // Example: UIType 1 with showTime 2 shows a long toast. Any showTime
                            // other than 1 or 2, or any other UIType, shows nothing.
                            switch (errExt.getShowTime()) {
                                case SHORT_TIME:
                                    activity.showToast(e.getErrorMessage());
                                    break;
                                case LONG_TIME:
                                    activity.showLongToast(e.getErrorMessage());
                                    break;
                            }
                            break;
                        case DIALOG_UI_TYPE:
                            activity.hideDialog();
                            activity.showOnlyConfirmCallback(e.getErrorMessage(), "好的", (dialog, action) -> dialog.dismiss());
                            break;
                    }
                }
                // Runs even when no activity was found, hiding the loading dialog and calling
                // onAfter; onError(int, String) is not called on this path.
                onComplete();
            }
        } else {
            // Throwables other than SqErrExtException are left to BaseObserver's handling.
            super.onError(th);
        }
    }

    @CallSuper
    @Override
    public void onNext(T response) {
        onResponse(response);
    }

    @Override
    public void handleError(int code, String message) {
        try {
            hideLoadingDialog();
            if (judgeActStatus()) {
                if (isAct) {
                    BaseCompatActivity<?> activity = mActivityWeakReference.get();
                    // doNetError returning true means the activity handled the error itself, so
                    // the subclass's onError is skipped.
                    if (activity != null && !activity.doNetError(code, message)) {
                        onError(code, message);
                    }
                } else if (isFra) {
                    BaseCompatFragment<?> fragment = mFragmentWeakReference.get();
                    if (fragment != null && !fragment.doNetError(code, message)) {
                        onError(code, message);
                    }
                } else {
                    // Reached only for the constructor that ties the observer to no screen.
                    onError(code, message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // onAfter runs even if handling threw, since the exception is caught and printed
            // above.
            onAfter();
        }
    }

}
