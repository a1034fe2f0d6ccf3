/*
 * Gson maps a JSON reply's err code, msg text and the integer under sumofvote onto three fields
 * with plain accessors.
 */
package com.sq580.doctor.entity.sq580;

import com.google.gson.annotations.SerializedName;

public class VoteCountData {

	@SerializedName(value = "err")
	private int err;
	@SerializedName(value = "msg")
	private String msg;
	@SerializedName(value = "sumofvote")
	private int sumofvote;

	public int getErr() {
		return err;
	}

	public void setErr(int err) {
		this.err = err;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public int getSumofvote() {
		return sumofvote;
	}

	public void setSumofvote(int sumofvote) {
		this.sumofvote = sumofvote;
	}

	/**
	 * Prints all three fields, quoting msg so leading or trailing spaces in it stay visible.
	 */
	@Override
	public String toString() {
		return "VoteCountData{" +
			"err=" + err +
			", msg='" + msg + '\'' +
			", sumofvote=" + sumofvote +
			'}';
	}
}
