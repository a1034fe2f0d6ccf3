package com.sq580.lib.easynet;

import android.os.Handler;
import android.os.Looper;

import com.sq580.lib.easynet.builder.GetBuilder;
import com.sq580.lib.easynet.builder.PostFormBuilder;
import com.sq580.lib.easynet.builder.PostJsonBuilder;
import com.sq580.lib.easynet.builder.PostStringBuilder;
import com.sq580.lib.easynet.callback.HttpCallBack;
import com.sq580.lib.frame.net.util.ServerSetting;

import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Entry of easynet: builders for each request kind over one shared OkHttpClient, and the main
 * thread delivery of every callback.
 */
public class OkHttpUtils {
    private static OkHttpUtils sInstance;
    /**
     * Handler.post used as an Executor: tasks run on the main thread in the order posted.
     */
    private final Executor mDelivery = new Handler(Looper.getMainLooper())::post;
    private OkHttpClient mOkHttpClient;

    private OkHttpUtils(OkHttpClient client) {
        // newBuilder keeps the given client's settings and pools; the interceptor is added on top.
        mOkHttpClient = build(client == null ? new OkHttpClient.Builder() : client.newBuilder());
    }

    /**
     * Every client easynet uses is made here.
     */
    private static OkHttpClient build(OkHttpClient.Builder builder) {
        // RequestCall derives its per-request clients with newBuilder from this one, so they keep
        // this interceptor too.
        return builder.addInterceptor(ServerSetting.INTERCEPTOR).build();
    }

    /**
     * Replaces the shared client (or creates the instance with it).
     */
    public static synchronized OkHttpUtils initClient(OkHttpClient client) {
        if (sInstance == null) {
            sInstance = new OkHttpUtils(client);
        } else {
            // Unlike on first creation, client must not be null here.
            sInstance.mOkHttpClient = build(client.newBuilder());
        }
        return sInstance;
    }

    public static synchronized OkHttpUtils getInstance() {
        if (sInstance == null) {
            // Created with a default client if initClient was never called.
            sInstance = new OkHttpUtils(null);
        }
        return sInstance;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostJsonBuilder postJson() {
        return new PostJsonBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * Runs tasks on the main thread.
     */
    public Executor getDelivery() {
        return mDelivery;
    }

    /**
     * Reports an error found before sending (no network, not logged in, bad parameters).
     */
    public void postError(int code, String msg, HttpCallBack<?> callback) {
        // Posted even when already on the main thread, so the error arrives after the caller
        // returns, as a network error would.
        mDelivery.execute(() -> {
            callback.onError(code, msg, null, null);
            callback.onJudgeAfter();
        });
    }

    /**
     * Cancels every queued or running request made with this tag.
     */
    public void cancelTag(Object tag) {
        // Queued and running calls are kept in separate lists, so both are searched; tag must not
        // be null.
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
