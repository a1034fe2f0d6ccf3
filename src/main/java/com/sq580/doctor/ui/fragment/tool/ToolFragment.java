/*
 * Shows a three-column grid of tool entries and starts the matching screen when one is tapped. The
 * entries come from two parallel resource arrays, one of names and one of icons, paired by index.
 * A tap is routed by the entry's display name. The check-up kit needs Bluetooth and location
 * permissions plus an enabled location provider. The care entry needs location permission and a
 * login whose tokens are stored globally before the care screen opens.
 */
package com.sq580.doctor.ui.fragment.tool;

import android.Manifest;
import android.content.Context;
import android.content.res.TypedArray;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.CareUserController;
import com.sq580.doctor.entity.care.publicentity.CareLoginData;
import com.sq580.doctor.entity.sq580.toolkit.OptionData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.care.caredevices.CareDeviceListActivity;
import com.sq580.doctor.ui.activity.healthform.main.UploadFormActivity;
import com.sq580.doctor.ui.activity.reservationquery.ReservationQueryActivity;
import com.sq580.doctor.ui.activity.servicepackage.ServicePackageManageActivity;
import com.sq580.doctor.ui.activity.toolkit.device.KitDeviceActivity;
import com.sq580.doctor.ui.base.BaseHeadFragment;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ToolFragment extends BaseHeadFragment implements OnItemClickListener<OptionData> {
    public RecyclerView mToolRv;
    public List<OptionData> mOptionDataList;
    public String[] mToolNameArray;
    /**
     * Read by index next to mToolNameArray, so both resource arrays must list their items in the
     * same order.
     */
    public TypedArray mToolIconArray;
    public BaseDBAdapter mAdapter;
    public LoadingDialog mLoadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fra_tool;
    }

    @Override
    public void initViews(View view) {
        mToolRv = (RecyclerView) findViewById(R.id.tool_rv);
        mOptionDataList = new ArrayList<>();
        mToolNameArray = AppContext.getInstance().getResources().getStringArray(R.array.tool_name_array);
        mToolIconArray = AppContext.getInstance().getResources().obtainTypedArray(R.array.tool_icon_array);
        mAdapter = new BaseDBAdapter(this, R.layout.item_tool);
        // With three columns, seven tools fill two full rows and one item on a third row.
        mToolRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mToolRv.setAdapter(mAdapter);
        // The length of the name array sets the number of entries; entry i gets name i and icon i.
        for (int i = 0; i < mToolNameArray.length; i++) {
            OptionData optionData = new OptionData();
            optionData.setOptionName(mToolNameArray[i]);
            optionData.setIcon(mToolIconArray.getResourceId(i, 0));
            mOptionDataList.add(optionData);
        }
        // The list is built once here and is never changed afterwards.
        mAdapter.update(mOptionDataList);
    }

    @Override
    public Object left() {
        return null;
    }

    /**
     * Returns true when either provider is on; for example, GPS off and network location on still
     * gives true.
     */
    public static boolean isOPen(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS定位是否开启
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 判断网络定位是否开启
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    @Override
    public void onItemClick(View parent, int position, OptionData data) {
        // Guards the switch below, since switching on a null String throws NullPointerException.
        if (TextUtils.isEmpty(data.getOptionName())) {
            return;
        }
        // These labels must match the strings in tool_name_array exactly; a renamed string falls
        // through to default and the tap does nothing.
        switch (data.getOptionName()) {
            case "发送资料":
                TalkingDataUtil.onEvent("senddoc", "进入发送页");
                readyGo(UploadFormActivity.class);
                break;
            case "服务包管理":
                readyGo(ServicePackageManageActivity.class);
                break;
            case "教育视频":
                showToast("您所在社区暂未开通此服务");
                break;
            case "问专家":
                showToast("您所在社区暂未开通此服务");
                break;
            case "体检包":
                String des = "开启后，放可正常使用蓝牙设备进行相关测量。示例健康在未经许可前，不会访问您的定位信息以及扫描蓝牙信息";
                // From API 31 the request also covers Bluetooth scan and connect permissions, so
                // the title names both; the same check picks the list in getBtPermission.
                String title = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? "开启定位与扫描蓝牙设备权限" : "开启定位权限";
                // No follow-up action is passed here; when the check returns false the tap ends at
                // this point.
                if (!checkAndShowRequestPermission(title, des, null, getBtPermission()))
                    return;
                TalkingDataUtil.onEvent("checkup", "进入体检包");
                // Below API 23 the location-provider check is skipped and the kit screen opens
                // directly.
                if (Build.VERSION.SDK_INT < 23) {
                    readyGo(KitDeviceActivity.class);
                } else {
                    if (isOPen(mContext)) {
                        readyGo(KitDeviceActivity.class);
                    } else {
                        showToast("请开启[定位]功能以连接蓝牙");
                    }
                }
                break;
            case "预约查询":
                TalkingDataUtil.onEvent("reserve", "查询预约进入次数");
                readyGo(ReservationQueryActivity.class);
                break;
            case "照护":
                goCare();
                break;
            default:
                break;
        }
    }

    public final void goCare() {
        // Unlike the check-up kit case, the next step is passed as a callback, so goCareNext runs
        // from that callback and not from a return value.
        checkAndShowRequestPermission("开启定位权限", "开启后，可根据相关定位数据更加方便的管理辖区的照护老人。示例健康在未经许可前，不会访问您的定位信息", o -> goCareNext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public final void goCareNext() {
        TalkingDataUtil.onEvent("care", "照护进入次数");
        // Kept in a field so both network callbacks can dismiss it.
        mLoadingDialog = LoadingDialog.newInstance(mContext, "加载中...", false);
        // mUUID is passed through to the login request unchanged.
        CareUserController.INSTANCE.careLogin(mUUID, new GenericsCallback<CareLoginData>(this) {
            @Override
            public void onCallResponse(CareLoginData response) {
                // Tokens are written to the static HttpUrl fields and to TempBean before the
                // device list opens, so that screen can read them.
                HttpUrl.CARE_TOKEN = response.getData().getCareToken();
                HttpUrl.CARE_USERID = response.getData().getCareUserId();
                TempBean.INSTANCE.setCareLogin(response.getData());
                mLoadingDialog.dismiss();
                readyGo(CareDeviceListActivity.class);
            }

            @Override
            public void onCallError(int errorNum, String errorStr, Call c, Exception e) {
                // On failure the dialog is closed and the server message is shown; no token is
                // changed.
                mLoadingDialog.dismiss();
                showToast(errorStr);
            }
        });
    }

    public final String[] getBtPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from API 31, so
            // older versions ask just for location.
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        }
    }
}
