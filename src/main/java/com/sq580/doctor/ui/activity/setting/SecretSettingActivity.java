/*
 * Shows two privacy switches, one for messages from other people and one for being found, each
 * drawn as an on image and an off image. initViews finds the four images, sends their clicks to
 * onClick and calls initSet. onClick swaps which image of the clicked pair is visible, and that
 * visibility is the only state kept.
 */
package com.sq580.doctor.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.base.BaseHeadActivity;

/**
 * 隐私设置
 */
public class SecretSettingActivity extends BaseHeadActivity implements View.OnClickListener {

    public ImageView otherMsg_on;
    public ImageView otherMsg_off;
    public ImageView findMe_on;
    public ImageView findMe_off;

    @Override
    public int getLayoutId() {
        return R.layout.layout_setting_secret;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // These ids must be in layout_setting_secret, or findViewById returns null and the
        // listener setup below fails.
        otherMsg_on = findViewById(R.id.other_people_msg_on);
        otherMsg_off = findViewById(R.id.other_people_msg_off);
        findMe_on = findViewById(R.id.find_me_on);
        findMe_off = findViewById(R.id.find_me_off);

        otherMsg_on.setOnClickListener(this);
        otherMsg_off.setOnClickListener(this);
        findMe_on.setOnClickListener(this);
        findMe_off.setOnClickListener(this);

        initSet();
    }

    /**
     * 初始化设置
     */
    public void initSet() {

    }

    @Override
    public void onClick(View v) {
        // Each case hides the clicked image and shows its partner, so repeated clicks flip the
        // switch back and forth.
        switch (v.getId()) {
            case R.id.other_people_msg_on:
                otherMsg_on.setVisibility(View.GONE);
                otherMsg_off.setVisibility(View.VISIBLE);
                break;
            case R.id.other_people_msg_off:
                otherMsg_on.setVisibility(View.VISIBLE);
                otherMsg_off.setVisibility(View.GONE);

                break;
            case R.id.find_me_on:
                findMe_on.setVisibility(View.GONE);
                findMe_off.setVisibility(View.VISIBLE);
                break;
            case R.id.find_me_off:
                findMe_on.setVisibility(View.VISIBLE);
                findMe_off.setVisibility(View.GONE);
                break;
        }
    }
}
