package com.sq580.doctor.ui.activity.care.caredevices;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActWatchDeviceListBinding;
import com.sq580.doctor.databinding.ItemDbWatchDeviceBinding;
import com.sq580.doctor.entity.care.publicentity.CareDevice;
import com.sq580.doctor.entity.care.publicentity.CareLogin;
import com.sq580.doctor.entity.care.watch.TimeHeart;
import com.sq580.doctor.entity.netbody.care.BaseCareBody;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.care.BindNickNameEvent;
import com.sq580.doctor.eventbus.care.CareChangeNickNameEvent;
import com.sq580.doctor.eventbus.care.DeleteDeviceEvent;
import com.sq580.doctor.eventbus.care.DoLocEvent;
import com.sq580.doctor.eventbus.care.ReadMesEvent;
import com.sq580.doctor.eventbus.care.SosLocEvent;
import com.sq580.doctor.eventbus.care.TestHrEvent;
import com.sq580.doctor.eventbus.care.socket.ContinuousLocEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.care.bloodpressure.main.CareBpMainActivity;
import com.sq580.doctor.ui.activity.care.bloodsugar.CareBsMainActivity;
import com.sq580.doctor.ui.activity.care.message.WatchMessageActivity;
import com.sq580.doctor.ui.activity.care.watch.WatchOptionActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.BeanConvertUtil;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the care devices bound to the account and opens the screen for a device by its type. It
 * keeps each row's text current from bus events matched by device id.
 */
