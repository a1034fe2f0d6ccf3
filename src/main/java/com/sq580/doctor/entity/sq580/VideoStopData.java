/*
 * Gson fills the int err and the action string from a JSON reply; err stays 0 and action stays
 * null when their keys are absent.
 */
package com.sq580.doctor.entity.sq580;

import com.google.gson.annotations.SerializedName;

public class VideoStopData {

	@SerializedName(value = "err") private int err;
	@SerializedName(value = "action") private String action;

	public void setErr(int err) {
		this.err = err;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public int getErr() {
		return err;
	}

	public String getAction() {
		return action;
	}
}
