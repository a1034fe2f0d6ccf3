/*
 * Enum singleton through which the app makes its calls to the doctor-side web service. Most
 * methods take caller parameters (a query map, a pre-serialized JSON string, or multipart parts)
 * plus a tag and a typed GenericsCallback, and pass them to the matching NetRequest helper. A few
 * methods supply their own callbacks instead and store the result: tag names go into
 * SharedPreferences via SpUtil, and doctor info and archive area data go into TempBean. The parse
 * helpers take responses whose body is a bare JSON array, wrap it in a one-field object, and map
 * it onto an entity.
 */
package com.sq580.doctor.controller;

import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.sq580.doctor.common.PreferencesConstants;
import com.sq580.doctor.entity.healtharchive.ArchiveAreaData;
import com.sq580.doctor.entity.netbody.SendTopicBody;
import com.sq580.doctor.entity.sq580.AssistSignedData;
import com.sq580.doctor.entity.sq580.AttrData;
import com.sq580.doctor.entity.sq580.AutoReplyData;
import com.sq580.doctor.entity.sq580.BusiData;
import com.sq580.doctor.entity.sq580.DepartmentData;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.MyPageData;
import com.sq580.doctor.entity.sq580.ResidentDetailData;
import com.sq580.doctor.entity.sq580.SignedAutoSetData;
import com.sq580.doctor.entity.sq580.TagsData;
import com.sq580.doctor.entity.sq580.UploadIdentityResult;
import com.sq580.doctor.entity.sq580.VersionInfo;
import com.sq580.doctor.entity.sq580.VideoErrData;
import com.sq580.doctor.entity.sq580.addressbook.AddressbookData;
import com.sq580.doctor.entity.sq580.bloodrecord.BloodRecordData;
import com.sq580.doctor.entity.sq580.doctorpush.PushMesData;
import com.sq580.doctor.entity.sq580.identity.GetIdentityData;
import com.sq580.doctor.entity.sq580.isExistData;
import com.sq580.doctor.entity.sq580.label.LabelCountData;
import com.sq580.doctor.entity.sq580.label.LabelUserData;
import com.sq580.doctor.entity.sq580.newsign.SignAuditData;
import com.sq580.doctor.entity.sq580.newsign.SignHistoryData;
import com.sq580.doctor.entity.sq580.reservation.DepartmentBookData;
import com.sq580.doctor.entity.sq580.reservation.EpiBookData;
import com.sq580.doctor.entity.sq580.social.BusinessesData;
import com.sq580.doctor.entity.sq580.wallet.WalletBalanceData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.ClearInquiryEvent;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.NetRequest;
import com.sq580.doctor.ui.base.presenter.IGetTagCallback;
import com.sq580.doctor.ui.base.presenter.ILoginCallback;
import com.sq580.doctor.util.BitMapUtil;
import com.sq580.lib.easynet.builder.PostFormBuilder.FileInput;
import com.sq580.lib.easynet.builder.PostFormBuilder.TextInput;
import com.sq580.lib.easynet.callback.BaseResponse;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.SqException;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.ValidateUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.SneakyThrows;
import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Every request is reached through INSTANCE. The enum declares no fields, so calls share no state
 * here beyond what TempBean, SpUtil and HttpUrl hold.
 */
public enum Sq580Controller {
    INSTANCE;

    /**
     * The map goes out as GET parameters, and the caller's callback receives the outcome typed as
     * VersionInfo.
     */
    public void getVersion(Map<String, String> map, Object tag, GenericsCallback<VersionInfo> callback) {
        NetRequest.get("https://www.health-portal.example/doctor/version2", map, tag, callback);
    }

    /**
     * Map-based calls are split between NetRequest.postAddParam and plain NetRequest.post
     * (getVerifycode, getRewardVerifycode). Keep the same helper when copying a call, since that
     * choice decides how NetRequest sends the map.
     */
    public void getBusiList(Map<String, String> map, Object tag, GenericsCallback<BusiData> callback) {
        NetRequest.postAddParam("https://www.health-portal.example/doctor/busilist", map, tag, callback);
    }

