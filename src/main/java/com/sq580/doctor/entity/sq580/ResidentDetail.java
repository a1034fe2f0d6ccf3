package com.sq580.doctor.entity.sq580;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A resident as the doctor sees it. issigned 2 and 3 (signed) open the records, 0 and 1 hide
 * them; healthset, bpset and bgset are 1 where the doctor manages those records; bpsize and
 * bgsize count the blood pressure and sugar records.
 */
@Getter
public class ResidentDetail {
    private String userid;
    private String realname;
    private String gender;
    private String birthday;
    private String newHeadDir;
    private String mobile;
    private String contractMobile;
    /**
     * There are two id card fields, idcard and idCardNo; each is filled only when the server sends
     * that key.
     */
    private String idcard;
    private String idCardNo;
    private String province;
    private String city;
    private String area;
    private String address;
    private String socialtitle;
    @Setter
    private List<String> tags;
    /**
     * Compare against both 2 and 3; testing only 2 misses signed residents.
     */
    private int issigned;
    private int isreject;
    private int healthset;
    private int bpset;
    private int bgset;
    private int bpsize;
    private int bgsize;
}
