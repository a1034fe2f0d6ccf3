/*
 * Shows three notification switches, each drawn as a pair of on and off images with one visible at
 * a time. initViews looks up the six images, routes their clicks to onClick and then calls
 * initSet. onClick swaps the visibility of the clicked pair, so the chosen state is held only in
 * which image is showing.
 */
package com.sq580.doctor.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.base.BaseHeadActivity;

public class NotifySettingActivity extends BaseHeadActivity implements View.OnClickListener {
	public ImageView newMsg_on;
	public ImageView newMsg_off;
	public ImageView changeHospital_on;
	public ImageView changeHospital_off;
	public ImageView newFriend_on;
	public ImageView newFriend_off;

	/**
	 * The six ids looked up in initViews must exist in this layout, or findViewById returns null
	 * and the setOnClickListener calls that follow throw.
	 */
	@Override
	public int getLayoutId() {
		return R.layout.layout_setting_notify;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		newMsg_on = findViewById(R.id.new_msg_on);
		newMsg_off = findViewById(R.id.new_msg_off);
		changeHospital_on = findViewById(R.id.change_hospital_on);
		changeHospital_off = findViewById(R.id.change_hospital_off);
		newFriend_on = findViewById(R.id.new_friend_on);
		newFriend_off = findViewById(R.id.new_friend_off);
		
		newMsg_on.setOnClickListener(this);
		newMsg_off.setOnClickListener(this);
		changeHospital_on.setOnClickListener(this);
		changeHospital_off.setOnClickListener(this);
		newFriend_on.setOnClickListener(this);
		newFriend_off.setOnClickListener(this);
		
		initSet();
	}

	/**
	 * 初始化设置
	 * */
	public void initSet() {
		
	}

	@Override
	public void onClick(View v) {
		// Clicking the visible on image hides it and shows off, and the reverse; ids not listed
		// fall through with nothing changed.
		switch(v.getId()){
		case R.id.new_msg_on:
			newMsg_on.setVisibility(View.GONE);
			newMsg_off.setVisibility(View.VISIBLE);
			break;
		case R.id.new_msg_off:
			newMsg_on.setVisibility(View.VISIBLE);
			newMsg_off.setVisibility(View.GONE);

			break;
		case R.id.change_hospital_on:
			changeHospital_on.setVisibility(View.GONE);
			changeHospital_off.setVisibility(View.VISIBLE);
			break;
		case R.id.change_hospital_off:
			changeHospital_on.setVisibility(View.VISIBLE);
			changeHospital_off.setVisibility(View.GONE);
			break;
		case R.id.new_friend_on:
			newFriend_on.setVisibility(View.GONE);
			newFriend_off.setVisibility(View.VISIBLE);
			break;
		case R.id.new_friend_off:
			newFriend_on.setVisibility(View.VISIBLE);
			newFriend_off.setVisibility(View.GONE);
			break;
		}
		
	}
}