    /**
     * Uses the same endpoint as the overload below. The body is a bare array, so a callback given
     * here can delegate parsing to parseTagsData, as that overload does.
     */
    public void getTags(Map<String, String> map, Object tag, GenericsCallback<TagsData> callback) {
        NetRequest.postAddParam("https://www.health-portal.example/doctor/patienttag/find", map, tag, callback);

    }

    /**
     * Refreshes the cached tag names in the background with an empty parameter map. Nothing is
     * returned to the caller; the only lasting effect is the SharedPreferences entry written on
     * success.
     */
    public void getTags(UUID tag, final IGetTagCallback getTagCallback) {
        NetRequest.postAddParam("https://www.health-portal.example/doctor/patienttag/find", new HashMap<String, String>(), tag, new GenericsCallback<TagsData>(true) {
            // Lombok's SneakyThrows lets the checked Exception declared by parseTagsData escape
            // this override, which does not declare it.
            @SneakyThrows
            @Override
            public TagsData parseNetworkResponse(BaseResponse response) {
                // mErrMes comes from GenericsCallback and becomes the message of the SqException
                // thrown when parsing yields null.
                return parseTagsData(response, mErrMes);
            }

            @Override
            public void onCallResponse(TagsData data) {
                // Only the names are kept. For entities named "a" and "b" the stored value is the
                // JSON text ["a","b"].
                List<String> tags = new ArrayList<>();
                List<TagsData.TagsEntity> tagsEntityList = data.getTags();
                // The preference is written only when ValidateUtil accepts the list; otherwise any
                // previously stored tag list stays in place.
                if (ValidateUtil.isValidate(tagsEntityList)) {
                    for (int i = 0; i < tagsEntityList.size(); i++) {
                        tags.add(tagsEntityList.get(i).getName());
                    }
                    SpUtil.putString(PreferencesConstants.TAGS_KEY, GsonUtil.toJson(tags));
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                // Failures are only logged, so the cached tags from an earlier successful call
                // remain usable.
                Logger.t("ContentValues").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
            }
        });
    }

    /**
     * Converts a tag response into TagsData. For a body [{"name":"a"}] the parsed text is
     * {"tags":[{"name":"a"}]}, which fills the entity's tags list.
     */
    public TagsData parseTagsData(BaseResponse response, String errorMes) throws Exception {
        // The response goes through GenericsCallback.checkErrorMes before any JSON is built from
        // its body.
        GenericsCallback.checkErrorMes(response);
        // An anonymous TypeToken subclass captures the full type for GsonUtil.fromJson.
        Type type = new TypeToken<TagsData>() {

        }.getType();
        // The body is a bare array; wrap it so it maps onto the entity's field
        TagsData tagsData = GsonUtil.fromJson("{\"tags\":" + response.getResponseBodyToString() + "}", type);
        // A null parse result becomes SqException code -107 carrying the caller's errorMes, so
        // callers always receive either a non-null object or an exception.
        if (tagsData == null) {
            throw new SqException(-107, errorMes);
        }
        return tagsData;
    }

    /**
     * Loads the signed-in doctor's profile after login. loginCallback may be null, in which case
     * only the cache and the event are updated.
     */
    public void getDoctorInfoByNet(UUID tag, final ILoginCallback loginCallback) {
        NetRequest.postAddParam("https://www.health-portal.example/doctor/doctorinfo", new HashMap<String, String>(), tag, new GenericsCallback<DoctorInfoData>(true) {
            @Override
            public void onCallResponse(DoctorInfoData o) {
                // The profile is stored in TempBean before ClearInquiryEvent is posted and before
                // onLoginSuccess runs, so the new data is already set whenever either of them
                // fires.
                TempBean.INSTANCE.setDoctorInfoData(o);
                EventBus.getDefault().post(new ClearInquiryEvent());
                if (loginCallback != null) {
                    loginCallback.onLoginSuccess();
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                // On error, TempBean is left unchanged and no event is posted; only the login
                // callback, if any, is told.
                if (loginCallback != null) {
                    loginCallback.onLoginError(errorCode, errorMes);
                }
            }
        });
    }

    /**
     * Department types are fetched with GET. The response body is a bare array that
     * parseDepartmentData expects.
     */
    public void getDepartmentData(Map<String, String> map, Object tag, GenericsCallback<DepartmentData> callback) {
        NetRequest.get("https://www.health-portal.example/commontype", map, tag, callback);
    }

    /**
     * Same wrapping as parseTagsData, under the field name "departments". For example, the body
     * [x,y] is parsed as {"departments":[x,y]}. Null results map to SqException -107 with the
     * given message.
     */
    public DepartmentData parseDepartmentData(BaseResponse response, String errorMes) throws Exception {
        GenericsCallback.checkErrorMes(response);
        Type type = new TypeToken<DepartmentData>() {

        }.getType();
        DepartmentData departmentData = GsonUtil.fromJson("{\"departments\":" + response.getResponseBodyToString() + "}", type);
        if (departmentData == null) {
            throw new SqException(-107, errorMes);
        }
        return departmentData;
    }

    /**
     * Sends GET parameters; the callback gets isExistData.
     */
    public void isExist(Map<String, String> map, Object tag, GenericsCallback<isExistData> callback) {
        NetRequest.get("https://www.health-portal.example/isexist", map, tag, callback);
    }

    /**
     * Posts the map with plain NetRequest.post; the result type is SignedAutoSetData.
     */
    public void getVerifycode(Map<String, String> map, Object tag, GenericsCallback<SignedAutoSetData> callback) {
        NetRequest.post("https://www.health-portal.example/verifycode", map, tag, callback);
    }

    public void updateDoctorInfo(Map<String, String> map, Object tag, GenericsCallback<SignedAutoSetData> callback) {
        NetRequest.postAddParam("https://www.health-portal.example/doctor/info/update", map, tag, callback);
    }

    /**
     * In JSON-based calls, bodyJsonStr is passed to NetRequest.postJson unchanged, so callers must
     * serialize their request object themselves.
     */
    public void getMyPage(String bodyJsonStr, Object tag, GenericsCallback<MyPageData> callback) {
        NetRequest.postJson("https://www.health-portal.example/v3/doctor/mypage", bodyJsonStr, tag, callback);
    }

    public void getIdentity(Map<String, String> map, Object tag, GenericsCallback<GetIdentityData> callback) {
        NetRequest.get("https://www.health-portal.example/v3/doctor/getidentity", map, tag, callback);
    }

    public void getWalletBalance(String bodyJsonStr, Object tag, GenericsCallback<WalletBalanceData> callback) {
        NetRequest.postJson("https://www.health-portal.example/v3/user/wallet/balance", bodyJsonStr, tag, callback);
    }

    /**
     * A withdrawal flow fetches a code here, then submits through sendWithdrawal; both callbacks
     * receive DataErrorMes.
     */
    public void getWithdrawalVerifycode(String bodyJsonStr, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postJson("https://www.health-portal.example/withdrawalverifycode", bodyJsonStr, tag, callback);
    }

    public void sendWithdrawal(String bodyJsonStr, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postJson("https://www.health-portal.example/v3/doctor/wallet/payaccount", bodyJsonStr, tag, callback);
    }

    /**
     * Unlike the JSON calls around it, this one posts a form map.
     */
    public void getRewardVerifycode(Map<String, String> map, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.post("https://www.health-portal.example/verifycode2", map, tag, callback);
    }

    public void myRewardBind(String bodyJsonStr, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postJson("https://www.health-portal.example/updateUser", bodyJsonStr, tag, callback);
    }

    /**
     * Uploads the front and rear identity images as multipart parts named "front" and "rear", plus
     * a "token" text part.
     */
    public void sendUploadIdentity(Uri frontPath, Uri rearPath, Object tag, GenericsCallback<UploadIdentityResult> callback) {
        List<FileInput> fileInputs = new ArrayList<>();
        // Each image is compressed with BitMapUtil.compressPicture and the path it returns is
        // uploaded. This runs on the calling thread before the request is queued.
        File frontFile = new File(BitMapUtil.compressPicture(frontPath.getPath(), 250));
        File rearFile = new File(BitMapUtil.compressPicture(rearPath.getPath(), 250));
        fileInputs.add(new FileInput("front", frontFile.getName(), frontFile));
        fileInputs.add(new FileInput("rear", rearFile.getName(), rearFile));
        List<TextInput> textFileInputs = new ArrayList<>();
        // HttpUrl.TOKEN is read when the method runs, so the token current at that moment is sent.
        textFileInputs.add(new TextInput("token", HttpUrl.TOKEN));
        NetRequest.postFiles("https://www.health-portal.example/v3/doctor/uploadidentity", fileInputs, textFileInputs, tag, callback);
    }

    public void changePassword(Map<String, String> map, Object tag, GenericsCallback<SignedAutoSetData> callback) {
        NetRequest.postAddParam("https://www.health-portal.example/updatePasswd", map, tag, callback);
    }

    /**
     * The reply to this call is a bare array; parseSignedAutoSetData turns it into a single
     * SignedAutoSetData.
     */
    public void getSignedAuto(Map<String, String> map, Object tag, GenericsCallback<SignedAutoSetData> callback) {
        NetRequest.postAddParam("https://www.health-portal.example/doctor/soft/attr/find", map, tag, callback);
    }

    /**
     * The body is wrapped as {"attr":...}, parsed into AttrData, and the first element of its attr
     * list is returned as the settings object.
     */
    public SignedAutoSetData parseSignedAutoSetData(BaseResponse response, String errorMes) throws Exception {
        GenericsCallback.checkErrorMes(response);
        AttrData attrData = GsonUtil.fromJson("{\"attr\":" + response.getResponseBodyToString() + "}", AttrData.class);
        if (attrData == null) {
            throw new SqException(-107, errorMes);
        }
        // Only the first entry is used; any further entries in the array are ignored.
        return attrData.getAttr().get(0);
    }

    public void sendSignedAuto(Map<String, String> map, Object tag, GenericsCallback<SignedAutoSetData> callback) {
        NetRequest.postAddParam("https://www.health-portal.example/doctor/soft/set", map, tag, callback);
    }

    /**
     * Reads the auto-reply settings; setAutoReply below writes changes with the same JSON-body
     * approach.
     */
    public void getAutoReply(String bodyJsonStr, Object tag, GenericsCallback<AutoReplyData> callback) {
        NetRequest.postJson("https://www.health-portal.example/v3/doctor/autoreply/find", bodyJsonStr, tag, callback);
    }

    public void setAutoReply(String bodyJsonStr, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postJson("https://www.health-portal.example/v3/doctor/autoreply/change", bodyJsonStr, tag, callback);
    }

    /**
     * Builds a multipart topic post from SendTopicBody: one compressed image part per picture,
     * plus text fields.
     */
    public void sendTopic(SendTopicBody body, Object tag, GenericsCallback<DataErrorMes> callback) {
        List<FileInput> fileInputs = new ArrayList<>();
        List<TextInput> textFileInputs = new ArrayList<>();
        List<String> datas = body.getPictures();
        // A null picture list sends no file parts; the text parts are still sent.
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                File file = new File(BitMapUtil.compressPicture(datas.get(i), 250));
                // Parts are named by position. For three pictures the names are file0, file1 and
                // file2, in list order.
                fileInputs.add(new FileInput("file" + i, file.getName(), file));
            }
        }

        // The token goes first, then title, content, haspictures, crowdtype, tags and users. The
        // two numeric fields are sent as text through String.valueOf.
        textFileInputs.add(new TextInput("token", HttpUrl.TOKEN));
        textFileInputs.add(new TextInput("title", body.getTitle()));
        textFileInputs.add(new TextInput("content", body.getContent()));
        textFileInputs.add(new TextInput("haspictures", String.valueOf(body.getHaspictures())));
        textFileInputs.add(new TextInput("crowdtype", String.valueOf(body.getCrowdtype())));
        textFileInputs.add(new TextInput("tags", body.getTags()));
        textFileInputs.add(new TextInput("users", body.getUsers()));
        NetRequest.postFiles("https://www.health-portal.example/v3/doctor/doctortopic/save", fileInputs, textFileInputs, tag, callback);
    }

