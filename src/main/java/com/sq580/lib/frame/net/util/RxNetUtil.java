/*
 * Reusable RxJava transformers for network responses. Each OnIO transformer subscribes upstream on
 * the IO scheduler, casts every item to BaseRsp and checks its err field. It then either passes on
 * a success value or fails the stream with a library exception carrying err and msg. The OnMain
 * variants apply the matching OnIO transformer and then move delivery to the Android main thread,
 * so callers compose one of them and subscribe with an observer such as BaseObserver.
 */
package com.sq580.lib.frame.net.util;

import com.sq580.lib.frame.net.SqException;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.base.PageWrapper;
import com.sq580.lib.frame.net.base.SqErrExtException;
import com.sq580.lib.frame.net.base.StandardArrayResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class RxNetUtil {
    /**
     * Passes the whole BaseRsp on when err is 0; any other err becomes a SqErrExtException that
     * also carries errExt, so callers can inspect extended error data.
     */
    public static ObservableTransformer handleCodeOnIO() {
        try {
            // An item that is not a BaseRsp makes the cast throw inside flatMap, which RxJava
            // delivers as onError.
            return observable -> observable.subscribeOn(Schedulers.io()).flatMap(response -> {
                BaseRsp baseRsp = (BaseRsp) response;
                if (baseRsp.getErr() == 0) {
                    return Observable.just(baseRsp);
                } else {
                    return Observable.error(new SqErrExtException(baseRsp.getErr(), baseRsp.getMsg(), baseRsp.getErrExt()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return observable -> observable.subscribeOn(Schedulers.io()).flatMap(e -> Observable.error(new Throwable("服务器错误")));
    }

    public static ObservableTransformer handleResultOnIO() {
        try {
            return observable -> observable.subscribeOn(Schedulers.io()).flatMap(response -> {
                BaseRsp baseRsp = (BaseRsp) response;
                // By operator precedence this reads (err == -1 and msg == null) or err == 0, so a
                // -1 with no message also counts as success.
                if (baseRsp.getErr() == -1 && null == baseRsp.getMsg() || baseRsp.getErr() == 0) {
                    // A success with null data completes without emitting, so onNext is not called
                    // for it.
                    if (baseRsp.getData() != null) {
                        return Observable.just(baseRsp.getData());
                    } else {
                        return Observable.empty();
                    }
                } else {
                    return Observable.error(new SqErrExtException(baseRsp.getErr(), baseRsp.getMsg(), baseRsp.getErrExt()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return observable -> observable.subscribeOn(Schedulers.io()).flatMap(e -> Observable.error(new Throwable("服务器错误")));
    }

    /**
     * Only the delivery thread changes; where upstream runs is left to subscribeOn.
     */
    public static ObservableTransformer observeOnMain() {
        return observable -> observable.observeOn(AndroidSchedulers.mainThread());
    }

    public static ObservableTransformer handleResultOnMain() {
        // Order matters: observeOn comes after the err check, so only the result, not the
        // unwrapping, is delivered on the main thread.
        return observable -> observable.compose(RxNetUtil.handleResultOnIO()).compose(RxNetUtil.observeOnMain());
    }

    public static ObservableTransformer handleArrayResultOnIO() {
        try {
            return observable -> observable.subscribeOn(Schedulers.io()).flatMap(response -> {
                BaseRsp baseRsp = (BaseRsp) response;
                // Same success rule as handleResultOnIO, but the data is wrapped with getTotal in
                // a PageWrapper for paging, and failures use plain SqException without errExt.
                if (baseRsp.getErr() == -1 && null == baseRsp.getMsg() || baseRsp.getErr() == 0) {
                    if (baseRsp.getData() != null) {
                        return Observable.just(new PageWrapper(baseRsp.getData(), baseRsp.getTotal()));
                    } else {
                        return Observable.empty();
                    }
                } else {
                    return Observable.error(new SqException(baseRsp.getErr(), baseRsp.getMsg()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return observable -> observable.subscribeOn(Schedulers.io()).flatMap(e -> Observable.error(new Throwable("服务器错误")));
    }

    public static ObservableTransformer handleArrayResultOnMain() {
        return observable -> observable.compose(RxNetUtil.handleArrayResultOnIO()).compose(RxNetUtil.observeOnMain());
    }

    public static ObservableTransformer handleStandardArrayResultOnIO() {
        try {
            return observable -> observable.subscribeOn(Schedulers.io()).flatMap(response -> {
                BaseRsp baseRsp = (BaseRsp) response;
                // Unlike the other data variants, only err 0 counts as success; the data is cast
                // to StandardArrayResponse, so data of another type fails the stream.
                if (baseRsp.getErr() == 0) {
                    if (baseRsp.getData() != null) {
                        return Observable.just((StandardArrayResponse) baseRsp.getData());
                    } else {
                        return Observable.empty();
                    }
                } else {
                    return Observable.error(new SqException(baseRsp.getErr(), baseRsp.getMsg()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return observable -> observable.subscribeOn(Schedulers.io()).flatMap(e -> Observable.error(new Throwable("服务器错误")));
    }

    public static ObservableTransformer handleStandardArrayResultOnMain() {
        return observable -> observable.compose(RxNetUtil.handleStandardArrayResultOnIO()).compose(RxNetUtil.observeOnMain());
    }
}
