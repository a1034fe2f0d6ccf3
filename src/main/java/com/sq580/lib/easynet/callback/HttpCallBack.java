package com.sq580.lib.easynet.callback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Result of one easynet request. parseNetworkResponse runs on the network thread; every other
 * method runs on the main thread, and onJudgeAfter follows onResponse or onError.
 */
public abstract class HttpCallBack<T> {

    /**
     * Called before the request is sent, on the thread that executes it.
     */
    public void onBefore(Request request) {
    }

    /**
     * Upload progress of a form request, from 0 to 1 of total bytes.
     */
    public void inProgress(float progress, long total) {
    }

    /**
     * Anything thrown here becomes onError; read the body here, since the response is closed after
     * this returns.
     */
    public abstract T parseNetworkResponse(BaseResponse response) throws Exception;

    public abstract void onResponse(T response);

    /**
     * code is the server's error code, or a negative code of the client (no network, timeout,
     * HTTP error, unreadable data); call and e are null for errors found before sending.
     */
    public abstract void onError(int code, String msg, Call call, Exception e);

    /**
     * Runs onAfter; override to change when onAfter runs.
     */
    public void onJudgeAfter() {
        onAfter();
    }

    public void onAfter() {
    }
}
