/*
 * Screen that reuses the startup layout, does no setup and replaces the back key with a
 * confirmation dialog.
 */
package com.sq580.doctor.ui.activity.init;

import android.os.Bundle;
import android.view.KeyEvent;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;

public class TestActivity extends BaseActivity
{
    public CustomDialog customDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back builds and shows a CustomDialog whose handlers are empty and returns true to
        // consume the key; every other key returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            customDialog = new CustomDialog.Builder(this)
                    .title("Tips")
                    .negativeText("王小华王小华王小华王小华王小华王小华王小华王小华")
                    .positiveText("確定").negativeText("取消").onlyPositiveText("確定")
                    .style(2)
                    .onNegative((dialog, which) -> {

                    })
                    .onPositive((dialog, which) -> {

                    }).onNeutral((dialog, which) -> {
                    }).build();
            customDialog.show();
            return true;
        }
        return false;
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_initview;
    }
}
