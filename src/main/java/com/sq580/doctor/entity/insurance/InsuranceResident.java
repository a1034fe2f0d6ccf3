package com.sq580.doctor.entity.insurance;

import com.sq580.doctor.widgets.decoration.ItemDecorationTag;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * An insured resident of the doctor; status 3 cancelled, 4 expired. pinyinName, the sort key,
 * is filled locally from phoneticize.
 */
@Getter
public class InsuranceResident implements Serializable, ItemDecorationTag {
    private int status;
    private String userName;
    private String userIdCard;
    private String userMobile;
    private String insuranceName;
    private String phoneticize;
    @Setter
    private String pinyinName;

    /**
     * The section letter (PinyinComparator, TitleItemDecoration): pinyinName's first character.
     */
    @Override
    public String getTag() {
        // Takes the first character only, so "zhang" gives "z". A null or empty pinyinName throws,
        // so set it before sorting or drawing sections.
        return pinyinName.substring(0, 1);
    }
}
