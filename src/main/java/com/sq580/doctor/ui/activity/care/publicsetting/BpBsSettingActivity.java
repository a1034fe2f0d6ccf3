/*
 * Loads the people under care for one device and shows the first one's guardian name and phone,
 * hiding whichever is blank. It also lets the user unbind the device after a confirm dialog and
 * call the guardian, and it follows nickname-change events. newInstance packs the device and title
 * into a Bundle, getBundleExtras reads them back, and initViews binds them and starts getData.
 * Unbinding takes two requests in turn: cancelFocusDevice sends the unbind, and on completion
 * getDeviceList fetches the remaining devices, posts DeleteDeviceEvent and closes the screen.
 */
package com.sq580.doctor.ui.activity.care.publicsetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActCareBpBsSettingBinding;
import com.sq580.doctor.entity.care.publicentity.CareDevice;
import com.sq580.doctor.entity.care.publicentity.CarePeople;
import com.sq580.doctor.entity.netbody.care.BaseCareBody;
import com.sq580.doctor.entity.netbody.care.GetCarePeopleBody;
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
 * @Description: 远程关护血压血糖设备设置
 */
public class BpBsSettingActivity extends BaseActivity<ActCareBpBsSettingBinding> {
    /**
     * Action bar title, read from the "careAssistSettingTitle" extra.
     */
    public String mTitleStr;
    /**
     * Device being configured; its id is used by both the people query and the unbind request, and
     * changeNickName updates its nickname in place.
     */
    public CareDevice mCareDevice;
    /**
     * Phone of the first care person from getData; it stays null until that load succeeds, so taps
     * on the phone view do nothing before then.
     */
    public String mGuardianPhone;

    public static void newInstance(BaseCompatActivity activity, CareDevice careDevice, String title) {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in getBundleExtras, and CareDevice must be
        // Serializable to travel in the Bundle.
        bundle.putSerializable("careDevice", careDevice);
        bundle.putString("careAssistSettingTitle", title);
        activity.readyGo(BpBsSettingActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mTitleStr = extras.getString("careAssistSettingTitle");
        // The careDevice extra is required, since getData and the unbind request both dereference
        // mCareDevice.
        mCareDevice = (CareDevice) extras.getSerializable("careDevice");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Relies on getBundleExtras having already filled mCareDevice and mTitleStr.
        mBinding.setCareDevice(mCareDevice);
        mBinding.setAct(this);
        mBinding.commonActionbar.setTitleStr(mTitleStr);
        getData();
    }

    private void getData() {
        // The loading state stays up until onResponse or onError replaces it.
        mBinding.statusView.showLoading();
        NetManager.INSTANCE.getCareClient().getCarePeopleList(new GetCarePeopleBody(mCareDevice.getDeviceId()))
                .compose(transformerOnMain()).subscribe(new Sq580Observer<List<CarePeople>>(this) {
            @Override
            public void onResponse(List<CarePeople> carePeoples) {
                mBinding.statusView.showContent();
                // Only the first returned person is shown; any others are ignored.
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
                    // A blank name hides only nameTv and a blank phone hides only phoneNumTv; when
                    // both are blank the whole guardianLl block is hidden as well.
                    if (TextUtils.isEmpty(carePeople.getGuardianName()) && TextUtils.isEmpty(carePeople.getGuardianPhone())) {
                        mBinding.guardianLl.setVisibility(View.GONE);
                    }
                } else {
                    // INVISIBLE keeps the block's space in the layout; the empty-list case passes
                    // a different value to showEmpty than onError does.
                    mBinding.carePeopleLl.setVisibility(View.INVISIBLE);
                    mBinding.statusView.showEmpty(2147483635);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On failure carePeopleLl stays visible and the empty state is shown with
                // Integer.MAX_VALUE.
                mBinding.statusView.showEmpty(Integer.MAX_VALUE);
            }
        });
    }

    public final void cancelFocusDevice() {
        // Stored in the shared field so that the callbacks here and in getDeviceList can dismiss
        // it.
        mLoadingDialog = LoadingDialog.newInstance(this, "解绑中...", false);
        // The unbind is keyed by device id, resident id and the device's bp user together.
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
                        // On unbind failure the dialog closes, the server message is shown, and
                        // the screen stays open.
                        mLoadingDialog.dismiss();
                        showToast(msg);
                    }
                });
    }

    //获得设备列表
    private void getDeviceList() {
        // Runs only after a successful unbind, so the list it gets back no longer holds this
        // device.
        NetManager.INSTANCE.getCareClient().getCareDeviceList(new BaseCareBody()).compose(transformerOnMain())
                .subscribe(new Sq580Observer<List<CareDevice>>(this) {
                    @Override
                    public void onResponse(List<CareDevice> carePeoples) {
                        // The loading dialog from cancelFocusDevice stays up across both requests
                        // and is closed only here or in onError.
                        mLoadingDialog.dismiss();
                        showToast("解绑设备成功");
                        // An invalid or empty list posts DeleteDeviceEvent(false, null); otherwise
                        // the event carries the remaining devices.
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
                        // The unbind has already completed by this point, so the same success
                        // toast is shown and the screen closes, but no DeleteDeviceEvent is
                        // posted.
                        showToast("解绑设备成功");
                        finish();
                    }
                });
    }

    public void onClick(View v) {
        // Dispatches by view id; any id not listed is ignored.
        switch (v.getId()) {
            case R.id.cancel_follow_device_tv:
                showBaseDialog("确认解绑设备", "解绑后将不再收到该居民的该设备的通知", "确认", "再想想", R.color.default_content_tv_color, R.color.default_content_tint_tv_color, (dialog, action) -> {
                    // Only the positive action starts the unbind, and the dialog is dismissed for
                    // every action.
                    if (action == CustomDialogAction.POSITIVE) {
                        cancelFocusDevice();
                    }
                    dialog.dismiss();
                });
                break;
            case R.id.phone_num_tv:
                // Guards against calling before getData has loaded a phone, or when the guardian
                // has none.
                if (!TextUtils.isEmpty(mGuardianPhone)) {
                    TelPhoneUtil.dialTelephone(this, mGuardianPhone);
                }
                break;
        }
    }

    //更改昵称
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNickName(CareChangeNickNameEvent careChangeNickNameEvent) {
        //更新昵称
        if (!TextUtils.isEmpty(careChangeNickNameEvent.getNickName())) {
            // Empty nicknames are ignored; a non-empty one overwrites the shared mCareDevice field
            // directly.
            mCareDevice.setNickname(careChangeNickNameEvent.getNickName());
        }
    }
}
