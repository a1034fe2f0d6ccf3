/*
 * Wraps each care-device server call as a one-line POST through NetRequest.postCareWithHeader,
 * reached through the single INSTANCE. Most methods take a JSON body already serialized by the
 * caller. They pass the tag and typed callback straight through, so the reply is delivered to a
 * callback of the matching type. getDeviceList instead builds its body from HttpUrl.CARE_TOKEN and
 * HttpUrl.CARE_USERID, which CareUserController stores after a successful care login, so that
 * login has to come first. testHeartNow is the one call that takes the request back and runs it
 * with its own timeouts.
 */
package com.sq580.doctor.controller;

import com.sq580.doctor.entity.care.bp.CareBloodPressureData;
import com.sq580.doctor.entity.care.bp.GetDeviceConfigData;
import com.sq580.doctor.entity.care.bs.CareBloodSugarData;
import com.sq580.doctor.entity.care.publicentity.CareBindData;
import com.sq580.doctor.entity.care.publicentity.CareDevicesData;
import com.sq580.doctor.entity.care.publicentity.CareMsgData;
import com.sq580.doctor.entity.care.publicentity.CareMsgSetRead;
import com.sq580.doctor.entity.care.publicentity.CarePeopleData;
import com.sq580.doctor.entity.care.publicentity.NickHistoryData;
import com.sq580.doctor.entity.care.watch.CareLocationData;
import com.sq580.doctor.entity.care.watch.DevConfigData;
import com.sq580.doctor.entity.care.watch.FuncListData;
import com.sq580.doctor.entity.care.watch.HeartNowData;
import com.sq580.doctor.entity.care.watch.HeartRateListData;
import com.sq580.doctor.entity.care.watch.SosListData;
import com.sq580.doctor.entity.care.watch.WatchPathData;
import com.sq580.doctor.entity.netbody.care.GetDeviceListBody;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.NetRequest;
import com.sq580.lib.easynet.request.RequestCall;
import com.sq580.lib.easynet.utils.GsonUtil;

import java.util.UUID;

public enum CareController {
    INSTANCE;

    /**
     * 获取设备列表
     */
    public void getDeviceList(UUID tag, GenericsCallback<CareDevicesData> callback) {
        // Convenience form that always asks for device type 5 and passes the same tag and
        // callback.
        getDeviceList(5, tag, callback);
    }

    /**
     * 获取设备列表
     */
    public void getDeviceList(int type, UUID tag, GenericsCallback<CareDevicesData> callback) {
        // Only this method builds its own body. The type number becomes a string, and the care
        // token and user id are read from HttpUrl when the call is made, so they hold whatever the
        // last care login stored.
        GetDeviceListBody getDeviceListBody = new GetDeviceListBody(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID, type + "");
        // Posted to the v4 device-list path, while most methods below still use v3 paths.
        NetRequest.postCareWithHeader("https://care.health-app.example/v4/user/healthTool/care/userApi/getMyDevList", GsonUtil.toJson(getDeviceListBody), tag, callback);
    }

    /**
     * 扫码绑定接口
     */
    public void careQrCodeBind(UUID tag, String body, GenericsCallback<CareBindData> callback) {
        // The argument order differs here: the tag comes before the body, and it is typed UUID
        // instead of Object.
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/device/bindDeviceQR", body, tag, callback);
    }

    /**
     * 账号绑定接口
     */
    public void careNormalBind(String body, Object tag, GenericsCallback<CareBindData> callback) {
        // Account binding posts to bindDeviceID and the QR variant above posts to bindDeviceQR;
        // both parse into CareBindData.
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/device/bindDeviceID", body, tag, callback);
    }

    /**
     * 获取备注信息
     */
    public void getCareNickNameList(String body, Object tag, GenericsCallback<NickHistoryData> callback) {
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/userApi/getMyNickNameList", body, tag, callback);
    }

    /**
     * 修改备注信息
     */
    public void bindDeviceNickName(String body, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/device/bindNickName", body, tag, callback);
    }

    /**
     * 解绑设备
     */
    public void unBindDevice(String body, Object tag, GenericsCallback<DataErrorMes> callback) {
        // This v3 unbind path is unBindUser; careUnBindDeviceV4 uses unBindDevice instead.
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/device/unBindUser", body, tag, callback);
    }

    /**
     * 定位信息
     */
    public void careLocationIn(String body, Object tag, GenericsCallback<CareLocationData> callback) {
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/deviceInfo/locateIn", body, tag, callback);
    }

    /**
     * 实时心率
     */
    public void testHeartNow(String body, Object tag, GenericsCallback<HeartNowData> callback) {
        // The extra true argument selects the overload that returns a RequestCall. That call is
        // then executed below with its own timeouts.
        RequestCall requestCall = NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/deviceInfo/getHeartBeatNow", body, tag, callback, true);
        if (requestCall != null) {
            // Connect and write limits are 10000 and the read limit is 60000, six times longer,
            // giving the server more time to answer this request than the others. When the
            // returned call is null nothing is executed here, so this method itself delivers
            // nothing to callback.
            requestCall.connTimeOut(10000).writeTimeOut(10000).readTimeOut(60000).execute(callback);
        }
    }

    /**
     * 护理人员列表
     */
    public void getCarePeopleList(String body, Object tag, GenericsCallback<CarePeopleData> callback) {
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/userApi/getCareUserList", body, tag, callback);
    }

