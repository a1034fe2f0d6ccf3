package com.sq580.doctor.ui.activity.toolkit.base;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.entity.sq580.toolkit.BtDevice;
import com.sq580.doctor.ui.base.BaseActivity;

/**
 * Base of the checkup-kit screens: reads the device of the screen ("btDevice") and, once Bluetooth
 * is on (the user is asked to switch it on), hands over to enableBt.
 */
public abstract class BaseBtActivity<DB extends ViewDataBinding> extends BaseActivity<DB> {
    /**
     * Matches the enable prompt's answer in onActivityResult.
     */
    private static final int REQUEST_ENABLE_BT = 1;

    public BtDevice mBtDevice;

    /**
     * Starts the Bluetooth work of the screen (scan or connect); Bluetooth is on when it runs.
     */
    public abstract void enableBt();

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing "btDevice" extra leaves mBtDevice null.
        mBtDevice = (BtDevice) extras.getSerializable("btDevice");
    }

    @Override
    public void initSpecialView(Bundle savedInstanceState) {
        super.initSpecialView(savedInstanceState);
        BluetoothAdapter adapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
        // No Bluetooth adapter at all: the screen closes.
        if (adapter == null) {
            finish();
        } else if (adapter.isEnabled()) {
            enableBt();
        } else {
            // enableBt then runs from onActivityResult, and only if the user agrees.
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                enableBt();
            } else {
                finish();
            }
        }
    }
}