    /**
     * Topic list, details, vote and cancel-vote all post the caller's JSON; only the list call is
     * typed as PushMesData.
     */
    public void getTopicList(String bodyJsonStr, Object tag, GenericsCallback<PushMesData> callback) {
        NetRequest.postJson("https://www.health-portal.example/doctor/doctortopic/getlist", bodyJsonStr, tag, callback);
    }

    public void getTopicDetails(String bodyJsonStr, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postJson("https://www.health-portal.example/social/doctortopic/gettopic", bodyJsonStr, tag, callback);
    }

    public void topicVote(String bodyJsonStr, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postJson("https://www.health-portal.example/social/doctortopic/vote", bodyJsonStr, tag, callback);
    }

    public void topicCancelVote(String bodyJsonStr, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postJson("https://www.health-portal.example/social/doctortopic/cancelvote", bodyJsonStr, tag, callback);
    }

    /**
     * The four booking-list calls use a separate API host from the confirm calls further down.
     * Keep that in mind when moving any of them.
     */
    public void getEpiConfirmList(String bodyJsonStr, Object tag, GenericsCallback<EpiBookData> callback) {
        NetRequest.postJson("https://openapi.health-portal.example/API/app/epiunconfirmlist", bodyJsonStr, tag, callback);
    }

    public void getEpiHistoryList(String bodyJsonStr, Object tag, GenericsCallback<EpiBookData> callback) {
        NetRequest.postJson("https://openapi.health-portal.example/API/app/epihistorylist", bodyJsonStr, tag, callback);
    }

