/*
 * Builds and holds one Retrofit service proxy per backend host, each on its own OkHttpClient,
 * behind an enum singleton. init() runs every initXxx method, and each one routes its builders
 * through the setCommonSetting overloads, which validate the base URL and install a Gson converter
 * with a field-exclusion rule, the RxJava3 call adapter, timeouts and an interceptor chain. The
 * ParamsInterceptor and OnLineInterceptor instances are shared by every client built with
 * interceptors on. Getters return the stored proxies, and return null for any client whose init
 * method has not yet run.
 */
package com.sq580.doctor.net.retrofit;

import android.webkit.URLUtil;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.NoUpload;
import com.sq580.doctor.net.client.CareClient;
import com.sq580.doctor.net.client.DocClient;
import com.sq580.doctor.net.client.DownloadClient;
import com.sq580.doctor.net.client.GpClient;
import com.sq580.doctor.net.client.OpenApiClient;
import com.sq580.doctor.net.client.PraiseClient;
import com.sq580.doctor.net.client.Sq580Client;
import com.sq580.doctor.net.client.YoutuClient;
import com.sq580.doctor.net.client.ZlSoftClient;
import com.sq580.doctor.net.interceptor.OnLineInterceptor;
import com.sq580.doctor.net.interceptor.ParamsInterceptor;
import com.sq580.doctor.net.interceptor.YoutuParamsInterceptor;
import com.sq580.doctor.net.interceptor.ZlSoftOnlineInterceptor;
import com.sq580.lib.frame.net.SqException;
import com.sq580.lib.frame.net.util.NetUtil;
import com.sq580.lib.frame.net.util.ServerSetting;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The single INSTANCE holds the clients for the whole process; calling any public init method
 * again replaces only that client's proxy.
 */
public enum  NetManager {
    INSTANCE;
    private PraiseClient mPraiseClient;
    private PraiseClient mSynchronizedPraiseClient;
    private Sq580Client mSq580Service;
    private Sq580Client mSq580SignService;
    private OpenApiClient mOpenApiClient;
    private CareClient mCareClient;
    private YoutuClient mYoutuClient;
    private DocClient mDocClient;
    private ZlSoftClient mZlSoftClient;
    private GpClient mGpClient;
    private DownloadClient mDownloadClient;

    /**
     * One interceptor object of each kind is reused across clients, so any state these
     * interceptors keep is shared by all of them.
     */
    private ParamsInterceptor mParamsInterceptor = new ParamsInterceptor();
    private OnLineInterceptor mOnLineInterceptor = new OnLineInterceptor();
    private ZlSoftOnlineInterceptor mZlSoftOnlineInterceptor = new ZlSoftOnlineInterceptor();

    /**
     * Each init method is independent of the others; order only decides which getters stop
     * returning null first.
     */
    public void init() {
        initPraiseClient();
        initSynchronizedPraiseClient();
        initSq580Client();
        initSq580SignClient();
        initCareClient();
        initOpenApiClient();
        initYoutuClient();
        initDocClient();
        initZlSoftClient();
        initGpClient();
        initDownloadClient();
    }

