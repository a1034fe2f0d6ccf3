/*
 * Gson fills three values from a JSON reply: the err code, the msg text and the integer under
 * stoppos, which stays 0 when that key is missing.
 */
package com.sq580.doctor.entity.sq580;

import com.google.gson.annotations.SerializedName;

public class VideoIndexData {

	@SerializedName("err") private int err;
	@SerializedName("msg") private String msg;
	@SerializedName("stoppos") private int stoppos;

	public void setErr(int err) {
		this.err = err;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStoppos(int stoppos) {
		this.stoppos = stoppos;
	}

	public int getErr() {
		return err;
	}

	public String getMsg() {
		return msg;
	}

	public int getStoppos() {
		return stoppos;
	}
}
