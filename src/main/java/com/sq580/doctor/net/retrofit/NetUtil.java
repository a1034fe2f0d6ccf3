/*
 * Builds RxJava transformers that unwrap the server's BaseResponse envelopes, plus the form maps
 * used by the OAuth 2 style login and token calls. Each OnIO transformer subscribes upstream on
 * the io scheduler. It then flatMaps every envelope into its data, into an empty stream when data
 * is null, or into an error carrying the server code and message. Each OnMain variant composes one
 * of these with observeOnMain, so subscribers get results on the Android main thread.
 * handleDownloadFile streams a response body to an APK file in the same pattern. The map builders
 * share the CLIENT_ID, SECRET and REDIRECT_URI constants, and getPartByMap turns any such string
 * map into multipart form parts.
 */
package com.sq580.doctor.net.retrofit;

import com.rallavel.lib.net.RallaVelException;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.netbody.praise.AuthorizeReqBody;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.JsonObjectUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import unnamed.v90;
import unnamed.vs;

public class NetUtil {
    /**
     * Read from a string resource when the class is first loaded, through
     * AppContext.getInstance(), so NetUtil must not be loaded before that instance can serve
     * resources; it is not final, so a reassignment changes every map built afterwards.
     */
    public static String REDIRECT_URI = AppContext.getInstance().getString(R.string.complete_address);
    public static final String SECRET = "YOUR_CLIENT_SECRET";
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final Integer USER_TYPE = 2;

    //---------------transformer----------------------

    /**
     * BaseResponse<T> 转换为 PageWrapper<T>，并切回主线程
     */
    public static <T> ObservableTransformer<BaseResponse<T>, PageWrapper<T>> handleArrayResultOnMain() {
        // Order matters: the IO transformer sets subscribeOn and does the unwrapping, then
        // observeOn moves only the downstream callbacks to the main thread.
        return (upstream) -> upstream.compose(handleArrayResultOnIO()).compose(observeOnMain());
    }

    /**
     * BaseResponse<T> 转换为 T，并切回主线程
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResultOnMain() {
        return (upstream) -> upstream.compose(handleResultOnIO()).compose(observeOnMain());
    }

    /**
     * StandardArrayResponse<T>转换 : upstream.compose(handleResult())...
     */
    public static <T> ObservableTransformer<BaseResponse<StandardArrayResponse<T>>, StandardArrayResponse<T>> handleStandardArrayResultOnMain() {
        return (upstream) -> upstream.compose(handleStandardArrayResultOnIO()).compose(observeOnMain());
    }