    public void getDepartmentConfirmList(String bodyJsonStr, Object tag, GenericsCallback<DepartmentBookData> callback) {
        NetRequest.postJson("https://openapi.health-portal.example/API/app/hdeptunconfirmlist", bodyJsonStr, tag, callback);
    }

    public void getDepartmentHistoryList(String bodyJsonStr, Object tag, GenericsCallback<DepartmentBookData> callback) {
        NetRequest.postJson("https://openapi.health-portal.example/API/app/hdepthistorylist", bodyJsonStr, tag, callback);
    }

    /**
     * Confirms a vaccination booking; departmentConfirm below does the same for department
     * bookings.
     */
    public void epiConfirm(String bodyJsonStr, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postJson("https://www.health-portal.example/v3/doctor/EPI_booking/confirm", bodyJsonStr, tag, callback);
    }

    public void departmentConfirm(String bodyJsonStr, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postJson("https://www.health-portal.example/v3/doctor/ord/confirm", bodyJsonStr, tag, callback);
    }

    /**
     * Fetches social businesses with GET parameters into BusinessesData.
     */
    public void getSocialBussiness(Map<String, String> map, Object tag, GenericsCallback<BusinessesData> callback) {
        NetRequest.get("https://www.health-portal.example/social/socialbusinesses", map, tag, callback);
    }

