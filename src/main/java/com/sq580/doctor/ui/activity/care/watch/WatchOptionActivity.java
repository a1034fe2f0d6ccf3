/*
 * Shows a care watch's latest location, heart rate and step data, and opens the settings, track,
 * heart-rate and step screens. newInstance puts the device id in the bundle, getBundleExtras reads
 * it, and initViews builds mCareDevice and mCareWatchVal before loading. getDeviceData fetches
 * device info and, on the worker thread, copies the first location and heartbeat into
 * mCareWatchVal and device fields into mCareDevice. It then binds the UI on the main thread. The
 * subscribed event handlers update the same objects, so later navigation passes current readings.
 */
package com.sq580.doctor.ui.activity.care.watch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActWatchOptionBinding;
import com.sq580.doctor.entity.care.publicentity.CareDevice;
import com.sq580.doctor.entity.care.watch.CareWatchVal;
import com.sq580.doctor.entity.care.watch.TimeHeart;
import com.sq580.doctor.entity.care.watch.TimeLocation;
import com.sq580.doctor.entity.care.watch.WatchDevice;
import com.sq580.doctor.entity.netbody.care.GetDevConfigBody;
import com.sq580.doctor.eventbus.care.CareChangeNickNameEvent;
import com.sq580.doctor.eventbus.care.TestHrEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.care.publicsetting.WatchSettingActivity;
import com.sq580.doctor.ui.activity.care.watch.heartrate.WatchHeartRateActivity;
import com.sq580.doctor.ui.activity.care.watch.thinkrace.ThinkraceWatchStepActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatchOptionActivity extends BaseActivity<ActWatchOptionBinding> {

    /**
     * Falls back to an empty string when the extra is missing.
     */
    public String mDeviceId;
    public CareDevice mCareDevice;
    /**
     * Snapshot of the latest readings, serialised to JSON into mCareDevice's desc each time it
     * changes, so screens given mCareDevice receive it.
     */
    public CareWatchVal mCareWatchVal;

    public static void newInstance(BaseCompatActivity context, String devId) {
        Bundle bundle = new Bundle();
        bundle.putString("careDeviceId", devId);
        context.readyGo(WatchOptionActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mDeviceId = extras.getString("careDeviceId", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        // Tapping the empty state retries the whole load.
        mBinding.statusView.setEmptyClick(v -> getDeviceData());
        // Until getDeviceData completes, the device object carries only its id.
        mCareDevice = new CareDevice();
        mCareDevice.setDeviceId(mDeviceId);
        mCareWatchVal = new CareWatchVal();
        getDeviceData();
    }

    public void onClick(View v) {
        long time = 0;
        switch (v.getId()) {
            case R.id.setting_ll:
                TalkingDataUtil.onEvent("care", "照护-设置");
                WatchSettingActivity.newInstance(this, mCareDevice);
                break;
            case R.id.location_locus_ll:
                WatchMainActivity.newInstance(this, mCareDevice);
                break;
            case R.id.heart_rate_ll:
                // The heart-rate screen opens at the last reading's time. With no reading, or a
                // parse result of 0, it opens at the current time instead.
                if (!TextUtils.isEmpty(mCareWatchVal.getHrDateTime())) {
                    time = TimeUtil.strToLong(mCareWatchVal.getHrDateTime(), "yyyy-MM-dd HH:mm:ss");
                }
                WatchHeartRateActivity.newInstance(this, mCareDevice.getDeviceId(), time == 0 ? System.currentTimeMillis() : time);
                break;
            case R.id.step_number_ll:
                // Same time rule as heart rate, using the bound steps' timestamp.
                if (!TextUtils.isEmpty(mBinding.getStep().getStepsTime())) {
                    time = TimeUtil.strToLong(mBinding.getStep().getStepsTime(), "yyyy-MM-dd HH:mm:ss");
                }
                ThinkraceWatchStepActivity.newInstance(this, mDeviceId, time == 0 ? System.currentTimeMillis() : time);
                break;
            default:
                break;
        }
    }

    public final void getDeviceData() {
        mBinding.statusView.showLoading();
        // handleResultOnIO unwraps the server result, and this flatMap fills the shared fields
        // before the UI thread sees the device. It re-emits the same WatchDevice unchanged.
        NetManager.INSTANCE.getCareClient().getWatchDeviceInfo(new GetDevConfigBody(mDeviceId)).compose(RxNetUtil.handleResultOnIO()).flatMap((Function<WatchDevice, ObservableSource<WatchDevice>>) watchDevice -> {
            mCareWatchVal.setBatteryCapacity(watchDevice.getBatteryCapacity());
            // Only the first entry of each list is used as the current reading. Empty lists leave
            // the previous values in place.
            if (ValidateUtil.isValidate(watchDevice.getTimeLocations())) {
                mCareWatchVal.setLatitude(watchDevice.getTimeLocations().get(0).getLatitude());
                mCareWatchVal.setLbsDateTime(watchDevice.getTimeLocations().get(0).getLbsDateTime());
                mCareWatchVal.setLongtitude(watchDevice.getTimeLocations().get(0).getLongtitude());
                mCareWatchVal.setDesternation(watchDevice.getTimeLocations().get(0).getDesternation());
            }
            if (ValidateUtil.isValidate(watchDevice.getTimeHeartBeats())) {
                mCareWatchVal.setHeartRate(watchDevice.getTimeHeartBeats().get(0).getHeartRate());
                mCareWatchVal.setHrDateTime(watchDevice.getTimeHeartBeats().get(0).getHrDateTime());
            }
            mCareDevice.setDeviceType(watchDevice.getDeviceType());
            mCareDevice.setNickname(watchDevice.getNickname());
            mCareDevice.setRelationship(watchDevice.getRelationship());
            // desc is rebuilt after the readings are copied, so it reflects this response.
            mCareDevice.setDesc(GsonUtil.toJson(mCareWatchVal));

            return Observable.just(watchDevice);
        }).compose(transformerIoToMain()).subscribe(new Sq580Observer<WatchDevice>(this) {
            @Override
            public void onResponse(WatchDevice response) {
                if (ValidateUtil.isValidate(response.getTimeLocations())) {
                    mBinding.setTimeLocation(response.getTimeLocations().get(0));
                }
                if (!TextUtils.isEmpty(response.getBrand())) {
                    // The step section shows only for brand "thinkrace"; an empty or missing brand
                    // hides it.
                    mBinding.setShowStep(response.getBrand().equals("thinkrace"));
                } else {
                    mBinding.setShowStep(false);
                }

                // isHaveStep records whether a steps object arrived, separately from showStep.
                mBinding.setIsHaveStep(response.getSteps() != null);
                mBinding.setStep(response.getSteps());
                if (ValidateUtil.isValidate(response.getTimeHeartBeats())) {
                    mBinding.setTimeHeart(response.getTimeHeartBeats().get(0));
                }
                mBinding.statusView.showContent();
            }

            @Override
            public void onError(int code, String error) {
                // On failure the empty state is shown, and its click retries the load as set in
                // initViews.
                mBinding.statusView.showEmpty(Integer.MAX_VALUE);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testHrSuc(TestHrEvent event) {
        mCareWatchVal.setHrDateTime(event.getTimeHeartList().get(0).getHrDateTime());
        mCareWatchVal.setHeartRate(event.getTimeHeartList().get(0).getHeartRate());
        mCareDevice.setDesc(GsonUtil.toJson(mCareWatchVal));
        mBinding.setTimeHeart(event.getTimeHeartList().get(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNickName(CareChangeNickNameEvent event) {
        if (!TextUtils.isEmpty(event.getNickName())) {
            mCareDevice.setNickname(event.getNickName());
        }
    }
}
