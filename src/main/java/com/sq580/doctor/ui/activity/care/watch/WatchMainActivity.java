/*
 * Shows one watch's last known position as a single marker with a custom info window on an AMap 2D
 * map, next to its latest heart rate, and lets the user zoom, recentre, request an emergency
 * location or start a heart-rate test. The device's desc string is the shared state: location
 * replies, socket location events and test results all rewrite it, and the map, the info window
 * and the heart panel all parse it back. An SOS request runs locIn, then getWatchDeviceInfo, then
 * setDescAndRefreshMap, and the redrawn marker's info window then starts a reverse-geocode whose
 * answer lands in onRegeocodeSearched. The map view gets every lifecycle call forwarded from the
 * activity.
 */
package com.sq580.doctor.ui.activity.care.watch;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.CareController;
import com.sq580.doctor.entity.care.publicentity.CareDevice;
import com.sq580.doctor.entity.care.watch.CareLocationData;
import com.sq580.doctor.entity.care.watch.CareWatchVal;
import com.sq580.doctor.entity.care.watch.HeartNowData;
import com.sq580.doctor.entity.care.watch.TimeHeart;
import com.sq580.doctor.entity.care.watch.TimeLocation;
import com.sq580.doctor.entity.care.watch.WatchDevice;
import com.sq580.doctor.entity.netbody.care.GetCarePeopleBody;
import com.sq580.doctor.entity.netbody.care.GetDevConfigBody;
import com.sq580.doctor.eventbus.care.CareChangeNickNameEvent;
import com.sq580.doctor.eventbus.care.DeleteDeviceEvent;
import com.sq580.doctor.eventbus.care.SosLocEvent;
import com.sq580.doctor.eventbus.care.TestHrEvent;
import com.sq580.doctor.eventbus.care.socket.ContinuousLocEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.care.watch.activitytrack.WatchActTrackActivity;
import com.sq580.doctor.ui.activity.care.watch.heartrate.WatchHeartRateActivity;
import com.sq580.doctor.ui.base.BaseHeadActivity;
import com.sq580.doctor.util.BeanConvertUtil;
import com.sq580.doctor.util.CareUtil;
import com.sq580.doctor.util.SocketUtil;
import com.sq580.doctor.util.SpannableUtil;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("deprecation")
public class WatchMainActivity extends BaseHeadActivity implements AMap.InfoWindowAdapter, GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener {
    /**
     * Holds the device whose desc is parsed again on every read by getLatitude, getLongtitude,
     * getInfoWindow and the heart panel, so writing desc is what moves the map and the info
     * window.
     */
    public CareDevice mCareDevice;
    public String mDeviceId;
    public LoadingDialog mLoadingDialog;

    public LinearLayout mHeartRateDataLl;
    public TextView mHeartRateTimeTv;
    public TextView mHeartRateValTv;
    public LinearLayout llLocFail;
    public MapView mapView;
    public AMap aMap;
    public ImageView mImgActionGo;
    public TextView mStartTestTv;
    public RelativeLayout mHeartRateRl;
    public ImageView mZoomUpIv;
    public ImageView mZoomDownIv;

    /**
     * Read from SpUtil in init, and true only on this device's first visit on this install.
     */
    public boolean isFirstInit;
    /**
     * Starts at -1 so the first SOS press always passes the five-minute check in onClick. It is
     * set whenever a location reply carries data, manual or not.
     */
    public long mLastSosTime = -1;
    /**
     * One-shot flag: set after the SOS dialog is confirmed, and cleared by the next getInfoWindow
     * call, which then starts a reverse-geocode for the new position.
     */
    public boolean isSosLocation;

    /**
     * Last address text built from the stored destination plus the "nearby" suffix, filled in
     * getInfoWindow.
     */
    public String deviceAdress;


    public MarkerOptions deviceMarkerOption;
    public GeocodeSearch geocoderSearch;
    /**
     * The info-window views are set again each time getInfoWindow inflates a new window, so
     * refreshBattery and onRegeocodeSearched always write into the newest window.
     */
    public TextView tvInfoDate;
    public TextView tvInfoDistance;
    public TextView tvInfoLoc;
    public ImageView tvInfoTrace;
    public ImageView imgBattery;
    public TextView tvInfoBattery;
    public TextView tvInfoNickName;
    public ForegroundColorSpan blueSpan;
    public int mapMode = 2;

