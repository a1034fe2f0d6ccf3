/*
 * Gson decodes a JSON reply into an err code, a msg string, the integer under signedweekly and a
 * rows array of WeekDataBean entries, each nesting a UidEntity decoded from its uid key.
 * WeekDataBean also carries a flag that starts false and has a setter, so entries can be marked
 * after decoding.
 */
package com.sq580.doctor.entity.sq580;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeekSignedData {

	@SerializedName("err")
	private int err;
	@SerializedName("msg")
	private String msg;
	/**
	 * Kept as its own count and not derived from rows, so the two may differ.
	 */
	@SerializedName("signedweekly")
	private int signedweekly;
	@SerializedName("rows")
	private List<WeekDataBean> rows;

	public void setErr(int err) {
		this.err = err;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setSignedweekly(int signedweekly) {
		this.signedweekly = signedweekly;
	}

	public void setRows(List<WeekDataBean> rows) {
		this.rows = rows;
	}

	public int getErr() {
		return err;
	}

	public String getMsg() {
		return msg;
	}

	public int getSignedweekly() {
		return signedweekly;
	}

	public List<WeekDataBean> getRows() {
		return rows;
	}

	public static class WeekDataBean {

		/**
		 * Expects a nested JSON object, so a reply that sends uid as a plain string makes Gson
		 * fail for the whole reply.
		 */
		@SerializedName("uid")
		private UidEntity uid;
		@SerializedName("_id")
		private String id;
		@SerializedName("crtime")
		private String crtime;
		//不是接口返回自己添加的字段
		private boolean isSignSuccess = false;

		public void setUid(UidEntity uid) {
			this.uid = uid;
		}

		public void setId(String id) {
			this.id = id;
		}

		public UidEntity getUid() {
			return uid;
		}

		public String getId() {
			return id;
		}

		public String getCrtime() {
			return crtime;
		}

		public void setCrtime(String crtime) {
			this.crtime = crtime;
		}

		public boolean isSignSuccess() {
			return isSignSuccess;
		}

		public void setSignSuccess(boolean signSuccess) {
			isSignSuccess = signSuccess;
		}

		/**
		 * Like the enclosing bean, it maps the JSON key _id onto a Java field named id.
		 */
		public static class UidEntity {

			@SerializedName("headdir")
			private String headdir;

			public String getHeaddir() {
				return headdir;
			}

			public void setHeaddir(String headdir) {
				this.headdir = headdir;
			}

			@SerializedName("_id")
			private String id;
			@SerializedName("address")
			private String address;
			@SerializedName("realname")
			private String realname;

			public void setId(String id) {
				this.id = id;
			}

			public void setAddress(String address) {
				this.address = address;
			}

			public void setRealname(String realname) {
				this.realname = realname;
			}

			public String getId() {
				return id;
			}

			public String getAddress() {
				return address;
			}

			public String getRealname() {
				return realname;
			}
		}
	}
}