    /**
     * 删除护理人员
     */
    public void delCarePeople(String body, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/userApi/delCareUser", body, tag, callback);
    }

    /**
     * 添加护理人员
     */
    public void addCarePeople(String body, Object tag, GenericsCallback<DataErrorMes> callback) {
        // v3 add posts to addCareUser; addCarePeopleV4 and delCarePeopleV4 target the assist-user
        // paths instead.
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/userApi/addCareUser", body, tag, callback);
    }

    /**
     * 获取设备通讯录
     */
    public void getSosList(String body, Object tag, GenericsCallback<SosListData> callback) {
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/deviceInfo/getSosList", body, tag, callback);
    }

    /**
     * 获取历史心率
     */
    public void getHeartRateList(String body, Object tag, GenericsCallback<HeartRateListData> callback) {
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/deviceInfo/getHeartRateList", body, tag, callback);
    }

    /**
     * 获取用户配置
     */
    public void getDevConfig(String body, Object tag, GenericsCallback<DevConfigData> callback) {
        // Parses into DevConfigData; getDeviceConfigV4 uses a different path and parses into
        // GetDeviceConfigData.
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/deviceInfo/getDevConfig", body, tag, callback);
    }

    /**
     * 获取路径
     */
    public void getTrackList(String body, Object tag, GenericsCallback<WatchPathData> callback) {
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/deviceInfo/getTrackList", body, tag, callback);
    }

    /**
     * 获取底部按钮、历史消息
     */
    public void getFuncList(String body, Object tag, GenericsCallback<FuncListData> callback) {
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/getFuncList", body, tag, callback);
    }


    /**
     * 设定配置参数的值
     */
    public void setFuncValue(String body, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/deviceInfo/setFuncValue", body, tag, callback);
    }

    /**
     * 设置SOS电话列表
     */
    public void setSosList(String body, Object tag, GenericsCallback<DataErrorMes> callback) {
        // This setter's path sits directly under care, not under deviceInfo like setFuncValue.
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/setSosList", body, tag, callback);
    }

    /**
     * 获取消息
     */
    public void getWatchMsgList(String body, Object tag, GenericsCallback<CareMsgData> callback) {
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/userApi/getMyMsgList", body, tag, callback);
    }

    /**
     * 标记消息已读
     */
    public void setWatchMsgRead(String body, Object tag, GenericsCallback<CareMsgSetRead> callback) {
        // Marking messages read parses into CareMsgSetRead rather than the plain DataErrorMes used
        // by the other setters.
        NetRequest.postCareWithHeader("https://care.health-app.example/v3/user/healthTool/care/userApi/setMsgReaded", body, tag, callback);
    }


    /**
     * 获取血压趋势
     */
    public void getBpList(String body, Object tag, GenericsCallback<CareBloodPressureData> callback) {
        // getBpList and getBsList post to the same v4 getDeviceInfo path. Only the body and the
        // callback's response type differ, so the body must ask for the data that matches the type
        // being parsed.
        NetRequest.postCareWithHeader("https://care.health-app.example/v4/user/healthTool/care/deviceInfo/getDeviceInfo", body, tag, callback);
    }

    /**
     * 获取血糖趋势列表
     */
    public void getBsList(String body, Object tag, GenericsCallback<CareBloodSugarData> callback) {
        // Same path as getBpList; the reply is parsed as CareBloodSugarData instead.
        NetRequest.postCareWithHeader("https://care.health-app.example/v4/user/healthTool/care/deviceInfo/getDeviceInfo", body, tag, callback);
    }


    /**
     * 获取设别配置
     */
    public void getDeviceConfigV4(String body, Object tag, GenericsCallback<GetDeviceConfigData> callback) {
        NetRequest.postCareWithHeader("https://care.health-app.example/v4/user/healthTool/care/deviceInfo/getDeviceConfig", body, tag, callback);
    }

    /**
     * 扫码绑定接口v4
     */
    public void careBindV4(String body, Object tag, GenericsCallback<CareBindData> callback) {
        // v4 QR binding takes the body before the tag, unlike the v3 careQrCodeBind.
        NetRequest.postCareWithHeader("https://care.health-app.example/v4/user/healthTool/care/device/bindDeviceQR", body, tag, callback);
    }

    /**
     * 解绑设备接口v4
     */
    public void careUnBindDeviceV4(String body, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postCareWithHeader("https://care.health-app.example/v4/user/healthTool/care/device/unBindDevice", body, tag, callback);
    }

    /**
     * 添加护理人员v4
     */
    public void addCarePeopleV4(String body, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postCareWithHeader("https://care.health-app.example/v4/user/healthTool/care/userApi/addAssistCareUser", body, tag, callback);
    }


    /**
     * 删除护理人员v4
     */
    public void delCarePeopleV4(String body, Object tag, GenericsCallback<DataErrorMes> callback) {
        NetRequest.postCareWithHeader("https://care.health-app.example/v4/user/healthTool/care/userApi/delAssistCareUser", body, tag, callback);
    }

    /**
     * 血糖删除、修改v4
     */
    public void updateBloodSugarInfoV4(String body, Object tag, GenericsCallback<DataErrorMes> callback) {
        // Deletion and editing share this one path, so only the body tells them apart.
        NetRequest.postCareWithHeader("https://care.health-app.example/v4/user/healthTool/care/deviceInfo/updateBgInfo", body, tag, callback);
    }
}
