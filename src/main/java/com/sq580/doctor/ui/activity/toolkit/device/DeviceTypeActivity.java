/*
 * Lists the Bluetooth device models for one measurement category and takes the user from a chosen
 * model to the scan screen, then on to a measuring screen. The category code comes in the bundle
 * and picks which of four preset BtDevice entries fill the list. Tapping an entry opens
 * DeviceSearchBtActivity. When a ScanBtResultEvent arrives, searchEnd forwards the scanned
 * BtDevice and the platform device to the measuring activity that matches the device id.
 */
package com.sq580.doctor.ui.activity.toolkit.device;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActBtDeviceTypeBinding;
import com.sq580.doctor.entity.sq580.toolkit.BtDevice;
import com.sq580.doctor.eventbus.btdevice.ScanBtResultEvent;
import com.sq580.doctor.ui.activity.toolkit.bf.BfMeasureActivity;
import com.sq580.doctor.ui.activity.toolkit.bp.BpMeasureActivity;
import com.sq580.doctor.ui.activity.toolkit.bs.BSugarMeasureActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceTypeActivity extends BaseActivity<ActBtDeviceTypeBinding> implements OnItemClickListener<BtDevice>
{
    public BaseDBAdapter mAdapter;

    /**
     * Category code from the launch bundle. It is empty when the key is missing, and the list is
     * then left empty.
     */
    public String mBtDeviceCode;

    /**
     * Both blood pressure models share id 1002, so searchEnd routes either one to
     * BpMeasureActivity. Only the display name tells them apart, in onItemClick.
     */
    public BtDevice mBpDevice = new BtDevice("脉搏波血压计（BP-88A）", "RBP", 1002);
    public BtDevice mBpV2Device = new BtDevice("脉搏波血压计（RBP-9804）", "BP", 1002);
    public BtDevice mBsDevice = new BtDevice("三诺血糖仪", "Sinocare", 2001);
    public BtDevice mBfDevice = new BtDevice("卡迪克血脂仪", "CardioChek", 3001);

    public static void newInstance(BaseCompatActivity activity, String deviceCode)
    {
        Bundle bundle = new Bundle();
        bundle.putString("btDeviceCode", deviceCode);
        activity.readyGo(DeviceTypeActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        mBtDeviceCode = extras.getString("btDeviceCode", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new BaseDBAdapter(this, R.layout.item_db_bt_device);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(this));
        mBinding.optimumRv.setAdapter(mAdapter);

        List<BtDevice> list = new ArrayList<>();
        // Codes "02", "03" and "07" match those sent by KitDeviceActivity. Code "03" yields two
        // rows. Any other code, including the empty default, yields an empty list, which is still
        // passed to update.
        switch (mBtDeviceCode)
        {
            case "02":
                list.add(mBsDevice);
                break;
            case "03":
                list.add(mBpDevice);
                list.add(mBpV2Device);
                break;
            case "07":
                list.add(mBfDevice);
                break;
        }
        mAdapter.update(list);
    }

    @Override
    public void onItemClick(View view, int position, BtDevice entity)
    {
        // Below Android 6.0 (API 23), the RBP-9804 model is refused by matching its exact display
        // name, so a change to the mBpV2Device label would disable this check. The dialog only
        // dismisses itself and no scan starts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && entity.getDeviceName().equals("脉搏波血压计（RBP-9804）"))
        {
            showOnlyConfirmCallback("该型号设备仅支持Android6.0以上系统连接，您的Android版本过低，请升级后重试", "知道了", (dialog, action) -> dialog.dismiss());
            return;
        }
        DeviceSearchBtActivity.newInstance(this, entity);
    }

    /**
     * Runs on the main thread through EventBus when a scan reports a result. The bundle carries
     * the app's BtDevice under "btDevice" and the platform device as a Parcelable under
     * "systemBtDevice". For example, an event whose device id is 3001 opens BfMeasureActivity,
     * while an id not listed here opens nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchEnd(ScanBtResultEvent event)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("btDevice", event.getBtDevice());
        bundle.putParcelable("systemBtDevice", event.getBleDevice());
        switch (event.getBtDevice().getDeviceId())
        {
            case 2001:
                readyGo(BSugarMeasureActivity.class, bundle);
                break;
            case 1002:
                readyGo(BpMeasureActivity.class, bundle);
                break;
            case 3001:
                readyGo(BfMeasureActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