    /**
     * This is the only call here that uses NetRequest.postJsonLongTimeOut instead of postJson.
     */
    public void signAssist(String bodyJsonStr, Object tag, GenericsCallback<AssistSignedData> callback) {
        NetRequest.postJsonLongTimeOut("https://www.health-portal.example/v4/doctor/signed", bodyJsonStr, tag, callback);
    }

    /**
     * Requests the code for assisted signing; its result is typed as VideoErrData.
     */
    public void getSignAssistVerifyCode(String bodyJsonStr, Object tag, GenericsCallback<VideoErrData> callback) {
        NetRequest.postJson("https://www.health-portal.example/getverifycodebytoken", bodyJsonStr, tag, callback);
    }

    /**
     * Tag counts and per-tag users both come from the contacts tag endpoints and share the same
     * JSON-body pattern.
     */
    public void getTagCount(String bodyJsonStr, Object tag, GenericsCallback<LabelCountData> callback) {
        NetRequest.postJson("https://www.health-portal.example/v3/doctor/contacts/tag/classify", bodyJsonStr, tag, callback);
    }

    public void getOneTagUsers(String bodyJsonStr, Object tag, GenericsCallback<LabelUserData> callback) {
        NetRequest.postJson("https://www.health-portal.example/v3/doctor/contacts/tags/users", bodyJsonStr, tag, callback);
    }