public class CareDeviceListActivity extends BaseActivity<ActWatchDeviceListBinding> implements View.OnClickListener, OnRefreshListener, OnItemClickListener<CareDevice> {
    public BaseDBAdapter mAdapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.commonActionbar.getRightIv().setOnClickListener(view -> {
            TalkingDataUtil.onEvent("care", "照护-消息页面入口");
            readyGo(WatchMessageActivity.class);
        });
        postEvent(new DoLocEvent());
        mAdapter = new BaseDBAdapter(this, R.layout.item_db_watch_device);
        mBinding.optimumRv.setEmptyOnClick(this);
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.setRefreshListener(this, new Sq580HeaderView(this));
        // Every row gets 12dp margins on left, top and right, and only the last row also gets a
        // bottom margin. The spacing between rows is therefore 12dp, not 24dp.
        mAdapter.setDecorator((holder, position, itemViewType) -> {
            int margin = PixelUtil.dp2px(12);
            ItemDbWatchDeviceBinding itemBinding = (ItemDbWatchDeviceBinding) holder.getBinding();
            ViewGroup.MarginLayoutParams layoutParams = ((RecyclerView.LayoutParams) itemBinding.deviceLl.getLayoutParams());
            // The position is checked against the item count at bind time. When a row is appended,
            // the old last row keeps its bottom margin until it is bound again.
            if (position == (mAdapter.getItemCount() - 1)) {
                layoutParams.setMargins(margin, margin, margin, margin);
            } else {
                layoutParams.setMargins(margin, margin, margin, 0);
            }
            itemBinding.deviceLl.setLayoutParams(layoutParams);
        });
        getDeviceList();
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        getDeviceList();
    }

    public final void judgeUnReadCount() {
        CareLogin carelogin = TempBean.INSTANCE.getCareLogin();
        if (carelogin != null && carelogin.getUnreadMsgCount() > 0) {
            mBinding.commonActionbar.setRightRes(R.drawable.care_msg_unread_new);
        } else {
            mBinding.commonActionbar.setRightRes(R.drawable.care_msg_new);
        }
    }

    /**
     * Fetches the whole device list in one request, with no paging. It is used for the first load,
     * pull to refresh, retrying from the empty view, and after a bind.
     */
    public final void getDeviceList() {
        BaseCareBody careBody = new BaseCareBody();
        NetManager.INSTANCE.getCareClient().getCareDeviceList(careBody)
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<List<CareDevice>>(this) {
                    @Override
                    public void onResponse(List<CareDevice> deviceList) {
                        // The unread badge is refreshed from TempBean on every successful load.
                        // The message icon shows only when at least one device exists, because
                        // that icon is the way into the message page.
                        judgeUnReadCount();
                        mBinding.commonActionbar.getRightIv().setVisibility(ValidateUtil.isValidate(deviceList) ? View.VISIBLE : View.GONE);
                        // This is the same empty-type value that refreshDeviceList passes to
                        // setEmptyType. Keep the two in step so an empty result shows the same
                        // empty view either way.
                        mBinding.optimumRv.loadSuccess(true, deviceList, 2147483635L);
                    }

                    @Override
                    public void onError(int code, String message) {
                        mBinding.optimumRv.loadFail();
                    }
                });
    }

    /**
     * Applies a list that comes with DeleteDeviceEvent without going back to the network. An empty
     * or invalid list hides the message icon and shows the empty view instead of clearing to a
     * blank list.
     */
    public final void refreshDeviceList(List<CareDevice> cureDeviceList) {
        if (ValidateUtil.isValidate(cureDeviceList)) {
            mBinding.commonActionbar.getRightIv().setVisibility(View.VISIBLE);
            mAdapter.update(cureDeviceList);
        } else {
            mBinding.commonActionbar.getRightIv().setVisibility(View.GONE);
            mBinding.optimumRv.setEmptyType(2147483635L);
            mAdapter.clear();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.empty_status_tv:
                mBinding.optimumRv.showLoadingView();
                getDeviceList();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, CareDevice data) {
        switch (view.getId()) {
            case R.id.device_ll:
                TalkingDataUtil.onEvent("care", "照护-入口");
                // Only the "watch", "bloodPressure" and "bloodGlucose" types open a screen. Any
                // other type does nothing when tapped. Watches are opened by device id, while the
                // other types get the whole CareDevice.
                switch (data.getDeviceType()) {
                    case "watch":
                        WatchOptionActivity.newInstance(this, data.getDeviceId());
                        break;
                    case "bloodPressure":
                        CareBpMainActivity.newInstance(this, data);
                        break;
                    case "bloodGlucose":
                        CareBsMainActivity.newInstance(this, data);
                        break;
                }
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readMes(ReadMesEvent event) {
        judgeUnReadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindSuccess(BindNickNameEvent event) {
        mBinding.optimumRv.showLoadingView();
        getDeviceList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDeviceEvent(DeleteDeviceEvent event) {
        refreshDeviceList(event.getCareDevices());
    }

    /**
     * Renames the device in place and redraws only its row. Events for device ids that are not in
     * the list are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNickName(CareChangeNickNameEvent event) {
        int index = getDeviceIndex(event.getDeviceId());
        if (index != -1) {
            ((CareDevice) mAdapter.getItem(index)).setNickname(event.getNickName());
            mAdapter.notifyItemChanged(index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testHrSuc(TestHrEvent event) {
        int index = getDeviceIndex(event.getDeviceId());
        if (index != -1) {
            CareDevice device = (CareDevice) mAdapter.getItem(index);
            // Only the first entry of the heart-rate list is used, so this assumes the event
            // carries at least one TimeHeart.
            TimeHeart timeHeart = (TimeHeart) event.getTimeHeartList().get(0);
            device.setDesc(BeanConvertUtil.getCareWatchValStr(device, timeHeart));
            mAdapter.notifyItemChanged(index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sosEvent(SosLocEvent event) {
        int index = getDeviceIndex(event.getDeviceId());
        if (index != -1) {
            CareDevice device = (CareDevice) mAdapter.getItem(index);
            device.setDesc(event.getCareWatchValStr());
            // Unlike the nickname and heart-rate handlers, this redraws every row, although only
            // one device changed.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void continuousLocCallBack(ContinuousLocEvent event) {
        int index = getDeviceIndex(event.getDeviceId());
        if (index != -1) {
            CareDevice device = (CareDevice) mAdapter.getItem(index);
            device.setDesc(BeanConvertUtil.getCareWatchValStr(device, event.getTimeLocation()));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the index of the device with this id, or -1 when none matches. Devices with an empty
     * id never match. The loop does not stop at the first hit, so with duplicate ids the last
     * match wins. deviceId must not be null.
     */
    public final synchronized int getDeviceIndex(String deviceId) {
        int index = -1;
        List<CareDevice> deviceList = mAdapter.getData();
        for (int i = 0; i < deviceList.size(); i++) {
            CareDevice device = deviceList.get(i);
            if (!TextUtils.isEmpty(device.getDeviceId())
                    && deviceId.equals(device.getDeviceId())) {
                index = i;
            }
        }
        return index;
    }

}
