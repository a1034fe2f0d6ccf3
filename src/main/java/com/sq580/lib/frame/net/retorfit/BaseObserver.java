/*
 * Base RxJava observer that turns each error reaching onError into an integer code and a
 * user-facing message and hands both to the abstract handleError. Subclasses then only implement
 * onNext and handleError. Library exceptions keep their own code and message, other throwables are
 * bucketed by type, and the first matching branch wins.
 */
package com.sq580.lib.frame.net.retorfit;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.sq580.lib.frame.net.SqException;
import com.sq580.lib.frame.net.base.SqIOException;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onError(final Throwable e) {
        if (e instanceof SqException) {
            SqException exception = (SqException) e;
            handleError(exception.getErrorCode(), exception.getErrorMessage());
        } else if (e instanceof SqIOException) {
            SqIOException exception = (SqIOException) e;
            handleError(exception.getErrorCode(), exception.getErrorMessage());
        } else if (e instanceof IOException) {
            // Unknown-host and interrupted I/O, which includes socket timeouts, share -103; any
            // other IOException gets -104.
            if (e instanceof UnknownHostException) {
                handleError(-103, "网络异常，请稍后重试");
            } else if (e instanceof InterruptedIOException) {
                handleError(-103, "网络异常，请稍后重试");
            } else {
                handleError(-104, "网络异常，请稍后重试");
            }
        } else if (e instanceof HttpException) {
            handleError(-105, "网络异常，请稍后重试");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            handleError(-108, "解释数据错误");
        } else {
            handleError(-106, "网络异常，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void handleError(int errCode, String msg);
}
