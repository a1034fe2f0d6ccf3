/*
 * Declares the Retrofit endpoints for care devices: login, the user's device list, blood-pressure
 * meter settings, blood-pressure, blood-sugar and step records, unbinding, and watch information.
 * Each method returns an RxJava Observable of a BaseRsp envelope, and the converter serializes the
 * body object. No request is sent until the Observable is subscribed. Paths mix v3 and v4
 * prefixes, and several methods share one path, so the Java return type decides how a response is
 * parsed.
 */
package com.sq580.doctor.net.client;

import com.sq580.doctor.entity.care.bp.CareBloodPressureVal;
import com.sq580.doctor.entity.care.bp.DeviceConfig;
import com.sq580.doctor.entity.care.bs.CareBloodSugarVal;
import com.sq580.doctor.entity.care.publicentity.CareDevice;
import com.sq580.doctor.entity.care.publicentity.CareLogin;
import com.sq580.doctor.entity.care.publicentity.CarePeople;
import com.sq580.doctor.entity.care.watch.Step;
import com.sq580.doctor.entity.care.watch.WatchDevice;
import com.sq580.doctor.entity.netbody.care.BaseCareBody;
import com.sq580.doctor.entity.netbody.care.CareLoginBody;
import com.sq580.doctor.entity.netbody.care.GetBpAndBgListBody;
import com.sq580.doctor.entity.netbody.care.GetCarePeopleBody;
import com.sq580.doctor.entity.netbody.care.GetDevConfigBody;
import com.sq580.doctor.entity.netbody.care.GetDevStepsCountBody;
import com.sq580.doctor.entity.netbody.care.GetDevStepsListBody;
import com.sq580.doctor.entity.netbody.care.UnBindBody;
import com.sq580.lib.frame.net.base.BaseRsp;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The blood-pressure and blood-sugar lists post the same body type to the same path, and the watch
 * lookup uses that path under v3. The converter parses into whatever type the chosen method
 * declares. The caller must therefore pick the method whose element type matches the records the
 * body asks for.
 */
public interface CareClient {
    @POST("/v4/user/healthTool/care/user/login")
    Observable<BaseRsp<CareLogin>> login(@Body CareLoginBody body);

    @POST("/v4/user/healthTool/care/userApi/getMyDevList")
    Observable<BaseRsp<List<CareDevice>>> getCareDeviceList(@Body BaseCareBody body);

    /**
     * 02:获取配置<br>
     * 本接口用于获取指定血压计设备配置项信息
     */
    @POST("/v4/user/healthTool/care/deviceInfo/getDeviceConfig")
    Observable<BaseRsp<DeviceConfig>> getCareDevConfig(@Body GetDevConfigBody deviceConfigBody);

    /**
     * 用户血压列表
     */
    @POST("/v4/user/healthTool/care/deviceInfo/getDeviceInfo")
    Observable<BaseRsp<List<CareBloodPressureVal>>> getBpList(@Body GetBpAndBgListBody GetBpListBody);

    /**
     * 获取血糖列表
     */
    @POST("/v4/user/healthTool/care/deviceInfo/getDeviceInfo")
    Observable<BaseRsp<List<CareBloodSugarVal>>> getBsList(@Body GetBpAndBgListBody GetBpListBody);

    /**
     * Unbinding has a Void payload, so success can be judged only from the BaseRsp envelope, not
     * from returned data.
     */
    @POST("/v4/user/healthTool/care/device/unBindDevice")
    Observable<BaseRsp<Void>> careUnBindDevice(@Body UnBindBody Body);


    /**************************************** 手表相关 **********************************************/

    @POST("/v3/user/healthTool/care/userApi/getCareUserList")
    Observable<BaseRsp<List<CarePeople>>> getCarePeopleList(@Body GetCarePeopleBody body);

    /**
     * 获取用户当天步数
     *
     * @param getDevStepsCountBody 请求payload
     * @return Observable
     */
    @POST("/v3/user/healthTool/care/deviceInfo/getStepNow")
    Observable<BaseRsp<Step>> getDevCountSteps(@Body GetDevStepsCountBody getDevStepsCountBody);

    /**
     * 获取历史步数列表
     *
     * @param getDevStepsListBody 请求payload
     * @return Observable
     */
    @POST("/v4/user/healthTool/care/deviceInfo/getDevStepsList")
    Observable<BaseRsp<List<Step>>> getDevStepsList(@Body GetDevStepsListBody getDevStepsListBody);

    /**
     * 获取手表信息
     */
    @POST("/v3/user/healthTool/care/deviceInfo/getDeviceInfo")
    Observable<BaseRsp<WatchDevice>> getWatchDeviceInfo(@Body GetDevConfigBody body);
}
