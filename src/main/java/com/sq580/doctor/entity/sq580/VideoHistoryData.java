/*
 * Gson decodes a JSON reply with an err code, a msg string and a rows array into this wrapper,
 * turning each array element into a VideoHistoryBean. The wrapper only holds what was decoded: it
 * neither checks err nor copies or filters rows, so getRows returns the list exactly as Gson built
 * it, whatever err says.
 */
package com.sq580.doctor.entity.sq580;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoHistoryData {

	@SerializedName("err") private int err;
	@SerializedName("msg") private String msg;
	/**
	 * Stays null if the reply has no rows key, since this field has no initializer, unlike the
	 * bean fields below.
	 */
	@SerializedName("rows") private List<VideoHistoryBean> rows;

	public void setErr(int err) {
		this.err = err;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setRows(List<VideoHistoryBean> rows) {
		this.rows = rows;
	}

	public int getErr() {
		return err;
	}

	public String getMsg() {
		return msg;
	}

	public List<VideoHistoryBean> getRows() {
		return rows;
	}

	/**
	 * Every field starts at 0 or an empty string, and Gson builds this class through its implicit
	 * no-argument constructor, so a key missing from an element leaves that default in place
	 * instead of null.
	 */
	public static class VideoHistoryBean {


		/**
		 * The cateid accessors sit above the field declarations; Java resolves fields regardless
		 * of declaration order, so this placement changes nothing.
		 */
		public int getCateid() {
			return cateid;
		}

		public void setCateid(int cateid) {
			this.cateid = cateid;
		}

		@SerializedName("videoid") private int videoid = 0;
		@SerializedName("name") private String name = "";
		@SerializedName("click") private int click = 0;
		@SerializedName("vote") private int vote = 0;
		@SerializedName("cover") private String cover = "";
		@SerializedName("describe") private String describe = "";
		@SerializedName("duration") private int duration = 0;
		@SerializedName("format") private String format = "";
		@SerializedName("stoppos") private int stoppos = 0;
		@SerializedName("cateid") private int cateid = 0;

		public void setVideoid(int videoid) {
			this.videoid = videoid;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setClick(int click) {
			this.click = click;
		}

		public void setVote(int vote) {
			this.vote = vote;
		}

		public void setCover(String cover) {
			this.cover = cover;
		}

		public void setDescribe(String describe) {
			this.describe = describe;
		}

		public void setDuration(int duration) {
			this.duration = duration;
		}

		public void setFormat(String format) {
			this.format = format;
		}

		public void setStoppos(int stoppos) {
			this.stoppos = stoppos;
		}

		public int getVideoid() {
			return videoid;
		}

		public String getName() {
			return name;
		}

		public int getClick() {
			return click;
		}

		public int getVote() {
			return vote;
		}

		public String getCover() {
			return cover;
		}

		public String getDescribe() {
			return describe;
		}

		public int getDuration() {
			return duration;
		}

		public String getFormat() {
			return format;
		}

		public int getStoppos() {
			return stoppos;
		}


	}
}
