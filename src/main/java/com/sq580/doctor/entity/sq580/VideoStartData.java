/*
 * Gson reads three keys of a JSON reply into an action string, a videoaddr string and an int err;
 * every accessor passes its value through unchanged, and the strings stay null when their keys are
 * absent.
 */
package com.sq580.doctor.entity.sq580;

import com.google.gson.annotations.SerializedName;

public class VideoStartData {

	@SerializedName(value = "action") private String action;
	@SerializedName(value = "videoaddr") private String videoaddr;
	@SerializedName(value = "err") private int err;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getVideoaddr() {
		return videoaddr;
	}

	public void setVideoaddr(String videoaddr) {
		this.videoaddr = videoaddr;
	}

	public int getErr() {
		return err;
	}

	public void setErr(int err) {
		this.err = err;
	}
}
