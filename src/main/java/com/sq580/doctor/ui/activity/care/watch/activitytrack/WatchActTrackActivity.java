/*
 * Shows a watch wearer's activity track on an AMap 2D map. Once the views are bound, it requests
 * the device's track list. If points come back, it reverses them, draws them all as one polyline,
 * fills the range seek bar with minute-precision times, and marks the point chosen by the bar's
 * upper thumb. If the list is empty, it starts a one-shot high-accuracy phone location instead and
 * marks that spot with a city, district and street address. mLatLngList and mTimeLocationList
 * share indexes, so one seek bar index selects both a coordinate and its description.
 */
package com.sq580.doctor.ui.activity.care.watch.activitytrack;

import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.CareController;
import com.sq580.doctor.entity.care.watch.TimeLocation;
import com.sq580.doctor.entity.care.watch.WatchPathData;
import com.sq580.doctor.entity.netbody.care.GetCarePeopleBody;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.base.BaseHeadActivity;
import com.sq580.doctor.widgets.RangeSeekBar;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class WatchActTrackActivity extends BaseHeadActivity implements RangeSeekBar.OnRangeSeekBarChangeListener, AMapLocationListener,
        AMap.OnMarkerClickListener {
    public MapView mMapView;
    public AMap mAMap;
    /**
     * Track points from the server, reversed in place when they arrive; index i here matches index
     * i of mLatLngList and seek bar position i.
     */
    public List<TimeLocation> mTimeLocationList;
    public RangeSeekBar mRangeSeekBar;
    /**
     * Line through every track point, built by createPoly; it must be added again after each
     * mAMap.clear(), because clearing removes all overlays.
     */
    public PolylineOptions mPolylineOptions;
    public ArrayList<LatLng> mLatLngList;
    /**
     * A single marker options object, created on first use by createMark; later calls update only
     * its position and icon.
     */
    public MarkerOptions mMarkerOptions;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    public LoadingDialog mLoadingDialog;
    /**
     * Assigned only when the phone-location fallback starts its loading animation;
     * onLocationChanged stops it if it is set.
     */
    public AnimationDrawable mAnimationLocation;
    public String mDeviceId;
    public AMapLocationClient mLocationClient = null;
    public LinearLayout mShowLocationLl;
    public ImageView mLocationIv;
    public TextView mLocationTv;

    /**
     * Passes the device id under the key deviceId, which getBundleExtras reads back.
     */
    public static void newInstance(BaseCompatActivity activity, String deviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        activity.readyGo(WatchActTrackActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Falls back to an empty string when the key is absent.
        mDeviceId = extras.getString("deviceId", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mMapView = findViewById(R.id.map);
        mRangeSeekBar = findViewById(R.id.rangeSeekBar);
        mLocationIv = findViewById(R.id.location_iv);
        mLocationTv = findViewById(R.id.location_tv);
        mShowLocationLl = findViewById(R.id.show_location_ll);
        // The MapView must get onCreate with the saved state before its map is used; the lifecycle
        // overrides below forward onResume, onPause, onSaveInstanceState and onDestroy in the same
        // way.
        mMapView.onCreate(savedInstanceState);
        // Configures the map only on the first pass: zoom buttons are hidden and marker taps go to
        // onMarkerClick.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            mAMap.getUiSettings().setZoomControlsEnabled(false);
            mAMap.setOnMarkerClickListener(this);
        }

        // refreshMap sets the seek bar values itself and calls setPath directly, so the first
        // marker does not depend on the listener registered next.
        getTrackMes();

        mRangeSeekBar.setOnRangeSeekBarChangeListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_watch_activity_track;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * 获取活动轨迹
     */
    public final void getTrackMes() {
        // Created before the request and dismissed in onAfter, which runs after both success and
        // error.
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        CareController.INSTANCE.getTrackList(GsonUtil.toJson(new GetCarePeopleBody(mDeviceId)), mUUID, new GenericsCallback<WatchPathData>(this) {
            @Override
            public void onCallResponse(WatchPathData watchPathData) {
                mShowLocationLl.setVisibility(View.VISIBLE);
                mTimeLocationList = watchPathData.getData();
                if (ValidateUtil.isValidate(mTimeLocationList)) {
                    // Reverses the list in place, so the last element afterwards is the one
                    // createPoly centers on and the one the bar's top index selects.
                    Collections.reverse(mTimeLocationList);
                    mRangeSeekBar.setVisibility(View.VISIBLE);
                    mLocationTv.setVisibility(View.VISIBLE);
                    refreshMap(mTimeLocationList);
                } else {
                    mRangeSeekBar.setVisibility(View.GONE);
                    // With no track points, the phone's own position is shown instead.
                    location();
                }
            }

            @Override
            public void onCallError(int error, String msg, Call call, Exception e) {
                showToast(msg);
                // On a failed request the whole location panel is hidden.
                mShowLocationLl.setVisibility(View.GONE);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 手表传输没点后 则调用手机的定位
     */
    public final void location() {
        //初始化client
        try {
            // Uses the application context; if construction throws, the method returns before any
            // listener, option or loading animation is set.
            mLocationClient = new AMapLocationClient(AppContext.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // This point is reached only when the client was created.
        mLocationClient.setLocationListener(this);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        // 设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //超时时间20秒
        mLocationOption.setHttpTimeOut(20000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
        mLocationIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.location_loading));
        // The cast needs location_loading to be an animation drawable; the reference is kept so
        // onLocationChanged can stop it.
        mAnimationLocation = (AnimationDrawable) mLocationIv.getDrawable();
        mAnimationLocation.start();
        mLocationTv.setText("获取定位中…");
    }

    /**
     * 刷新地图
     */
    public final void refreshMap(List<TimeLocation> timeLocations) {
        // Swaps in the static coordinate icon, the same one the phone-location path shows after a
        // fix.
        mLocationIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_safe_coordinate));
        mLatLngList = new ArrayList<>();
        for (TimeLocation timeLocation : timeLocations) {
            mLatLngList.add(new LatLng(timeLocation.getLatitude(), timeLocation.getLongtitude()));
        }
        //添加点线
        if (ValidateUtil.isValidate(mAMap)) {
            // Clears old overlays first; createPoly also moves the camera to the last track point.
            mAMap.clear();
            createPoly();
            mAMap.addPolyline(mPolylineOptions);
        }
        //时间轴选择
        List<String> dateStr = new ArrayList<>();
        for (int i = 0; i <timeLocations.size() ; i++) {
            // Each time is parsed with seconds and shown without them, so a timestamp ending in
            // 08:15:42 appears as one ending in 08:15.
            dateStr.add(TimeUtil.dateToStr(TimeUtil.strToDate(timeLocations.get(i).getLbsDateTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm"));
        }
        mRangeSeekBar.setDateList(dateStr);
        // With 5 points the range is 0 to 4 and the upper thumb starts at 4, so the last point is
        // marked first; a single point gives the range 0 to 0.
        mRangeSeekBar.setRangeValues(0, (timeLocations.size() - 1));
        mRangeSeekBar.setSelectedMaxValue(timeLocations.size() - 1);
        setPath(((int) mRangeSeekBar.getSelectedMaxValue()));
    }

    private void moveCamera(float latitude, float logtitude) {
        // CameraPosition takes the target, zoom 18, tilt 30 and bearing 30.
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(latitude, logtitude),
                        18, 30, 30));
        if (ValidateUtil.isValidate(mAMap)) {
            mAMap.moveCamera(update);
        }
    }

    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Number minValue, Number maxValue) {
        // Only the upper thumb drives the marker; the lower value is ignored.
        int maxIndex = (int) maxValue;
        setPath(maxIndex);

    }

    public final void setPath(int index) {
        // Skipped when no track list was built, as on the phone-location path; the index must be
        // valid in both parallel lists.
        if (ValidateUtil.isValidate(mLatLngList)) {
            setMark(mLatLngList.get(index), mTimeLocationList.get(index).getDesternation());
        }

    }

    public final void setMark(LatLng latlng, String location) {
        // Clearing also removes the polyline, which is why it is added again below along with the
        // marker.
        mAMap.clear();
        if (mMarkerOptions == null) {
            createMark(latlng);
        } else {
            mMarkerOptions.position(latlng);
            mMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(getResources(), R.drawable.care_map_circle_point)));
        }
        // The polyline options are reused; they are only built here if absent, and building them
        // also recenters the camera.
        if (mPolylineOptions == null) {
            createPoly();
        }
        mAMap.addMarker(mMarkerOptions);
        mAMap.addPolyline(mPolylineOptions);
        mLocationTv.setText(location + "");
    }

    //创建线
    public final void createPoly() {
        // Requires a non-empty list; the camera targets the last point after reversal.
        LatLng latLng = mLatLngList.get(mLatLngList.size() - 1);
        moveCamera(((float) latLng.latitude), ((float) latLng.longitude));
        mPolylineOptions = new PolylineOptions();
        // The line is 10 pixels wide, drawn in a translucent red, and follows geodesic curves
        // between points.
        mPolylineOptions.width(10).color(ContextCompat.getColor(AppContext.getInstance(),
                R.color.tv_color_red_transparent)).geodesic(true);
        mPolylineOptions.addAll(mLatLngList);
    }

    public final void createMark(LatLng latlng) {
        mMarkerOptions = new MarkerOptions();
        // Title and snippet are empty, so the marker carries no text of its own.
        mMarkerOptions.title("").snippet("");
        mMarkerOptions.position(latlng);
        mMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.care_map_circle_point)));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the tap, so AMap's default marker handling does not run.
        return true;
    }

    /**
     * Same marker logic as setMark but without a polyline, used for the phone's own position; it
     * then zooms to level 18.
     */
    public final void setLocationIco(LatLng latlng, String location) {
        mAMap.clear();
        if (mMarkerOptions == null) {
            createMark(latlng);
        } else {
            mMarkerOptions.position(latlng);
            mMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(getResources(), R.drawable.care_map_circle_point)));
        }
        mAMap.addMarker(mMarkerOptions);
        mLocationTv.setText(location + "");
        changeMapZoomLevel(18);
    }

    /**
     * 高德地图放大 缩小 级别
     */
    public final void changeMapZoomLevel(int zoomLevel) {
        // Changes only the zoom and keeps the current center.
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));// 传入缩放级别，具体级别参照地图缩放级别对照表
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null check is needed because the animation is only assigned in location().
        AnimationDrawable animationDrawable = mAnimationLocation;
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        mLocationIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_safe_coordinate));
        if (aMapLocation != null) {
            // An error code of 0 means the fix succeeded.
            if (aMapLocation.getErrorCode() == 0) {
                LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                StringBuilder strbAddress = new StringBuilder();
                // Address parts are joined with no separator and empty parts are skipped; a city
                // "A", an empty district and a street "C" give "AC".
                if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                    strbAddress.append(aMapLocation.getCity());
                }
                if (!TextUtils.isEmpty(aMapLocation.getDistrict())) {
                    strbAddress.append(aMapLocation.getDistrict());
                }
                if (!TextUtils.isEmpty(aMapLocation.getStreet())) {
                    strbAddress.append(aMapLocation.getStreet());
                }
                setLocationIco(latLng, strbAddress.toString());
                // Recenters on the fix at zoom 18 with the same tilt and bearing used for track
                // points.
                moveCamera(((float) aMapLocation.getLatitude()), ((float) aMapLocation.getLongitude()));
            } else {
                //定位失败:
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                // On failure the address label is hidden and only the error is logged.
                mLocationTv.setVisibility(View.GONE);
            }
        } else{
            mLocationTv.setVisibility(View.GONE);
        }
    }
}