    /**
     * The signing review queue, signed history, processing and rejection calls all post
     * caller-built JSON.
     */
    public void getSignAuditList(String bodyJsonStr, Object tag, GenericsCallback<SignAuditData> callback) {
        NetRequest.postJson("https://www.health-portal.example/v3/doctor/signedrequest", bodyJsonStr, tag, callback);
    }

    public void querySignedListData(String bodyJsonStr, Object tag, GenericsCallback<SignHistoryData> callback) {
        NetRequest.postJson("https://www.health-portal.example/v3/doctor/signedlist", bodyJsonStr, tag, callback);
    }

    public void handleSignedData(String bodyJsonStr, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postJson("https://www.health-portal.example/v3/doctor/signedprocess", bodyJsonStr, tag, callback);
    }

    /**
     * Contacts listing and reminder sending both post caller-built JSON.
     */
    public void getContactsList(String bodyJsonStr, Object tag, GenericsCallback<AddressbookData> callback) {
        NetRequest.postJson("https://www.health-portal.example/v3/doctor/contacts/list", bodyJsonStr, tag, callback);
    }

    public void sendRemindMes(String bodyJsonStr, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postJson("https://www.health-portal.example/v3/doctor/contacts/sendRemindMes", bodyJsonStr, tag, callback);
    }

    /**
     * Loads resident details into ResidentDetailData; changeResidentDatils posts edits and gets
     * back DataErrorMes.
     */
    public void getResidentDatils(String bodyJsonStr, Object tag, GenericsCallback<ResidentDetailData> callback) {
        NetRequest.postJson("https://www.health-portal.example/v3/doctor/userinfo", bodyJsonStr, tag, callback);
    }

    public void changeResidentDatils(String bodyJsonStr, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postJson("https://www.health-portal.example/doctor/user/mark", bodyJsonStr, tag, callback);
    }

    public void rejectSignedData(String bodyJsonStr, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postJson("https://www.health-portal.example/v3/doctor/rejectsigned", bodyJsonStr, tag, callback);
    }

    /**
     * Unlike most record lookups, this posts a form map through postAddParam and yields
     * BloodRecordData.
     */
    public void bloodPressureRewordData(Map<String, String> map, Object tag, GenericsCallback<BloodRecordData> callback) {
        NetRequest.postAddParam("https://www.health-portal.example/doctor/user/bodyrecord/find", map, tag, callback);
    }

    /**
     * Fetches health-archive area codes once and caches them. The result is not returned; it goes
     * to TempBean.
     */
    public void getHealthArchiveArea(Object tag) {
        // The parameter map passed to NetRequest.post is null.
        NetRequest.post("https://doc.health-portal.example/app/diagnosis/areacode", null, tag, new GenericsCallback<ArchiveAreaData>(true) {
            @Override
            public void onCallResponse(ArchiveAreaData archiveAreaData) {
                // Replaces whatever area data TempBean held before.
                TempBean.INSTANCE.setArchiveArea(archiveAreaData);
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                // Errors are logged at warn level under EventBus.TAG, and TempBean keeps its
                // previous area data.
                Logger.t(EventBus.TAG).w("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
            }
        });
    }
}
