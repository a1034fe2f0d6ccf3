/*
 * Gson decodes a JSON reply into two integer counts, applynum and weeksigned, and a data array
 * whose elements become Addressbook objects; any fields DataErrorMes declares are filled from the
 * same reply because Gson also maps superclass fields.
 */
package com.sq580.doctor.entity.sq580.addressbook;

import com.google.gson.annotations.SerializedName;
import com.sq580.doctor.database.Addressbook;
import com.sq580.doctor.net.DataErrorMes;

import java.util.List;

public class AddressbookData extends DataErrorMes{

	@SerializedName("applynum")
	private int applynum;
	@SerializedName("weeksigned")
	private int weeksigned;
	@SerializedName("data")
	private List<Addressbook> data;

	public int getWeeksigned() {
		return weeksigned;
	}

	public void setWeeksigned(int weeksigned) {
		this.weeksigned = weeksigned;
	}

	public List<Addressbook> getData() {
		return data;
	}

	public void setData(List<Addressbook> data) {
		this.data = data;
	}

	public int getApplynum() {
		return applynum;
	}

	public void setApplynum(int applynum) {
		this.applynum = applynum;
	}
}
