/*
 * Shows a landscape signature pad and returns the result to the caller through a SignBitmapEvent,
 * then closes itself. Commit sends the drawn bitmap with the flag false; the orientation button
 * sends no bitmap with the flag true, so a listener can tell a finished signature from a request
 * to switch orientation. The hint text hides on the first stroke and comes back when the pad is
 * cleared.
 */
package com.sq580.doctor.ui.activity.assistsign;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActLandscapeInputBinding;
import com.sq580.doctor.eventbus.SignBitmapEvent;
import com.sq580.doctor.ui.base.BaseActivity;

public class LandscapeInputActivity extends BaseActivity<ActLandscapeInputBinding> implements View.OnClickListener {

    @Override
    public int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.clearTv.setOnClickListener(this);
        mBinding.commitTv.setOnClickListener(this);
        mBinding.orientationTv.setOnClickListener(this);
        // Any stroke on the pad hides the writing hint; clear_tv is the only place that shows it
        // again.
        mBinding.painterView.setOnDrawListener(drawn -> mBinding.writeTipTv.setVisibility(View.GONE));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_tv:
                mBinding.painterView.clear();
                mBinding.writeTipTv.setVisibility(View.VISIBLE);
                break;
            case R.id.commit_tv:
                // The bitmap is taken from the pad before finish, while its view still exists.
                postEvent(new SignBitmapEvent(mBinding.painterView.createBitmap(), false));
                finish();
                break;
            case R.id.orientation_tv:
                postEvent(new SignBitmapEvent(null, true));
                finish();
                break;
            default:
        }
    }

}
