/*
 * Runs the doctor app's four-tab main screen: a pager that cannot be swiped holds the inquiry,
 * address book, tool and my-info fragments, and the bottom bar icons and labels are repainted
 * whenever the page changes. A minute-tick receiver, registered in initViews and unregistered in
 * onDestroy, drives the periodic work through timeTickCheck: it refreshes the location, uploads
 * one pending measurement record and checks for an app update. Event-bus subscribers switch tabs,
 * toggle unread badges and react to network changes. A one-shot location request writes
 * coordinates into static HttpUrl fields and stores a timestamp preference that checkLocation
 * reads back. A JumpMainMes from the launch extras is consumed once in onResume to pick a tab and
 * optionally open another screen.
 */
package com.sq580.doctor.ui.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.logger.Logger;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.common.PreferencesConstants;
import com.sq580.doctor.database.UploadMeasureBody;
import com.sq580.doctor.database.UploadMeasureBodyDao;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.VersionInfo;
import com.sq580.doctor.entity.sq580.main.JumpMainMes;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.ChangeToChatEvent;
import com.sq580.doctor.eventbus.ShowPkgRedEvent;
import com.sq580.doctor.eventbus.ShowRedEvent;
import com.sq580.doctor.eventbus.care.DoLocEvent;
import com.sq580.doctor.eventbus.network.NetWorkTypeEvent;
import com.sq580.doctor.eventbus.servicepackage.AbnormalServiceRecordEvent;
import com.sq580.doctor.eventbus.sign.ApplyNumEvent;
import com.sq580.doctor.net.DoctorNetUtil;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.WebUrl;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.care.message.WatchMessageActivity;
import com.sq580.doctor.ui.activity.main.adapter.CustomFragmentPagerAdapter;
import com.sq580.doctor.ui.activity.reservationquery.ReservationQueryActivity;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.fragment.addressbook.AddressBookFragment;
import com.sq580.doctor.ui.fragment.inquiry.InquiryFragment;
import com.sq580.doctor.ui.fragment.me.MyInfoFragment;
import com.sq580.doctor.ui.fragment.tool.ToolFragment;
import com.sq580.doctor.util.MapUtil;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.doctor.util.UpdateUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.NetType;
import com.sq580.lib.frame.utils.SpUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.utils.netstatus.NetStatusUtil;
import com.sq580.lib.frame.utils.netstatus.PingResult;
import com.sq580.lib.frame.wigets.viewpager.NoSlideViewPager;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the location listener itself so doLocation can register this activity, and fixes
 * arrive in onLocationChanged.
 */
public class MainActivity extends BaseActivity implements AMapLocationListener {

    /**
     * 是否双击退出
     */
    public static Boolean isExit = false;
    public NoSlideViewPager mViewPager;
    public ImageView mUnReadIv;
    public ImageView mChatIv;
    public TextView mChatTv;
    public ImageView mSignedIv;
    public TextView mSignedTv;
    public ImageView mToolsIv;
    public TextView mToolsTv;
    public ImageView mMeIv;
    public TextView mMeTv;
    public ImageView mUnReadPkgIv;
    public ImageView mAddressBookUnReadIv;

    /**
     * Set from the launch extras in getBundleExtras and cleared after onResume acts on it, so one
     * delivery produces one jump.
     */
    public JumpMainMes mJumpMainMes;

    /**
     * Set in initViews from the shared DAO session, and queried by checkUploadMeasureRecord on
     * each minute tick.
     */
    public UploadMeasureBodyDao mUploadMeasureBodyDao;