    public void initPraiseClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(builder, retrofitBuilder, "https://praise.clinicnet.example");
        mPraiseClient = retrofitBuilder.client(builder.build()).build().create(PraiseClient.class);
    }

    /**
     * Passes addInterceptors=false and then adds only ParamsInterceptor, so this client skips
     * OnLineInterceptor, and because ParamsInterceptor is appended after setCommonSetting returns,
     * it runs after the server-setting interceptor and the network check.
     */
    private void initSynchronizedPraiseClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(builder, retrofitBuilder, "https://praise.clinicnet.example", false);
        builder.addInterceptor(mParamsInterceptor);
        mSynchronizedPraiseClient = retrofitBuilder.client(builder.build()).build().create(PraiseClient.class);
    }

    public void initSq580Client() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(builder, retrofitBuilder, "https://www.clinicnet.example");
        mSq580Service = retrofitBuilder.client(builder.build()).build().create(Sq580Client.class);
    }

    /**
     * Configured exactly like initSq580Client, but stored as a separate proxy on its own
     * OkHttpClient.
     */
    public void initSq580SignClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(builder, retrofitBuilder, "https://www.clinicnet.example");
        mSq580SignService = retrofitBuilder.client(builder.build()).build().create(Sq580Client.class);
    }

    public void initOpenApiClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(builder, retrofitBuilder, "https://openapi.clinicnet.example");
        mOpenApiClient = retrofitBuilder.client(builder.build()).build().create(OpenApiClient.class);
    }

    public void initCareClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(builder, retrofitBuilder, "https://care.clinicnet.example");
        mCareClient = retrofitBuilder.client(builder.build()).build().create(CareClient.class);
    }

    /**
     * Skips the shared interceptors and appends a fresh YoutuParamsInterceptor after the
     * server-setting interceptor and the network check.
     */
    public void initYoutuClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(builder, retrofitBuilder, "https://api.youtu.qq.com", false);
        builder.addInterceptor(new YoutuParamsInterceptor());
        mYoutuClient = retrofitBuilder.client(builder.build()).build().create(YoutuClient.class);
    }

    private void initDocClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(builder, retrofitBuilder, "https://doc.clinicnet.example");
        mDocClient = retrofitBuilder.client(builder.build()).build().create(DocClient.class);
    }

    /**
     * The base URL comes from HttpUrl.ZL_SOFT_HOST_URL rather than a literal, so an invalid value
     * there makes setCommonSetting throw IllegalArgumentException during init(); the shared
     * interceptors are swapped for ZlSoftOnlineInterceptor.
     */
    public void initZlSoftClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(builder, retrofitBuilder, HttpUrl.ZL_SOFT_HOST_URL, false);
        builder.addInterceptor(mZlSoftOnlineInterceptor);
        mZlSoftClient = retrofitBuilder.client(builder.build()).build().create(ZlSoftClient.class);
    }

    private void initGpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(builder, retrofitBuilder, "https://gp.clinicnet.example");
        mGpClient = retrofitBuilder.client(builder.build()).build().create(GpClient.class);
    }

    /**
     * Uses the praise host with longer limits (connect 30 s, write 30 s, read 120 s) and no shared
     * interceptors.
     */
    private void initDownloadClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        setCommonSetting(builder, retrofitBuilder, "https://praise.clinicnet.example", 30, 30, 120, false);
        mDownloadClient = retrofitBuilder.client(builder.build()).build().create(DownloadClient.class);
    }

    /**
     * The three-argument form turns interceptors on; together with the next overload it expands to
     * connect 10 s, write 30 s and read 30 s.
     */
    private void setCommonSetting(OkHttpClient.Builder builder, Retrofit.Builder retrofitBuilder, String baseUrl){
        setCommonSetting(builder, retrofitBuilder, baseUrl, true);
    }

    private void setCommonSetting(OkHttpClient.Builder builder, Retrofit.Builder retrofitBuilder, String baseUrl, boolean addInterceptors){
        setCommonSetting(builder, retrofitBuilder, baseUrl, 10, 30, 30, addInterceptors);
    }

    private void setCommonSetting(OkHttpClient.Builder builder, Retrofit.Builder retrofitBuilder, String baseUrl,
                                  int connectTimeout, int writeTimeout, int readTimeout, boolean addInterceptors){
        // An invalid base URL stops client construction with IllegalArgumentException before
        // either builder is touched.
        if (!URLUtil.isValidUrl(baseUrl)) {
            throw new IllegalArgumentException("please setup the validUrl");
        }
        retrofitBuilder.baseUrl(baseUrl);
        // A new Gson is built for each client. Its exclusion strategy skips a field only if it is
        // named id, doctorId or uploadStatus and also carries @NoUpload; for example, a @NoUpload
        // doctorId is left out, while a plain id or a @NoUpload name is kept. Gson applies this to
        // both request bodies and parsed responses.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setExclusionStrategies(new ExclusionStrategy(){
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                if (f.getName().equals("id") || f.getName().equals("doctorId") || f.getName().equals("uploadStatus")){
                    Collection<Annotation> annotations = f.getAnnotations();
                    for (Annotation annotation: annotations){
                        if (annotation instanceof NoUpload){
                            return true;
                        }
                    }
                }
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                // No whole class is excluded; only the field rule above applies.
                return false;
            }
        }).create()));
        // Lets service methods return RxJava3 types such as Observable.
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);                                 //连接的超时设置
        builder.writeTimeout(writeTimeout, TimeUnit.SECONDS);                                  //写操作 超时设置
        builder.readTimeout(readTimeout, TimeUnit.SECONDS);                                 //读操作 超时设置
        // OkHttp runs application interceptors in the order they are added: ParamsInterceptor,
        // then OnLineInterceptor, then ServerSetting.INTERCEPTOR, then the network check, then any
        // interceptor the caller appends afterwards.
        if (addInterceptors){
            builder.addInterceptor(mParamsInterceptor);
            builder.addInterceptor(mOnLineInterceptor);
        }
        builder.addInterceptor(ServerSetting.INTERCEPTOR);
        // Checks connectivity before each call goes out; with no network it throws SqException
        // with code -100 and a user-facing message instead of attempting the request.
        builder.addInterceptor(chain -> {
                    if (!NetUtil.isNetworkAvailable(AppContext.getInstance())) {
                        throw new SqException(-100, "网络连接失败，请开启您的网络连接，并重试！");
                    } else {
                        return chain.proceed(chain.request());
                    }
                });
    }

    /**
     * Getters return null until init() or the matching init method has run.
     */
    public PraiseClient getPraiseClient() {
        return mPraiseClient;
    }

    public PraiseClient getSynchronizedPraiseClient() {
        return mSynchronizedPraiseClient;
    }

    public Sq580Client getSq580Service() {
        return mSq580Service;
    }

    public Sq580Client getSq580SignService() {
        return mSq580SignService;
    }

    public OpenApiClient getOpenApiClient() {
        return mOpenApiClient;
    }

    public CareClient getCareClient() {
        return mCareClient;
    }

    public YoutuClient getYoutuClient() {
        return mYoutuClient;
    }

    public DocClient getDocClient() {
        return mDocClient;
    }

    public ZlSoftClient getZlSoftClient() {
        return mZlSoftClient;
    }

    public GpClient getGpClient() {
        return mGpClient;
    }

    public DownloadClient getDownloadClient(){
        return mDownloadClient;
    }
}
