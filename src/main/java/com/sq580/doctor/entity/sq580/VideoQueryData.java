/*
 * Gson decodes a JSON reply into an action string, an err code, a total count and a videos array
 * whose elements become VideosEntity objects. The wrapper never compares total with the list size,
 * so both are kept as the server sent them. Only the nested entity implements Serializable, so
 * single entries, not this wrapper, can be passed in serialized form.
 */
package com.sq580.doctor.entity.sq580;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 查询视频列表接口返回数据
 */
public class VideoQueryData {

	@SerializedName("action")
	private String action;
	@SerializedName("err")
	private int err;
	@SerializedName("total")
	private int total;
	/**
	 * Null when the reply lacks the videos key; an empty JSON array gives an empty list instead.
	 */
	@SerializedName("videos")
	private List<VideosEntity> videos;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setErr(int err) {
		this.err = err;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setVideos(List<VideosEntity> videos) {
		this.videos = videos;
	}

	public int getErr() {
		return err;
	}

	public int getTotal() {
		return total;
	}

	public List<VideosEntity> getVideos() {
		return videos;
	}

	/**
	 * Eleven fields come from annotated JSON keys; the twelfth, isHead, is a local flag that the
	 * adapter side can set on an entry to mark it as a list heading.
	 */
	public static class VideosEntity implements Serializable {

		@SerializedName("videoId")
		private int videoId;
		@SerializedName("name")
		private String name;
		/**
		 * Declared as int, so Gson rejects the whole reply with a syntax error if this value is
		 * fractional or beyond the int range.
		 */
		@SerializedName("uploadTime")
		private int uploadTime;
		@SerializedName("upload")
		private int upload;
		@SerializedName("size")
		private int size;
		@SerializedName("click")
		private int click;
		@SerializedName("cateId")
		private int cateId;
		@SerializedName("cover")
		private String cover;
		@SerializedName("describe")
		private String describe;
		@SerializedName("duration")
		private int duration;
		@SerializedName("format")
		private String format;
		private boolean isHead = false; //是否列表标题头

		public boolean isHead() {
			return isHead;
		}

		public void setIsHead(boolean isHead) {
			this.isHead = isHead;
		}

		public void setVideoId(int videoId) {
			this.videoId = videoId;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setUploadTime(int uploadTime) {
			this.uploadTime = uploadTime;
		}

		public void setUpload(int upload) {
			this.upload = upload;
		}

		public void setSize(int size) {
			this.size = size;
		}

		public void setClick(int click) {
			this.click = click;
		}

		public void setCateId(int cateId) {
			this.cateId = cateId;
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

		public int getVideoId() {
			return videoId;
		}

		public String getName() {
			return name;
		}

		public int getUploadTime() {
			return uploadTime;
		}

		public int getUpload() {
			return upload;
		}

		public int getSize() {
			return size;
		}

		public int getClick() {
			return click;
		}

		public int getCateId() {
			return cateId;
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

		/**
		 * Quotes the four string fields in single quotes and includes isHead, so heading entries
		 * can be told apart in printed output.
		 */
		@Override
		public String toString() {
			return "VideosEntity{" +
				"videoId=" + videoId +
				", name='" + name + '\'' +
				", uploadTime=" + uploadTime +
				", upload=" + upload +
				", size=" + size +
				", click=" + click +
				", cateId=" + cateId +
				", cover='" + cover + '\'' +
				", describe='" + describe + '\'' +
				", duration=" + duration +
				", format='" + format + '\'' +
				", isHead=" + isHead +
				'}';
		}
	}
}