    /**
     * The system sends ACTION_TIME_TICK once a minute to receivers registered at runtime; this one
     * is registered in initViews and unregistered in onDestroy.
     */
    public final BroadcastReceiver TimeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action check ignores any other intent and any intent with an empty action.
            if (!TextUtils.isEmpty(intent.getAction()) && intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                timeTickCheck();
            }
        }
    };

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // If the key is absent, getSerializable yields null and onResume skips the jump entirely.
        mJumpMainMes = (JumpMainMes) extras.getSerializable("jumpMainCacheMes");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Empty override, so nothing runs here for the enter transition.
     */
    @Override
    public void overridePendingTransitionIn() {
    }

    /**
     * Empty override, so nothing runs here for the exit transition.
     */
    @Override
    public void overridePendingTransitionOut() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mViewPager = findViewById(R.id.viewpager);

        mUnReadIv = findViewById(R.id.unread_iv);
        mChatIv = findViewById(R.id.chat_iv);
        mChatTv = findViewById(R.id.chat_tv);
        mSignedIv = findViewById(R.id.signed_iv);
        mSignedTv = findViewById(R.id.signed_tv);
        mToolsIv = findViewById(R.id.tools_iv);
        mToolsTv = findViewById(R.id.tools_tv);
        mMeIv = findViewById(R.id.me_iv);
        mMeTv = findViewById(R.id.me_tv);
        mUnReadPkgIv = findViewById(R.id.unread_pkg_iv);
        mAddressBookUnReadIv = findViewById(R.id.address_book_unread_iv);

        // All four tab containers share onClick, which maps each view id to a pager index.
        findViewById(R.id.chat_ll).setOnClickListener(this::onClick);
        findViewById(R.id.signed_ll).setOnClickListener(this::onClick);
        findViewById(R.id.tools_ll).setOnClickListener(this::onClick);
        findViewById(R.id.me_ll).setOnClickListener(this::onClick);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        this.registerReceiver(TimeTickReceiver, filter);

        // Requests a fix straight away, but doLocation returns without effect until location
        // permission is granted.
        doLocation();

        // The list order fixes the page indices used everywhere else: 0 inquiry, 1 address book, 2
        // tool, 3 my info. The onClick ids, the onPageSelected cases and the 0 to 3 range in
        // onResume all rely on this order.
        List fragments = new ArrayList<>();
        InquiryFragment inquiryFragment = new InquiryFragment();
        AddressBookFragment addressBookFragment = new AddressBookFragment();
        MyInfoFragment myInfoFragment = new MyInfoFragment();
        ToolFragment toolFragment = new ToolFragment();
        fragments.add(inquiryFragment);
        fragments.add(addressBookFragment);
        fragments.add(toolFragment);
        fragments.add(myInfoFragment);
        mViewPager.setAdapter(new CustomFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit of 3 with four pages keeps every fragment alive whichever tab is shown, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new CustomOnPageChangeListener());
        // Selecting index 0 while it is already current does not fire onPageSelected, which is why
        // the first tab's selected look is applied by hand below.
        mViewPager.setCurrentItem(0, false);

        mChatIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_inquiry_select));
        mChatTv.setTextColor(getResources().getColor(R.color.region_name));

        mUploadMeasureBodyDao = DaoUtil.INSTANCE.getDaoSession().getUploadMeasureBodyDao();

        // When no doctor info is cached, the package badge keeps its layout visibility until an
        // AbnormalServiceRecordEvent arrives.
        DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
        if (doctorInfoData != null) {
            mUnReadPkgIv.setVisibility(doctorInfoData.isHasNewRecord() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The base presenter resumes before the pending jump is handled.
        mIBasePresenter.onResume();
        if (mJumpMainMes != null) {
            // Only types 0 to 3 map to pages, so a type of 2 shows the tool tab. Any other value
            // keeps the current tab, and the switch below still runs.
            if (mJumpMainMes.getJumpMainType() >= 0 && mJumpMainMes.getJumpMainType() <= 3) {
                mViewPager.setCurrentItem(mJumpMainMes.getJumpMainType(), false);
            }
            // Type 1 opens the watch message screen, 2 the reservation query screen and 3 a web
            // page; any other value opens nothing.
            switch (mJumpMainMes.getJumpOtherViewType()) {
                case 1:
                    readyGo(WatchMessageActivity.class);
                    break;
                case 2:
                    readyGo(ReservationQueryActivity.class);
                    break;
                case 3:
                    TalkingDataUtil.onEvent("point", "积分点击数");
                    TempBean bean = TempBean.INSTANCE;
                    // The mobile value falls back to an empty string when there is no doctor info
                    // or no uid, so the URL is still built. The WebUrl host parameters and the
                    // exchange flag follow it.
                    String pointUrl = "https://hybrid.doctor-app.example/doctor/MSUI/pages/integral/index.html?mobile=" + ((bean.getDoctorInfoData() == null || bean.getDoctorInfoData().getUid() == null) ? "" : bean.getDoctorInfoData().getUid().getMobile()) + WebUrl.getWebHostParams() + "&exchange=1";
                    WebViewActivity.newInstance(this, pointUrl, -1);
                    break;
                default:
                    break;
            }
            // Clearing the field makes the jump one-shot, so later resumes, such as returning from
            // the opened screen, keep the tab the user chose.
            mJumpMainMes = null;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops the minute ticks before the location client is released.
        unregisterReceiver(TimeTickReceiver);
        destroyLocation();
        super.onDestroy();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chat_ll:
                mViewPager.setCurrentItem(0, false);
                break;
            case R.id.signed_ll:
                mViewPager.setCurrentItem(1, false);
                break;
            case R.id.tools_ll:
                mViewPager.setCurrentItem(2, false);
                break;
            case R.id.me_ll:
                mViewPager.setCurrentItem(3, false);
                break;
            default:
                break;
        }
    }

    /**
     * Only onPageSelected does any work. For positions 0 to 3 it resets all tabs and then
     * highlights the chosen one, so one tab at a time looks selected.
     */
    public class CustomOnPageChangeListener implements ViewPager.OnPageChangeListener {

        private CustomOnPageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            restoreDefaultBottom();
            switch (position) {
                case 0:
                    mChatIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_inquiry_select));
                    mChatTv.setTextColor(getResources().getColor(R.color.region_name));
                    break;
                case 1:
                    mSignedIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_contact_select));
                    mSignedTv.setTextColor(getResources().getColor(R.color.region_name));
                    break;
                case 2:
                    mToolsIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_tools_select));
                    mToolsTv.setTextColor(getResources().getColor(R.color.region_name));
                    break;
                case 3:
                    mMeIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_myinfo_select));
                    mMeTv.setTextColor(getResources().getColor(R.color.region_name));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Sets all four icons back to their normal drawables and all four labels to gray;
     * onPageSelected calls this before it highlights a tab.
     */
    public final void restoreDefaultBottom() {
        mChatIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_inquiry_normal));
        mSignedIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_contact_normal));
        mToolsIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_tools_normal));
        mMeIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_myinfo_normal));

        setDefaultTvColor(mChatTv, mSignedTv, mToolsTv, mMeTv);
    }

    /**
     * Applies the gray text color to each label passed in; an empty call changes nothing.
     */
    public final void setDefaultTvColor(TextView... tvArr) {
        for (TextView v : tvArr) {
            v.setTextColor(getResources().getColor(R.color.text_gray));
        }
    }

    /**
     * Every back press goes to exitBy2Click, and this method returns false for every key, back
     * included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        return false;
    }

    /**
     * A first back press sets the static flag and shows a toast, and a timer clears the flag 2000
     * ms later. A second press inside that window starts the home screen in a new task, which
     * leaves this activity unfinished. Example: presses at 0 and 1500 ms go home, while presses at
     * 0 and 2500 ms only show the toast twice.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true;
            showToast("再按一次退出程序");
            // The Timer runs the reset on its own background thread.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addCategory(Intent.CATEGORY_HOME);

            startActivity(i);

        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeToChatEvent changeToChatEvent) {
        mViewPager.setCurrentItem(0, false);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUnRead(ShowRedEvent showRedEvent) {
        // Any nonzero count, negative ones included, shows the inquiry unread dot.
        if (showRedEvent.getUnReadCount() == 0) {
            mUnReadIv.setVisibility(View.GONE);
        } else {
            mUnReadIv.setVisibility(View.VISIBLE);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPkgUnRead(ShowPkgRedEvent showPkgRedEvent) {
        // Can only show the dot and never hides it; only a zero count in refreshUnRead hides it.
        if (showPkgRedEvent.showUnReadMes()) {
            mUnReadIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on each minute tick, and each of the three checks decides on its own whether to act.
     */
    public final void timeTickCheck() {
        checkLocation();
        checkUploadMeasureRecord();
        checkUpdate();
    }

    public final void checkLocation() {
        // Skips the check while the AppContext foreground flag is false.
        if (!AppContext.getInstance().isForeground) {
            return;
        }
        long lastLocationTime = SpUtil.getLong(PreferencesConstants.SP_LAST_LOCATION_TIME_KEY);
        // Requests a new fix when no latitude is stored yet, or when the last saved fix is more
        // than 300000 ms old. A fix taken 6 minutes ago gives 360000, which is over the limit, so
        // doLocation runs.
        if (TextUtils.isEmpty(HttpUrl.LATITUDE) || System.currentTimeMillis() - lastLocationTime > 5 * 60 * 1000) {
            doLocation();
        }
    }

    /**
     * Sends at most one record per tick: the first row returned for the current doctor whose
     * status is 0. Success sets the status to 2, an error code in 201000 to 201999 sets it to 1,
     * and any other error leaves it at 0 so the next tick retries it.
     */
    public final void checkUploadMeasureRecord() {
        List<UploadMeasureBody> uploadMeasureResultList =
                mUploadMeasureBodyDao.queryBuilder()
                        .where(UploadMeasureBodyDao.Properties.DoctorId.eq(HttpUrl.USER_ID))
                        .where(UploadMeasureBodyDao.Properties.UploadStatus.eq(0)).list();
        if (ValidateUtil.isValidate(uploadMeasureResultList)) {
            final UploadMeasureBody uploadMeasureBody = uploadMeasureResultList.get(0);
            // The record is given the current token just before it is sent.
            uploadMeasureBody.setDocToken(HttpUrl.TOKEN);
            NetManager.INSTANCE.getDocClient().uploadMeasureResult(uploadMeasureBody).compose(transformerOnMain()).subscribe(new Sq580Observer<Void>(MainActivity.this) {
                @Override
                public void onResponse(Void response) {
                }

                @Override
                public void onComplete() {
                    // Status 2 no longer matches the status-0 query, so the record is not sent
                    // again.
                    uploadMeasureBody.setUploadStatus(2);
                    end();
                }

                @Override
                public void onError(int code, String errorMsg) {
                    // For example, code 201005 stores status 1 and drops the record from the
                    // query, while code 500 leaves status 0.
                    if (code >= 201000 && code <= 201999) {
                        uploadMeasureBody.setUploadStatus(1);
                    }
                    end();
                }

                // Writes the changed status to the database; both completion paths end here.
                public final void end() {
                    uploadMeasureBody.update();
                }
            });
        }
    }

    public final void checkUpdate() {
        long lastCheckUpdateTime = SpUtil.getLong(PreferencesConstants.SP_LAST_CHECK_UPDATE_TIME_KEY);
        // Fetches version info once more than 599900 ms have passed since the stored check time.
        // Because ticks come once a minute, the 100 ms margin lets the tenth tick pass even if it
        // lands slightly early.
        if (System.currentTimeMillis() - lastCheckUpdateTime > 600000 - 100) {//10分钟检查更新
            getVersionInfo(false);
        }
    }

    @Override
    public void noUpdateVersion() {
        // Stamping the time restarts the ten-minute wait.
        SpUtil.putLong(PreferencesConstants.SP_LAST_CHECK_UPDATE_TIME_KEY, System.currentTimeMillis());
        Logger.i("主页面定时检测更新:暂无更新");
    }

    @Override
    public void checkUpdateSuccess(VersionInfo versionInfo) {
        // When checkNeedUpdate is true, the package is downloaded first and the dialog shows on
        // completion. Otherwise the branch below treats the package as already downloaded and
        // shows the dialog at once.
        if (UpdateUtil.checkNeedUpdate(this, versionInfo.getVersion())) {
            NetManager.INSTANCE.getDownloadClient().download(versionInfo.getUrl())
                    .compose(DoctorNetUtil.handleDownloadFile())
                    .compose(bindToLifecycle())
                    .subscribe(new DisposableObserver<File>() {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            Logger.i("下载失败");
                        }

                        @Override
                        public void onComplete() {
                            // The time is stamped only after the download finishes, just before
                            // the dialog is shown.
                            SpUtil.putLong(PreferencesConstants.SP_LAST_CHECK_UPDATE_TIME_KEY, System.currentTimeMillis());
                            Logger.i("下载完成.引导用户升级");
                            UpdateUtil.showUpdateDialog(MainActivity.this);
                        }

                        @Override
                        public void onNext(File o) {

                        }
                    });

        } else {
            SpUtil.putLong(PreferencesConstants.SP_LAST_CHECK_UPDATE_TIME_KEY, System.currentTimeMillis());
            Logger.i("已经下载好最新的apk包,等待安装");
            UpdateUtil.showUpdateDialog(this);
        }
    }

    /**
     * Created by the first successful doLocation and released in destroyLocation; null means no
     * client exists.
     */
    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mOption = null;

    public final void doLocation() {
        // Returns unless both location permissions are held; no permission is requested here.
        if (!AndPermission.hasPermissions(this, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
            return;
        }
        //初始化定位
        if (mLocationClient == null) {
            // If construction throws, the client stays null and the next call tries again.
            try {
                // If construction throws, nothing more is done.
                mLocationClient = new AMapLocationClient(this.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // A new option object is built and reapplied on every call, while the client itself is
        // reused.
        mOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位监听
        mLocationClient.setLocationListener(this);
        //设置是否只定位一次
        mOption.setOnceLocation(true);
        //设置是否返回最新对地理位置
        mOption.setOnceLocationLatest(true);
        //设置是否返回地址信息
        mOption.setNeedAddress(true);
        //设置是否优先返回GPS定位结果
        mOption.setGpsFirst(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A result with an empty city is only logged; nothing is saved and the client is not
        // stopped here. Once a city is present, the client stops and the timestamp and coordinates
        // are saved, which lets checkLocation skip the next five minutes.
        if (aMapLocation != null) {
            String locationStr = MapUtil.getLocationStr(aMapLocation);
            //解析定位结果
            Logger.t("MainActivity").i("local=\n" + locationStr);

            //定位成功后停止定位并保存经纬度
            if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                if (mLocationClient != null) {
                    mLocationClient.stopLocation();
                }
                SpUtil.putLong(PreferencesConstants.SP_LAST_LOCATION_TIME_KEY, System.currentTimeMillis());
                // These are static fields, so code that reads HttpUrl sees the new coordinates.
                HttpUrl.LATITUDE = String.valueOf(aMapLocation.getLatitude());
                HttpUrl.LONGITUDE = String.valueOf(aMapLocation.getLongitude());
            }
        }
    }

    /**
     * A second call finds the client null and does nothing.
     */
    public final void destroyLocation() {
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
            mOption = null;
        }
    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void netStatusChange(NetType netType) {
        // Runs on a background thread. With no network it posts type 0 at once, and any other type
        // is confirmed by a ping first.
        if (netType == NetType.NONE) {
            postEvent(new NetWorkTypeEvent(0));
        } else {
            pingCheck();
        }
    }

    public final void pingCheck() {
        // The empty string only seeds the chain; handlePingCheck turns it into a PingResult on the
        // io scheduler. Errors and completion are ignored, so a failed ping posts no event.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .compose(NetStatusUtil.handlePingCheck())
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<PingResult>() {
                    @Override
                    public void onNext(PingResult pingResult) {
                        postEvent(new NetWorkTypeEvent(pingResult.getNetType()));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAbnormalServiceRecordEvent(AbnormalServiceRecordEvent event) {
        // A missing doctor info counts as no new record.
        mUnReadPkgIv.setVisibility(TempBean.INSTANCE.getDoctorInfoData() != null && TempBean.INSTANCE.getDoctorInfoData().isHasNewRecord() ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveHandleSignApply(ApplyNumEvent applyNumEvent) {
        DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
        // Only the first team's role is checked. A member whose role equals the fixed role string
        // gets the badge visible for a count above 0, and invisible with its space kept otherwise.
        if (doctorInfoData != null && ValidateUtil.isValidate(doctorInfoData.getTeam())) {
            List<DoctorInfoData.DoctorInfoTeamBean> teamBeanList = doctorInfoData.getTeam();
            String role = teamBeanList.get(0).getRole();
            if (TextUtils.isEmpty(role)) {
                return;
            }
            if (role.equals("队长")) {
                mAddressBookUnReadIv.setVisibility(applyNumEvent.getApplynum() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doLocationEvent(DoLocEvent doLocEvent) {
        // Delegates to doLocation, so the permission check and the client reuse apply here too.
        doLocation();
    }

}
