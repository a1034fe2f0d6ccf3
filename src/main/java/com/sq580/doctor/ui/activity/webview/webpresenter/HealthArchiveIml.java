/*
 * Presenter chosen for web view type 1. It extends the base action dispatch through its hook,
 * calling the base hook first. It answers "FETCH_SEARCH_AREA" by showing the area picker and
 * replying through the bridge with the chosen city and district.
 */
package com.sq580.doctor.ui.activity.webview.webpresenter;

import com.sq580.doctor.entity.healtharchive.QueryAreaBody;
import com.sq580.doctor.ui.activity.webview.BaseWvActivity;
import com.sq580.doctor.widgets.popuwindow.archive.ArchiveCityPop;
import com.sq580.jsbridge.CallBackFunction;
import com.sq580.lib.easynet.utils.GsonUtil;

public class HealthArchiveIml extends BaseWvIml {
    public HealthArchiveIml(BaseWvActivity wvActivity) {
        super(wvActivity);
    }

    @Override
    public void handleAction(String action, String data, CallBackFunction function, BaseWvActivity wvActivity) {
        super.handleAction(action, data, function, wvActivity);
        switch (action)
        {
            case "FETCH_SEARCH_AREA":
                // The bridge callback is answered only when the user picks an area; the province
                // is passed in but not sent.
                ArchiveCityPop archiveCityPop = new ArchiveCityPop(wvActivity, (provinceBean, cityBean, districtBean) -> {
                    QueryAreaBody queryAreaBody = new QueryAreaBody();
                    queryAreaBody.setCityname(cityBean.getName());
                    queryAreaBody.setCitycode(cityBean.getCode());

                    queryAreaBody.setDistrictcode(districtBean.getCode());
                    queryAreaBody.setDistrictname(districtBean.getName());
                    function.onCallBack(GsonUtil.toJson(queryAreaBody));
                });
                archiveCityPop.showPopupWindow();
                break;
        }
    }
}
