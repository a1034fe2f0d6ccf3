package com.sq580.doctor.net;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.common.Constants;
import com.sq580.doctor.util.UpdateUtil;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.base.SqErrExtException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * The doctor app's own net helpers: praise login constants, the login-state codes, result
 * transformers for the sign requests, the APK download and multipart form parts.
 */
public abstract class DoctorNetUtil {
    public static final String REDIRECT_URI = AppContext.getInstance().getString(R.string.complete_address);
    public static final Integer USER_TYPE = 2;

    /**
     * False for the codes that mean the login is no longer valid (token expired, kicked out...).
     */
    public static boolean checkLoginStatus(int statusCode) {
        return statusCode != 9031
                && statusCode != 9032
                && statusCode != 2004
                && statusCode != -2003
                && statusCode != 2
                && statusCode != 4
                && statusCode != 5;
    }

    /**
     * Like RxNetUtil.handleResultOnIO, but every server error carries errCode, so a caller of
     * several chained requests can tell which one failed.
     */
    public static ObservableTransformer handleSignResultOnIO(int errCode) {
        return observable -> observable.subscribeOn(Schedulers.io()).flatMap(response -> {
            BaseRsp baseRsp = (BaseRsp) response;
            if (baseRsp.getErr() == -1 && null == baseRsp.getMsg() || baseRsp.getErr() == 0) {
                return baseRsp.getData() != null ? Observable.just(baseRsp.getData()) : Observable.empty();
            }
            return Observable.error(new SqErrExtException(errCode, baseRsp.getMsg(), baseRsp.getErrExt()));
        });
    }

    public static ObservableTransformer handleSignResultOnMain(int errCode) {
        return observable -> observable.compose(handleSignResultOnIO(errCode)).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes the downloaded body to the APK file UpdateUtil installs from; a part written on
     * failure is deleted.
     */
    public static ObservableTransformer<ResponseBody, File> handleDownloadFile() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).flatMap(responseBody -> {
            File file = new File(Constants.getApkDir(), UpdateUtil.APK_NAME);
            try (InputStream is = responseBody.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                byte[] buffer = new byte[2048];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                return Observable.just(file);
            } catch (Exception e) {
                file.delete();
                return Observable.<File>error(e);
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One form-data part per entry; a null value is sent as "".
     */
    public static MultipartBody.Part[] getPartByMap(Map<String, String> map) {
        MultipartBody.Part[] parts = new MultipartBody.Part[map.size()];
        int index = 0;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            parts[index++] = MultipartBody.Part.createFormData(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return parts;
    }
}