    /**
     * Midnight-based day of the last heart reading, parsed with only the date pattern, and sent to
     * the heart-rate history screen. It stays 0 until a reading is shown.
     */
    public long mDateLong;

    /**
     * The "careDevice" key must match the one read in getBundleExtras.
     */
    public static void newInstance(BaseCompatActivity activity, CareDevice careDevice) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("careDevice", careDevice);
        activity.readyGo(WatchMainActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // If the bundle has no device, mDeviceId stays null and the later calls that use the
        // device have nothing to work on.
        mCareDevice = (CareDevice) extras.getSerializable("careDevice");
        if (mCareDevice != null) {
            mDeviceId = mCareDevice.getDeviceId();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_watch_device_main;
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public void initViews(Bundle savedBundle) {
        mHeartRateDataLl = findViewById(R.id.heart_rate_data_ll);
        mHeartRateTimeTv = findViewById(R.id.tv_time);
        mHeartRateValTv = findViewById(R.id.tv_rate);
        llLocFail = findViewById(R.id.ll_loc_fail);
        mapView = findViewById(R.id.map);
        mImgActionGo = findViewById(R.id.img_action_go);
        mStartTestTv = findViewById(R.id.start_test_tv);
        mHeartRateRl = findViewById(R.id.heart_rate_rl);
        mZoomUpIv = findViewById(R.id.zoom_up_iv);
        mZoomDownIv = findViewById(R.id.zoom_down_iv);
        findViewById(R.id.heart_rate_rl).setOnClickListener(this::onClick);
        findViewById(R.id.sos).setOnClickListener(this::onClick);
        findViewById(R.id.loc).setOnClickListener(this::onClick);
        findViewById(R.id.start_test_tv).setOnClickListener(this::onClick);
        findViewById(R.id.zoom_up_iv).setOnClickListener(this::onClick);
        findViewById(R.id.zoom_down_iv).setOnClickListener(this::onClick);

        // MapView needs onCreate before getMap is called in init, so this call has to come before
        // init().
        mapView.onCreate(savedBundle);
        init();

        // Fills the heart panel from the device's stored desc at startup, and falls back to the
        // "start test" button when nothing can be parsed.
        CareWatchVal careWatchVal = BeanConvertUtil.getCareWatchVal(mCareDevice.getDesc());
        if (ValidateUtil.isValidate(careWatchVal)) {
            setTimeHeartData(careWatchVal);
        } else {
            showHeartRate(false);
        }
    }

    /**
     * Switches between the reading view (time, value, arrow, clickable row that opens history) and
     * the bare start-test button, with the row click turned off.
     */
    public final void showHeartRate(boolean isShow) {
        if (isShow) {
            mHeartRateTimeTv.setVisibility(View.VISIBLE);
            mStartTestTv.setVisibility(View.GONE);
            mHeartRateDataLl.setVisibility(View.VISIBLE);
            mHeartRateRl.setClickable(true);
            mImgActionGo.setVisibility(View.VISIBLE);
        } else {
            mHeartRateTimeTv.setVisibility(View.GONE);
            mStartTestTv.setVisibility(View.VISIBLE);
            mHeartRateRl.setClickable(false);
            mHeartRateDataLl.setVisibility(View.GONE);
            mImgActionGo.setVisibility(View.GONE);
        }
    }

    public final void setTimeHeartData(CareWatchVal careWatchVal) {
        // A reading needs both a time and a value. If either is empty, the panel shows the test
        // button instead.
        if (TextUtils.isEmpty(careWatchVal.getHrDateTime()) || TextUtils.isEmpty(careWatchVal.getHeartRate())) {
            showHeartRate(false);
        } else {
            showHeartRate(true);
            // Parses the same string with two patterns: the date-only one gives the day for the
            // history screen, and the full one gives the exact time shown in the panel.
            mDateLong = TimeUtil.strToLong(careWatchVal.getHrDateTime(), "yyyy-MM-dd");
            mHeartRateTimeTv.setText(TimeUtil.getHeartRateTime(TimeUtil.dateToLong(TimeUtil.strToDate(careWatchVal.getHrDateTime(), "yyyy-MM-dd HH:mm:ss"))));
            if (!TextUtils.isEmpty(careWatchVal.getHeartRate())) {
                mHeartRateValTv.setText(careWatchVal.getHeartRate());
            } else {
                mHeartRateValTv.setText("");
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The device id is stored before the socket service starts, and onPause stops the service
        // again, so updates only flow while this screen is in front.
        SpUtil.putString("tempDevID", mDeviceId);
        SocketUtil.INSTANCE.startDevSocketService();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        SocketUtil.INSTANCE.stopDevSocketService();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }


    private void init() {
        // getMap is fetched once, and setUpMap attaches the listeners and draws the first marker
        // from the stored desc.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
        //判断是否是初次进入,默认为true
        isFirstInit = SpUtil.getBoolean("deviceId_" + mDeviceId + "_isFirstIn", true);
        if (isFirstInit) {
            locIn(false);
        }

        // Written after the check so every later visit skips the automatic fetch and shows the
        // stored position.
        SpUtil.putBoolean("deviceId_" + mDeviceId + "_isFirstIn", false);
    }

    public final void setUpMap() {
        aMap.setOnCameraChangeListener(this);
        aMap.setInfoWindowAdapter(this);
        // The built-in zoom controls are hidden because the zoom_up_iv and zoom_down_iv buttons do
        // the same job, and onCameraChange enables or disables them.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // The listener is this activity, so reverse-geocode results come back through
        // onRegeocodeSearched.
        geocoderSearch.setOnGeocodeSearchListener(this);
        refreshMap();
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zoom_up_iv:
                aMap.moveCamera(CameraUpdateFactory.zoomIn());
                break;
            case R.id.zoom_down_iv:
                aMap.moveCamera(CameraUpdateFactory.zoomOut());
                break;
            case R.id.loc:
                // Recentres on the stored position using the same fallback rules as moveCamera.
                moveCamera(getLatitude(), getLongtitude());
                break;
            case R.id.heart_rate_rl:
                //跳转到心率历史
                TalkingDataUtil.onEvent("care", "照护-心率历史");
                // When no reading has set mDateLong, the history screen opens on the current time.
                WatchHeartRateActivity.newInstance(this, mDeviceId, mDateLong == 0 ? System.currentTimeMillis() : mDateLong);
                break;
            case R.id.sos://SOS
                TalkingDataUtil.onEvent("care", "照护-SOS");
                // 5 * 60 * 1000 = 300000 ms. Example: a success at t and a press at t + 120000 ms
                // gives 120000 < 300000, so only the toast is shown.
                if (System.currentTimeMillis() - mLastSosTime < 5 * 60 * 1000) {
                    showToast("您的操作过于频繁，请5分钟后再试");
                    return;
                }
                showBaseDialog("获取设备紧急定位？", "获取定位", "取消", R.color.text_light_blue, R.color.default_content_tint_tv_color, new CustomButtonCallback() {
                    @Override
                    public void onClick(CustomDialog dialog, CustomDialogAction which) {
                        if (which == CustomDialogAction.POSITIVE) {
                            // The flag must be set before locIn so the info window drawn after the
                            // reply knows to reverse-geocode the new point.
                            isSosLocation = true;
                            locIn(true);
                        }
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.start_test_tv:
                // The button is disabled with progress text in onBefore and restored in onAfter,
                // which stops taps from stacking while a test runs.
                CareController.INSTANCE.testHeartNow(GsonUtil.toJson(new GetCarePeopleBody(mDeviceId)), mUUID, new GenericsCallback<HeartNowData>(this) {
                    @Override
                    public void onBefore(Request request) {
                        mStartTestTv.setEnabled(false);
                        mStartTestTv.setText("检测中…");
                    }

                    @Override
                    public void onCallResponse(HeartNowData response) {
                        List<TimeHeart> timeHeartList = response.getData();
                        if (ValidateUtil.isValidate(response.getData())) {
                            // The result is posted as an event, not applied here. This activity's
                            // own testHrSuc receives it and updates the panel, as can any other
                            // subscriber.
                            WatchMainActivity.this.postEvent(new TestHrEvent(mDeviceId, timeHeartList));
                        } else {
                            WatchMainActivity.this.showToast("测量失败,请正确佩戴手表重新检测");
                        }
                    }

                    @Override
                    public void onCallError(int code, String msg, Call call, Exception e) {
                        WatchMainActivity.this.showToast(msg);
                    }

                    @Override
                    public void onAfter() {
                        mStartTestTv.setEnabled(true);
                        mStartTestTv.setText("开始检测");
                    }
                });
                break;
        }
    }

    /**
     * isManual decides whether a loading dialog appears and whether an empty reply shows a toast.
     * The automatic first-visit fetch stays silent, except for error messages.
     */
    public final void locIn(boolean isManual) {
        if (isManual) {
            mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        }
        CareController.INSTANCE.careLocationIn(GsonUtil.toJson(new GetCarePeopleBody(mDeviceId)), mUUID, new GenericsCallback<CareLocationData>(this) {
            @Override
            public void onCallResponse(CareLocationData response) {
                // Only the first entry of the location list is used. On success the dialog stays
                // open until getWatchDeviceInfo finishes.
                if (ValidateUtil.isValidate(response.getData().getTimeLocations())) {
                    mLastSosTime = System.currentTimeMillis();
                    getWatchDeviceInfo(response.getData().getTimeLocations().get(0));
                } else {
                    if (mLoadingDialog != null) {
                        mLoadingDialog.dismiss();
                    }
                    if (isManual) {
                        WatchMainActivity.this.showToast("获取SOS紧急定位失败，请稍后重试");
                    }
                }
            }

            @Override
            public void onCallError(int code, String msg, Call call, Exception e) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                WatchMainActivity.this.showToast(msg);
            }

            @Override
            public void onAfter() {
            }
        });

    }

    public final void getWatchDeviceInfo(TimeLocation timeLocation) {
        // Copies the TimeLocation into a CareWatchVal by a JSON round trip, so fields with the
        // same names carry over.
        CareWatchVal careWatchVal = GsonUtil.fromJson(GsonUtil.toJson(timeLocation), CareWatchVal.class);
        // A battery lookup follows the location. On error the location is still saved without a
        // battery value, so a failed lookup never loses the new position.
        NetManager.INSTANCE.getCareClient().getWatchDeviceInfo(new GetDevConfigBody(mCareDevice.getDeviceId())).compose(transformerOnMain()).subscribe(new Sq580Observer<WatchDevice>(this) {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                setDescAndRefreshMap(GsonUtil.toJson(careWatchVal));
            }

            @Override
            public void onResponse(WatchDevice watchDevice) {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                if (watchDevice != null) {
                    careWatchVal.setBatteryCapacity(watchDevice.getBatteryCapacity());
                }
                setDescAndRefreshMap(GsonUtil.toJson(careWatchVal));
            }
        });

    }

    public final void setDescAndRefreshMap(String desc) {
        // Sets desc first, because refreshMap and the info window read the position back from it.
        // The event then shares the new desc with other subscribers.
        mCareDevice.setDesc(desc);
        refreshMap();
        postEvent(new SosLocEvent(mDeviceId, mCareDevice.getDesc()));
    }

    /**
     * Returns 0 when desc can't be parsed, and moveCamera treats that as "no position".
     */
    public final float getLatitude() {
        CareWatchVal careWatchVal = BeanConvertUtil.getCareWatchVal(mCareDevice.getDesc());
        if (ValidateUtil.isValidate(careWatchVal)) {
            return (float) careWatchVal.getLatitude();
        }
        return 0.0f;
    }

    public final float getLongtitude() {
        CareWatchVal careWatchVal = BeanConvertUtil.getCareWatchVal(mCareDevice.getDesc());
        if (ValidateUtil.isValidate(careWatchVal)) {
            return (float) careWatchVal.getLongtitude();
        }
        return 0.0f;
    }

    public void refreshMap() {
        moveCamera(getLatitude(), getLongtitude());
        drawBeCareUser(getLatitude(), getLongtitude());
    }


    /**
     * Example: (0, 0) with HttpUrl values "22.5" and "113.9" moves to 22.5, 113.9. Example: (-3,
     * 5) skips the fallback because 5 > 0, then is forced to (0, 0).
     */
    public void moveCamera(float latitude, float longtitude) {
        if (latitude <= 0 && longtitude <= 0) {
            if (!TextUtils.isEmpty(HttpUrl.LATITUDE)) {
                latitude = Float.valueOf(HttpUrl.LATITUDE);
            }
            if (!TextUtils.isEmpty(HttpUrl.LONGITUDE)) {
                longtitude = Float.valueOf(HttpUrl.LONGITUDE);
            }
        }
        if (latitude < 0 || longtitude < 0) {
            latitude = 0;
            longtitude = 0;
        }
        // Zoom 18, tilt 30 and bearing 30. The move is skipped while the map is not available.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longtitude), 18, 30, 30));
        if (ValidateUtil.isValidate(aMap)) {
            aMap.moveCamera(update);
        }
    }

    public void drawBeCareUser(float latitude, float longtitude) {
        deviceMarkerOption = new MarkerOptions();
        deviceMarkerOption.anchor(0.5f, 0.5f).position(new LatLng(latitude, longtitude));
        deviceMarkerOption.title("").snippet("");
        // The icon is decoded again from resources on each redraw.
        deviceMarkerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.care_map_circle_point)));
        drawSingleMarker(deviceMarkerOption);
    }

    public final void drawSingleMarker(MarkerOptions options) {
        if (ValidateUtil.isValidate(aMap)) {
            // clear() drops the old marker so one marker stays on the map. showInfoWindow then
            // makes the map call getInfoWindow for the new one.
            aMap.clear();
            aMap.addMarker(options).showInfoWindow();
        }


    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated for every call, and the fields are rebound to it.
        View infoWindow = getLayoutInflater().inflate(R.layout.view_custom_infowindow_map, null);
        tvInfoNickName = infoWindow.findViewById(R.id.info_nickname);
        tvInfoBattery = infoWindow.findViewById(R.id.info_battery);
        imgBattery = infoWindow.findViewById(R.id.img_battery);
        tvInfoTrace = infoWindow.findViewById(R.id.info_trace);
        tvInfoLoc = infoWindow.findViewById(R.id.info_location);
        tvInfoDistance = infoWindow.findViewById(R.id.info_distance);
        tvInfoDate = infoWindow.findViewById(R.id.info_date);
        blueSpan = new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));

        tvInfoTrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TalkingDataUtil.onEvent("care", "照护-轨迹");
                WatchActTrackActivity.newInstance(WatchMainActivity.this, mDeviceId);
            }
        });
        int distance = 0;
        CareWatchVal careWatchVal = BeanConvertUtil.getCareWatchVal(mCareDevice.getDesc());
        // With no parsed desc, only the nickname is shown and the distance is hidden.
        if (!ValidateUtil.isValidate(careWatchVal)) {
            tvInfoNickName.setText(mCareDevice.getNickname());
            tvInfoDistance.setVisibility(View.INVISIBLE);
            return infoWindow;
        }
        float latitude = (float) careWatchVal.getLatitude();
        float longtitude = (float) careWatchVal.getLongtitude();
        String distanceStr;
        try {
            LatLng deviceLatLng = new LatLng(latitude, longtitude);
            // The second point comes from HttpUrl.LATITUDE/LONGITUDE, so the label measures "from
            // me". A missing or non-numeric value ends in the catch, which shows 0 metres.
            LatLng myLatLng = new LatLng(Float.valueOf(HttpUrl.LATITUDE), Float.valueOf(HttpUrl.LONGITUDE));
            distance = (int) AMapUtils.calculateLineDistance(myLatLng, deviceLatLng);
            // Example: 1500 m is over 1000, so it gives "离我1.5km"; 800 m gives "离我 800 米". Exactly
            // 1000 stays in metres.
            distanceStr = distance > 1000 ? String.format("离我%.1fkm", distance / 1000.0) : "离我 " + distance + " 米";
        } catch (Exception e) {
            e.printStackTrace();
            distanceStr = "离我 " + 0 + " 米";
        }
        // The integer distance text is passed as the part that blueSpan should colour.
        tvInfoDistance.setText(SpannableUtil.changeTextColor(blueSpan, distanceStr, String.valueOf(distance)));
        // A device with no real position keeps the label built but hides it.
        if (latitude <= 0 && longtitude <= 0) {
            tvInfoDistance.setVisibility(View.INVISIBLE);
        }
        tvInfoDate.setText(CareUtil.getTrailTime(TimeUtil.strToLong(careWatchVal.getLbsDateTime(), "yyyy-MM-dd HH:mm:ss")));
        tvInfoNickName.setText(mCareDevice.getNickname());
        // A non-numeric battery string makes parseInt throw, and an empty one is shown as 100%.
        if (!TextUtils.isEmpty(careWatchVal.getBatteryCapacity())) {
            refreshBattery(Integer.parseInt(careWatchVal.getBatteryCapacity()));
        } else {
            refreshBattery(100);
        }
        // When there is no destination text, the location line keeps whatever the inflated layout
        // holds.
        if (!TextUtils.isEmpty(careWatchVal.getDesternation())) {
            deviceAdress = careWatchVal.getDesternation() + "附近";
            tvInfoLoc.setText(deviceAdress);
        }
        // Only the window drawn right after a confirmed SOS starts a reverse-geocode. Later
        // redraws rely on the stored destination.
        if (isSosLocation) {
            isSosLocation = false;
            getAddress(new LatLonPoint(latitude, longtitude));
        }
        return infoWindow;
    }


    /**
     * Steps are upper-inclusive: 35 gets the 40 icon and 10 or less gets the 10 icon. Above 100
     * the icon is left unchanged but the text still shows the number.
     */
    public final void refreshBattery(int batteryLevel) {
        if (batteryLevel <= 10) {
            imgBattery.setImageResource(R.drawable.care_battery_10);
        } else if (batteryLevel <= 20) {
            imgBattery.setImageResource(R.drawable.care_battery_20);
        } else if (batteryLevel <= 40) {
            imgBattery.setImageResource(R.drawable.care_battery_40);
        } else if (batteryLevel <= 60) {
            imgBattery.setImageResource(R.drawable.care_battery_60);
        } else if (batteryLevel <= 80) {
            imgBattery.setImageResource(R.drawable.care_battery_80);
        } else if (batteryLevel <= 100) {
            imgBattery.setImageResource(R.drawable.care_battery_100);
        }
        tvInfoBattery.setText(String.valueOf(batteryLevel) + "%");
    }


    /**
     * The whole window view comes from getInfoWindow, so this content hook adds nothing.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void getAddress(final LatLonPoint latLonPoint) {
        // This placeholder stays until onRegeocodeSearched replaces it, because the query runs
        // asynchronously.
        tvInfoLoc.setText("获取位置中...");
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示一个LatLonPoint，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);
    }


    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Any non-success code, a null result or an address without a formatted line all show the
        // same retry message.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null) {
                tvInfoLoc.setText(result.getRegeocodeAddress().getFormatAddress() + "附近");
            } else {
                tvInfoLoc.setText("获取位置失败，请重试");
            }
        } else {
            tvInfoLoc.setText("获取位置失败，请重试");
        }
    }

    /**
     * Left empty because the zoom buttons are already updated while the camera moves.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Exact float comparison with the map's limits: a button is disabled only when the zoom
        // equals that limit.
        if (cameraPosition.zoom == aMap.getMaxZoomLevel()) {
            mZoomUpIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_zoom_up_false));
            mZoomUpIv.setEnabled(false);
        } else {
            mZoomUpIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_zoom_up_true));
            mZoomUpIv.setEnabled(true);
        }

        if (cameraPosition.zoom == aMap.getMinZoomLevel()) {
            mZoomDownIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_zoom_down_false));
            mZoomDownIv.setEnabled(false);
        } else {
            mZoomDownIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_zoom_down_true));
            mZoomDownIv.setEnabled(true);
        }
    }

    /**
     * Closes the screen on any delete event, whichever device it names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDeviceEvent(DeleteDeviceEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNickName(CareChangeNickNameEvent event) {
        // Only a non-empty name for this device changes the title.
        if (event.getDeviceId().equals(mDeviceId) && !TextUtils.isEmpty(event.getNickName())) {
            mCustomHead.setTitleStr(event.getNickName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testHrSuc(TestHrEvent event) {
        if (event.getDeviceId().equals(mDeviceId) && (ValidateUtil.isValidate(event.getTimeHeartList()))) {
            // Merges the first reading of the list into the device's values, then redraws the
            // heart panel.
            setTimeHeartData(BeanConvertUtil.getCareWatchVal(mCareDevice, event.getTimeHeartList().get(0)));
        }
    }

    /**
     * Rebuilds desc from the pushed location merged with the current device values, then refreshes
     * both the heart panel and the marker, which reopens its info window.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void continuousLocCallBack(ContinuousLocEvent event) {
        if (event.getDeviceId().equals(mCareDevice.getDeviceId())) {
            mCareDevice.setDesc(BeanConvertUtil.getCareWatchValStr(mCareDevice, event.getTimeLocation()));
            mDeviceId = mCareDevice.getDeviceId();
            CareWatchVal careWatchVal = BeanConvertUtil.getCareWatchVal(mCareDevice.getDesc());
            if (ValidateUtil.isValidate(careWatchVal)) {
                setTimeHeartData(careWatchVal);
            }
            refreshMap();
        }
    }


}
