/*
 * Loads a device's configuration and then, in the same chain, its people under care; it binds both
 * and shows the first person's guardian. The unbind flow, confirm dialog and guardian-dial logic
 * work as in the blood pressure screen. This screen also dials the device's own phone from the
 * loaded config, and a tap on the empty state reloads everything. Only the device is passed in the
 * Bundle, with no title extra.
 */
package com.sq580.doctor.ui.activity.care.publicsetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActWatchSettingBinding;
import com.sq580.doctor.entity.care.bp.DeviceConfig;
import com.sq580.doctor.entity.care.publicentity.CareDevice;
import com.sq580.doctor.entity.care.publicentity.CarePeople;
import com.sq580.doctor.entity.netbody.care.BaseCareBody;
import com.sq580.doctor.entity.netbody.care.GetCarePeopleBody;
import com.sq580.doctor.entity.netbody.care.GetDevConfigBody;
import com.sq580.doctor.entity.netbody.care.UnBindBody;
import com.sq580.doctor.eventbus.care.CareChangeNickNameEvent;
import com.sq580.doctor.eventbus.care.DeleteDeviceEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.TelPhoneUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 手表设置
 */
public class WatchSettingActivity extends BaseActivity<ActWatchSettingBinding> implements View.OnClickListener {
    /**
     * Required extra; both requests and the unbind body read its ids.
     */
    public CareDevice mCareDevice;
    /**
     * Guardian phone from the first care person; it stays null until the people list loads.
     */
    public String mGuardianPhone;

    public static void newInstance(BaseCompatActivity activity, CareDevice careDevice) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("careDevice", careDevice);
        activity.readyGo(WatchSettingActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Missing this extra leaves mCareDevice null, which getDevConfig then dereferences.
        mCareDevice = (CareDevice) extras.getSerializable("careDevice");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setClick(this);
        mBinding.setAct(this);
        // Clicks on the status view's empty state are routed to onClick as well, which allows a
        // reload.
        mBinding.statusView.setEmptyClick(this);
        getDevConfig();
    }

    public final void getDevConfig() {
        // Each call, including a reload, shows the loading state again until the chain ends.
        mBinding.statusView.showLoading();

        // The config request feeds flatMap, which binds the config and then returns the people
        // request; an error in either request reaches onError once, and the people request is
        // skipped if the config fails.
        NetManager.INSTANCE.getCareClient().getCareDevConfig(new GetDevConfigBody(mCareDevice.getDeviceId())).compose(transformerOnIo())
                .flatMap((DeviceConfig deviceConfig) -> {
                            mBinding.setDevConfig(deviceConfig);
                            return NetManager.INSTANCE.getCareClient().getCarePeopleList(new GetCarePeopleBody(mCareDevice.getDeviceId()));
                        }
                ).compose(transformerOnMain()).subscribe(new Sq580Observer<List<CarePeople>>(this) {
            @Override
            public void onResponse(List<CarePeople> carePeoples) {
                mBinding.statusView.showContent();
                // Only the first person is used; blank name or phone hides its view, and both
                // blank hide guardianLl.
                if (ValidateUtil.isValidate(carePeoples)) {
                    CarePeople carePeople = carePeoples.get(0);
                    mBinding.setCarePeople(carePeople);
                    mGuardianPhone = carePeople.getGuardianPhone();
                    //用来对对应的控件进行控制是否显示
                    if (TextUtils.isEmpty(carePeople.getGuardianName())) {
                        mBinding.nameTv.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(carePeople.getGuardianPhone())) {
                        mBinding.phoneNumTv.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(carePeople.getGuardianName()) && TextUtils.isEmpty(carePeople.getGuardianPhone())) {
                        mBinding.guardianLl.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.carePeopleLl.setVisibility(View.INVISIBLE);
                    // An empty list and a failure pass different values to showEmpty.
                    mBinding.statusView.showEmpty(2147483635);
                }
            }

            @Override
            public void onError(int code, String msg) {
                mBinding.statusView.showEmpty(Integer.MAX_VALUE);
            }
        });
    }

    public final void delDevice() {
        // Stored so that the callbacks in both requests can close it.
        mLoadingDialog = LoadingDialog.newInstance(this, "解绑中...", false);
        NetManager.INSTANCE.getCareClient().careUnBindDevice(new UnBindBody(mCareDevice.getDeviceId(), mCareDevice.getCareResidentId(), mCareDevice.getBpUser())).compose(transformerOnMain())
                .subscribe(new Sq580Observer<Void>(this) {
                    @Override
                    public void onResponse(Void data) {

                    }

                    @Override
                    public void onComplete() {
                        getDeviceList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the screen stays open and shows the server message.
                        mLoadingDialog.dismiss();
                        showToast(msg);
                    }
                });
    }

    //获得设备列表
    private void getDeviceList() {
        // Runs only after a successful unbind, so the result lists the devices that remain.
        NetManager.INSTANCE.getCareClient().getCareDeviceList(new BaseCareBody()).compose(transformerOnMain())
                .subscribe(new Sq580Observer<List<CareDevice>>(this) {
                    @Override
                    public void onResponse(List<CareDevice> carePeoples) {
                        mLoadingDialog.dismiss();
                        showToast("解绑设备成功");
                        // An invalid or empty list posts DeleteDeviceEvent(false, null); otherwise
                        // the list goes with the event.
                        if (!ValidateUtil.isValidate(carePeoples)) {
                            postEvent(new DeleteDeviceEvent(false, null));
                        } else {
                            postEvent(new DeleteDeviceEvent(true, carePeoples));
                        }
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mLoadingDialog.dismiss();
                        // The unbind already succeeded, so the same toast is shown and the screen
                        // closes, with no event posted.
                        showToast("解绑设备成功");
                        finish();
                    }
                });
    }

    //更改昵称
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNickName(CareChangeNickNameEvent careChangeNickNameEvent) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_follow_device_tv:
                showBaseDialog("确认解绑设备", "解绑后将不再收到该居民的该设备的通知", "确认", "再想想", R.color.default_content_tv_color, R.color.default_content_tint_tv_color, (dialog, action) -> {
                    // Only the positive action starts the unbind, and the dialog closes for any
                    // action.
                    if (action == CustomDialogAction.POSITIVE) {
                        delDevice();
                    }
                    dialog.dismiss();
                });
                break;
            case R.id.empty_status_tv:
                //重新加载
                getDevConfig();
                break;
            case R.id.watch_account_tv:
                //设备账号的点击
                TelPhoneUtil.dialTelephone(this, mBinding.getDevConfig().getPhone());
                break;
            case R.id.phone_num_tv:
                // No dial happens before the people list loads or when the guardian has no phone.
                if (!TextUtils.isEmpty(mGuardianPhone)) {
                    TelPhoneUtil.dialTelephone(this, mGuardianPhone);
                }
                break;
        }
    }
}
