/*
 * Handles doctor sign-in against the token service and the doctor back end, and keeps the
 * resulting credentials. Account details are stored in preferences as AES-encrypted JSON. The
 * static Rx transformers take a stream of AccountMes and get a token, either by password
 * (authorize code, then token) or by refresh token. They store it through saveTokenMes, then fetch
 * login info and doctor info. Results are shared through static fields on HttpUrl and the TempBean
 * singleton. The ACO flag that saveTokenMes sets decides which endpoints are called and whether
 * handleLoginInfo starts the push alias, the socket service and the care login.
 */
package com.sq580.doctor.controller;

import android.text.TextUtils;
import android.util.Base64;

import com.sq580.doctor.common.PreferencesConstants;
import com.sq580.doctor.entity.insurance.InsuranceDoctorInfo;
import com.sq580.doctor.entity.insurance.idtoken.IdTokenData;
import com.sq580.doctor.entity.insurance.idtoken.UserVolist;
import com.sq580.doctor.entity.netbody.BaseBody;
import com.sq580.doctor.entity.netbody.praise.AuthorizeReqBody;
import com.sq580.doctor.entity.netbody.praise.CodeGetTokenBody;
import com.sq580.doctor.entity.netbody.praise.RtTokenGetTokenBody;
import com.sq580.doctor.entity.netbody.sq580.GetSignonInfoBody;
import com.sq580.doctor.entity.praise.AccountMes;
import com.sq580.doctor.entity.praise.AuthorizeCode;
import com.sq580.doctor.entity.praise.TokenMes;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.LoginInfo;
import com.sq580.doctor.entity.sq580.SignedAutoSetData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.ClearInquiryEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.NetRequest;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.presenter.ILoginCallback;
import com.sq580.doctor.util.JpushUtil;
import com.sq580.doctor.util.JwtUtil;
import com.sq580.doctor.util.ServiceUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.SqException;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.util.JsonObjectUtil;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.utils.encrypt.AESUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public enum Sq580UserController {
    /**
     * Single enum constant used as a singleton; only the account reading and the two form posts
     * are instance methods, and the login pipeline is static.
     */
    INSTANCE;

    /**
     * Both form methods post the caller's map as given and report the result to the callback typed
     * as SignedAutoSetData.
     */
    public void getModifyVerifycode(Map<String, String> param, Object tag, GenericsCallback<SignedAutoSetData> callback) {
        NetRequest.post("https://www.doctor-app.example/modifyverifycode", param, tag, callback);
    }

    public void setNewPassword(Map<String, String> param, Object tag, GenericsCallback<SignedAutoSetData> callback) {
        NetRequest.post("https://www.doctor-app.example/resetPasswd", param, tag, callback);
    }

    /**
     * Reads the record written by saveAccountMes; any exception in decryption or JSON parsing is
     * swallowed and null is returned, so callers must null-check.
     */
    public AccountMes getAccountMes() {
        String s = SpUtil.getString(PreferencesConstants.ACCOUNT_MES_KEY, "");
        try {
            return GsonUtil.fromJson(AESUtil.decode(s), AccountMes.class);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Yields an empty string instead of null when no record can be read; getPraisePassword below
     * follows the same rule.
     */
    public String getPraiseAccount() {
        AccountMes accountMes = getAccountMes();
        return accountMes != null ? accountMes.getAccountStr() : "";
    }

    public String getPraisePassword() {
        AccountMes accountMes = getAccountMes();
        return accountMes != null ? accountMes.getPassword() : "";
    }

    public static ObservableTransformer handleLoginByPraise() {
        // The same source stream feeds both sides of the zip, so the nth AccountMes is paired with
        // the nth token response before saveTokenMes stores the token and the doctor-info chain
        // runs.
        return observable -> observable.subscribeOn(Schedulers.newThread()).zipWith(getToken((Observable<AccountMes>) observable), (accountMes, baseRsp) -> saveTokenMes((AccountMes) accountMes, (BaseRsp<TokenMes>) baseRsp)).compose(handleLoginAndDoctorInfoByAcToken());
    }

    public static ObservableTransformer handleLoginByRtToken() {
        // Same pipeline as the password login, but the token comes from the stored refresh token,
        // with no authorize-code step.
        return observable -> observable.subscribeOn(Schedulers.newThread()).zipWith(getTokenByRtToken((Observable<AccountMes>) observable), (accountMes, baseRsp) -> saveTokenMes((AccountMes) accountMes, (BaseRsp<TokenMes>) baseRsp)).compose(handleLoginAndDoctorInfoByAcToken());
    }

    public static ObservableTransformer handleLoginAndDoctorInfoByAcToken() {
        // The emitted TokenMes is not read here, because saveTokenMes has already copied the
        // tokens into HttpUrl; ACO doctors skip the signon call and get an empty LoginInfo.
        return observable -> observable.flatMap((Function<TokenMes, ObservableSource<LoginInfo>>) s -> {
            if (TempBean.INSTANCE.isAcoDoctor()) { //ACO 医生
                return Observable.just(new LoginInfo());
            } else {
                return NetManager.INSTANCE.getSq580Service().getSignonInfo(new GetSignonInfoBody());
            }
        }).flatMap((Function<LoginInfo, ObservableSource<BaseRsp<DoctorInfoData>>>) loginInfo -> {
            // A non-zero error code becomes an SqException, so the stream errors out before
            // handleLoginInfo changes any stored token or user id.
            if (loginInfo.getErr() != 0) {
                throw new SqException(loginInfo.getErr(), loginInfo.getMsg());
            }
            handleLoginInfo(loginInfo);
            if (TempBean.INSTANCE.isAcoDoctor()) { //ACO 医生
                // The insurance info is wrapped in a BaseRsp with error code 0, so both branches
                // give the same type to handleResultOnMain, which turns it into DoctorInfoData.
                return NetManager.INSTANCE.getSq580Service().insuranceDoctorInfo(new BaseBody(loginInfo.getToken())).compose(RxNetUtil.handleResultOnIO()).flatMap((Function<InsuranceDoctorInfo, ObservableSource<BaseRsp<DoctorInfoData>>>) doctorInfoData -> {
                    BaseRsp<DoctorInfoData> doctorData = new BaseRsp<>();
                    doctorData.setErrorCode(0);
                    DoctorInfoData t = new DoctorInfoData();
                    t.setInsuranceDoctorInfo(doctorInfoData);
                    doctorData.setData(t);
                    return Observable.just(doctorData);
                });
            } else {
                return NetManager.INSTANCE.getSq580Service().getDoctorInfo(new BaseBody(loginInfo.getToken()));
            }
        }).compose(RxNetUtil.handleResultOnMain()).flatMap((Function<DoctorInfoData, ObservableSource<DoctorInfoData>>) doctorInfoData -> {
            // Runs only after doctor info has loaded: the info is cached in TempBean and a
            // ClearInquiryEvent is posted.
            TempBean.INSTANCE.setDoctorInfoData(doctorInfoData);
            EventBus.getDefault().post(new ClearInquiryEvent());
            return Observable.just(doctorInfoData);
        });
    }

    //tool function
    public static Observable<BaseRsp<TokenMes>> getToken(Observable<AccountMes> observable) {
        // Taken once when getToken is called, not per emission, so every account passing through
        // this stream reuses the same currentTime and encoded timestamp.
        String currentTime = String.valueOf(System.currentTimeMillis());
        String timestamp = "";
        try {
            timestamp = Base64.encodeToString(currentTime.getBytes("utf-8"), Base64.DEFAULT).trim();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String finalTimestamp = timestamp;
        // Two calls in sequence: the code request sends the account and the upper-cased MD5 of the
        // password, then the returned code and the same currentTime are exchanged for a token.
        return observable.flatMap((Function<AccountMes, ObservableSource<BaseRsp<AuthorizeCode>>>) accountMes -> NetManager.INSTANCE.getPraiseClient().getCode(new AuthorizeReqBody(finalTimestamp, accountMes.getAccountStr(), JsonObjectUtil.getMd5Str(accountMes.getPassword()).toUpperCase()))).flatMap(authorizeCodeBaseRsp -> {
            if (authorizeCodeBaseRsp.getErr() != 0) {
                throw new SqException(authorizeCodeBaseRsp.getErr(), authorizeCodeBaseRsp.getMsg());
            }
            return NetManager.INSTANCE.getPraiseClient().getToken(new CodeGetTokenBody(authorizeCodeBaseRsp.getData().getCode(), currentTime));
        });
    }

    public static Observable<BaseRsp<TokenMes>> getTokenByRtToken(Observable<AccountMes> observable) {
        return observable.flatMap((Function<AccountMes, ObservableSource<BaseRsp<TokenMes>>>) accountMes -> {
            // Unlike getToken, the time here is read separately for each emitted account.
            String currentTime = String.valueOf(System.currentTimeMillis());
            return NetManager.INSTANCE.getPraiseClient().refreshToken(new RtTokenGetTokenBody(currentTime, accountMes.getRefreshToken()));
        });
    }

    public static TokenMes saveTokenMes(AccountMes accountMes, BaseRsp<TokenMes> baseRsp) {
        // An error response throws, and the zip in the login transformers passes it on as onError,
        // so nothing below is saved.
        if (baseRsp.getErr() != 0) {
            throw new SqException(baseRsp.getErr(), baseRsp.getMsg());
        }
        TokenMes data = baseRsp.getData();
        accountMes.setAccessToken(data.getAccessToken());
        accountMes.setRefreshToken(data.getRefreshToken());
        // A response without an id token keeps the one already stored, and the decoding below uses
        // whichever is on the account.
        if (!TextUtils.isEmpty(data.getIdToken())) {
            accountMes.setIdToken(data.getIdToken());
        }
        saveAccountMes(accountMes);
        // The single access token is copied into three separate HttpUrl fields, along with the
        // refresh token.
        HttpUrl.TOKEN = data.getAccessToken();
        HttpUrl.CARE_TOKEN = data.getAccessToken();
        HttpUrl.DOC_TOKEN = data.getAccessToken();
        HttpUrl.REFRESH_TOKEN = data.getRefreshToken();
        IdTokenData idTokenData = JwtUtil.decodeIdToken(accountMes.getIdToken());
        TempBean.INSTANCE.setIdTokenData(idTokenData);
        // The ACO flag is changed only when the id token has a non-empty user list; otherwise the
        // value in TempBean stays, which a logout resets to false.
        if (ValidateUtil.isValidate(idTokenData.getUserVolist())) {
            for (UserVolist uservo : idTokenData.getUserVolist()) {
                if (!TextUtils.isEmpty(uservo.getLocalUid()) && !TextUtils.isEmpty(uservo.getUserName())) {
                    // Entries without a local uid or user name are skipped; for example, with the
                    // list [other, ACO] the flag goes false and then true, while with [ACO, other]
                    // it is set to true and the loop stops.
                    if (!TextUtils.isEmpty(uservo.getResourceId()) && uservo.getResourceId().equals("ACO580_RS")) {//ACO(和保)用户
                        TempBean.INSTANCE.setAcoDoctor(true);
                        break;
                    } else {
                        TempBean.INSTANCE.setAcoDoctor(false);
                    }
                }
            }
        }
        return data;
    }

    public static void handleLoginInfo(LoginInfo loginInfo) {
        // The token and user id are written into HttpUrl before NetManager.init() runs, so init
        // sees the new values.
        saveTokenAndUserId(loginInfo);
        NetManager.INSTANCE.init();
        if (!TempBean.INSTANCE.isAcoDoctor()) {
            // 注册激光推送
            JpushUtil.INSTANCE.setJpushAlias();
            ServiceUtil.INSTANCE.startSocketService();
            CareUserController.INSTANCE.careLogin(null, true, new ILoginCallback.DefaultLoginCallback());
            Sq580Controller.INSTANCE.getHealthArchiveArea(null);
        }
    }

    public static void saveAccountMes(AccountMes accountMes) {
        String s = "";
        try {
            // If encoding fails, the key is still written, replacing the previous record with an
            // empty string.
            s = AESUtil.encode(GsonUtil.toJson(accountMes));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpUtil.putString(PreferencesConstants.ACCOUNT_MES_KEY, s);
    }

    /**
     * 根据LoginInfo 保存Token和用户ID
     */
    public static void saveTokenAndUserId(LoginInfo loginInfo) {
        // An empty token or id in the response leaves the earlier HttpUrl value in place instead
        // of clearing it.
        if (!TextUtils.isEmpty(loginInfo.getToken())) {
            HttpUrl.TOKEN = loginInfo.getToken();
        }
        if (!TextUtils.isEmpty(loginInfo.getId())) {
            HttpUrl.USER_ID = loginInfo.getId();
        }
    }

}
