/*
 * Request body describing the app and the device. The token goes to BaseBody, and the field
 * initializers call AppUtil with the AppContext instance at construction time.
 */
package com.sq580.doctor.entity.netbody.sq580;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.entity.netbody.BaseBody;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.util.AppUtil;

public class GetSignonInfoBody extends BaseBody {

    public GetSignonInfoBody() {
        // Field initializers run after this call, so each new instance reads HttpUrl.TOKEN and the
        // device details as they are at that moment.
        super(HttpUrl.TOKEN);
    }

    @SerializedName("ver")
    private String ver = AppUtil.getVersionName(AppContext.getInstance());

    /**
     * Fixed as the string 2 for every request built here.
     */
    @SerializedName("uType")
    private String uType = "2";

    @SerializedName("devicetype")
    private String deviceType = AppUtil.getDeviceType(AppContext.getInstance());

    @SerializedName("platform")
    private String platform = AppUtil.getPlatform(AppContext.getInstance());

    @SerializedName("channel")
    private String channel = AppUtil.getChanel(AppContext.getInstance());

    @SerializedName("deviceid")
    private String device = AppUtil.getDeviceId(AppContext.getInstance());
}