    public static <T extends BaseResponse> ObservableTransformer<T, T> handleResultCodeOnIO() {
        try {
            // Keeps the whole envelope instead of unwrapping data: only getErrorCode() is checked,
            // 0 passes the same object through, and any other code becomes a RallaVelException
            // with the server code and message.
            return upstream -> upstream.subscribeOn(Schedulers.io()).flatMap(
                    (Function<T, ObservableSource<T>>) tBaseResponse -> {
                        if (tBaseResponse.getErrorCode() == 0) {
                            return Observable.just(tBaseResponse);
                        } else {
                            return Observable.error(new RallaVelException(tBaseResponse.getErrorCode(), tBaseResponse.getMsg()));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback transformer that fails every item with a generic server-error Throwable,
            // with no code or message from the envelope.
            return upstream -> upstream.subscribeOn(Schedulers.io()).flatMap((Function<T, ObservableSource<T>>) tBaseResponse -> Observable.error(new Throwable("服务器错误")));
        }
    }

    /**
     * 正常状态码: 0
     */
    public static <T> ObservableTransformer<BaseResponse<StandardArrayResponse<T>>, StandardArrayResponse<T>> handleStandardArrayResultOnIO() {
        try {
            return upstream -> upstream.subscribeOn(Schedulers.io()).flatMap(
                    (Function<BaseResponse<StandardArrayResponse<T>>, ObservableSource<StandardArrayResponse<T>>>) tBaseResponse -> {
                        // Only code 0 counts as success here, unlike handleArrayResultOnIO, which
                        // also accepts -1 with a null message.
                        if (tBaseResponse.getErrorCode() == 0) {
                            if (tBaseResponse.getData() != null) {
                                return Observable.just(tBaseResponse.getData());
                            } else {
                                // Null data completes without emitting, so a subscriber sees
                                // onComplete with no onNext.
                                return Observable.empty();
                            }
                        } else {
                            return Observable.error(new RallaVelException(tBaseResponse.getErrorCode(), tBaseResponse.getMsg()));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> upstream.subscribeOn(Schedulers.io()).flatMap((Function<BaseResponse<StandardArrayResponse<T>>, ObservableSource<StandardArrayResponse<T>>>) tBaseResponse -> Observable.error(new Throwable("服务器错误")));
        }
    }

    /**
     * 转换 BaseResponse<T> -> PageWrapper<T>  <BR>
     * 正常状态码: -1 (且 msg 为空) 或 0
     */
    public static <T> ObservableTransformer<BaseResponse<T>, PageWrapper<T>> handleArrayResultOnIO() {
        try {
            return upstream -> upstream.subscribeOn(Schedulers.io()).flatMap(
                    (Function<BaseResponse<T>, ObservableSource<PageWrapper<T>>>) tBaseResponse -> {
                        // && binds tighter than ||, so this reads (code == -1 and msg == null) or
                        // code == 0: code -1 with a null msg passes, code -1 with msg "x" becomes
                        // an error, and code 0 passes whatever the message.
                        if (tBaseResponse.getErrorCode() == -1 && tBaseResponse.getMsg() == null || tBaseResponse.getErrorCode() == 0) {
                            if (tBaseResponse.getData() != null) {
                                // Pairs the data with getTotal(), so paged callers get the total
                                // count alongside the items.
                                return Observable.just(new PageWrapper<>(tBaseResponse.getData(), tBaseResponse.getTotal()));
                            } else {
                                return Observable.empty();
                            }
                        } else {
                            return Observable.error(new RallaVelException(tBaseResponse.getErrorCode(), tBaseResponse.getMsg()));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> upstream.subscribeOn(Schedulers.io()).flatMap((Function<BaseResponse<T>, ObservableSource<PageWrapper<T>>>) tBaseResponse -> Observable.error(new Throwable("服务器错误")));
        }
    }

    /**
     * 正常状态码: -1 (且 msg 为空) 或 0 <BR>
     * data 为空时不发射数据
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResultOnIO() {
        try {
            return upstream -> upstream.subscribeOn(Schedulers.io()).flatMap(
                    (Function<BaseResponse<T>, ObservableSource<T>>) tBaseResponse -> {
                        if (tBaseResponse.getErrorCode() == -1 && tBaseResponse.getMsg() == null || tBaseResponse.getErrorCode() == 0) {
                            if (tBaseResponse.getData() != null) {
                                return Observable.just(tBaseResponse.getData());
                            } else {
                                return Observable.empty();
                            }
                        } else {
                            // Unlike the other transformers, this error carries getErrExt(), which
                            // Sq580Observer uses to pick a toast or dialog instead of the normal
                            // error callback.
                            return Observable.error(new SqErrExtException(tBaseResponse.getErrorCode(), tBaseResponse.getMsg(), tBaseResponse.getErrExt()));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> upstream.subscribeOn(Schedulers.io()).flatMap(
                    (Function<BaseResponse<T>, ObservableSource<T>>) tBaseResponse -> Observable.error(new Throwable("服务器错误")));
        }

    }

    /**
     * 专门给需要签名并返回错误状态码的做的 method
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleSignResultOnMain(int errCode) {
        return (upstream) -> upstream.compose(handleSignResultOnIO(errCode)).compose(observeOnMain());
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> handleSignResultOnIO(int errCode) {
        try {
            return upstream -> upstream.subscribeOn(Schedulers.io()).flatMap(
                    (Function<BaseResponse<T>, ObservableSource<T>>) tBaseResponse -> {
                        if (tBaseResponse.getErrorCode() == -1 && tBaseResponse.getMsg() == null || tBaseResponse.getErrorCode() == 0) {
                            if (tBaseResponse.getData() != null) {
                                return Observable.just(tBaseResponse.getData());
                            } else {
                                return Observable.empty();
                            }
                        } else {
                            // Replaces the server's code with the caller's errCode:
                            // handleSignResultOnIO(7) on a reply with code 3 emits an error whose
                            // code is 7, while the message and errExt still come from the server.
                            return Observable.error(new SqErrExtException(errCode, tBaseResponse.getMsg(), tBaseResponse.getErrExt()));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> upstream.subscribeOn(Schedulers.io()).flatMap((Function<BaseResponse<T>, ObservableSource<T>>) tBaseResponse -> Observable.error(new Throwable("服务器错误")));
        }
    }

    /**
     * 正常状态码: 100
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleZlSoftResultOnIO() {
        try {
            return upstream -> upstream.subscribeOn(Schedulers.io()).flatMap(
                    (Function<BaseResponse<T>, ObservableSource<T>>) tBaseResponse -> {
                        // These responses report status in getCode() rather than getErrorCode(),
                        // and only 100 is success; the error also carries getCode().
                        if (tBaseResponse.getCode() == 100) {
                            if (tBaseResponse.getData() != null) {
                                return Observable.just(tBaseResponse.getData());
                            } else {
                                return Observable.empty();
                            }
                        } else {
                            return Observable.error(new RallaVelException(tBaseResponse.getCode(), tBaseResponse.getMsg()));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return upstream -> upstream.subscribeOn(Schedulers.io()).flatMap((Function<BaseResponse<T>, ObservableSource<T>>) tBaseResponse -> Observable.error(new Throwable("服务器错误")));
        }
    }

    //---------------transformer----------------------

    /**
     * 统一线程处理
     */
    public static <T> ObservableTransformer<T, T> observeOnMain() {
        // Only affects where downstream callbacks run; the subscribe thread chosen upstream is
        // left as it is.
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 错误码为下列指定值时返回 false
     */
    public static boolean checkLoginStatus(int statusCode) {
        // For example 2004 or -2003 yields false, while 0 or 1 yields true.
        return statusCode != 9031
                && statusCode != 2004
                && statusCode != 9031
                && statusCode != -2003
                && statusCode != 4
                && statusCode != 2
                && statusCode != 5
                && statusCode != 9032;
    }


    public static ObservableTransformer<ResponseBody, File> handleDownloadFile() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .flatMap((Function<ResponseBody, ObservableSource<File>>) responseBody -> {
                    // Creates the target directory and any missing parents before the file is
                    // opened.
                    File dir = new File(vs.f);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // The name is fixed and FileOutputStream is opened without append, so each
                    // download truncates and replaces the previous file.
                    File file = new File(dir, "sq580_doctor.apk");
                    // try-with-resources closes both streams whether the copy succeeds or fails,
                    // before the catch block runs.
                    try (InputStream is = responseBody.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        // Copies in 2048-byte chunks; read returns -1 only at end of stream, and
                        // write uses len because the last chunk is usually shorter than the
                        // buffer.
                        byte[] buffer = new byte[2048];
                        int len;
                        while ((len = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                        }
                        fos.flush();
                        return Observable.just(file);
                    } catch (Exception e) {
                        // 写入失败时删除不完整的文件
                        if (file.exists()) {
                            file.delete();
                        }
                        return Observable.error(e);
                    }
                })
                .compose(observeOnMain());
    }

    /**
     * Builds the form for the response_type=code request; getAcTokenMap then takes a code and
     * sends it with grant_type authorization_code, the OAuth 2 exchange step.
     */
    public static Map<String, String> getCodeMap(String username, String password, String time) {
        Map<String, String> codeMap = new HashMap<>();
        codeMap.put("username", username);
        codeMap.put("password", password);
        codeMap.put("client_id", CLIENT_ID);
        codeMap.put("client_secret", SECRET);
        codeMap.put("redirect_uri", REDIRECT_URI);
        // The same time value is used twice: here as signvalue and again inside the
        // AuthorizeReqBody below.
        codeMap.put("signvalue", time);
        codeMap.put("signtype", "1");
        codeMap.put("response_type", "code");
        // The body holds the upper-cased getMd5Str result of the password rather than the raw
        // password, which is still sent separately under "password".
        codeMap.put("newAuthorizeReq", v90.d(new AuthorizeReqBody(time, username, JsonObjectUtil.getMd5Str(password).toUpperCase())));
        return codeMap;
    }

    /**
     * Sends id_token=true and the caller's unsignValue alongside the standard authorization_code
     * grant fields; code is placed as given.
     */
    public static Map<String, String> getAcTokenMap(String code, String unsignValue) {
        Map<String, String> acTokenMap = new HashMap<>();
        acTokenMap.put("grant_type", "authorization_code");
        acTokenMap.put("client_id", CLIENT_ID);
        acTokenMap.put("client_secret", SECRET);
        acTokenMap.put("redirect_uri", REDIRECT_URI);
        acTokenMap.put("id_token", "true");
        acTokenMap.put("code", code);
        acTokenMap.put("unsignvalue", unsignValue);
        return acTokenMap;
    }

    /**
     * The refresh grant carries only the client credentials and the token, with no redirect_uri.
     */
    public static Map<String, String> getRefreshTokenMap(String refreshToken) {
        Map<String, String> refreshTokenMap = new HashMap<>();
        refreshTokenMap.put("grant_type", "refresh_token");
        refreshTokenMap.put("client_id", CLIENT_ID);
        refreshTokenMap.put("client_secret", SECRET);
        refreshTokenMap.put("refresh_token", refreshToken);
        return refreshTokenMap;
    }

    public static Map<String, String> getCheckTokenMap() {
        Map<String, String> checkTokenMap = new HashMap<>();
        // HttpUrl.TOKEN is read each time this runs, so the map holds whatever token is current
        // when it is built.
        checkTokenMap.put("token", HttpUrl.TOKEN);
        checkTokenMap.put("resource_id", "580DOCT_RS");
        checkTokenMap.put("id_token", "true");
        return checkTokenMap;
    }

    public static MultipartBody.Part[] getPartByMap(Map<String, String> arrs) {
        // Array length equals the map size, and index fills it in keySet order, which for a
        // HashMap is unspecified, so the server must not depend on part order.
        MultipartBody.Part[] params = new MultipartBody.Part[arrs.size()];
        int index = 0;
        for (String key : arrs.keySet()) {
            String value = arrs.get(key);
            // Null values become empty form fields rather than being dropped, so every key still
            // yields a part and no array slot stays null.
            if (value == null) {
                value = "";
            }
            params[index++] = MultipartBody.Part.createFormData(key, value);
        }
        return params;
    }
}
