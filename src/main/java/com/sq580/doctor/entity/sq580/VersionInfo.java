/*
 * Gson maps a JSON object onto two boolean flags and three strings through their @SerializedName
 * keys, and each setter and getter passes its field through unchanged. Implementing Serializable
 * lets a whole instance be passed around in Java-serialized form.
 */
package com.sq580.doctor.entity.sq580;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionInfo implements Serializable {

	@SerializedName("hasNew")
	private boolean hasNew;

	@SerializedName("version")
	private String version;

	@SerializedName("url")
	private String url;

	@SerializedName("releasenote")
	private String releasenote;

	@SerializedName("forceupdate")
	private boolean forceupdate;

	public void setHasNew(boolean hasNew) {
		this.hasNew = hasNew;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setReleasenote(String releasenote) {
		this.releasenote = releasenote;
	}

	public void setForceupdate(boolean forceupdate) {
		this.forceupdate = forceupdate;
	}

	public boolean isHasNew() {
		return hasNew;
	}

	public String getVersion() {
		return version;
	}

	public String getUrl() {
		return url;
	}

	public String getReleasenote() {
		return releasenote;
	}

	public boolean isForceupdate() {
		return forceupdate;
	}

	/**
	 * Joins all five fields into one bracketed line; a null string field prints as the word null
	 * rather than failing.
	 */
	@Override
	public String toString() {
		return "VersionInfo [hasNew=" + hasNew + ", version=" + version + ", url=" + url + ", releasenote=" + releasenote + ", forceupdate=" + forceupdate + "]";
	}

}
