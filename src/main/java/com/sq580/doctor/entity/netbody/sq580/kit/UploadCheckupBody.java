package com.sq580.doctor.entity.netbody.sq580.kit;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One device examination: the device (devicecode 02 blood sugar, 03 blood pressure, 07 blood
 * lipid), the doctor and the measured items. Records read back from the server also carry the
 * resident's name, mobile and idcardno.
 */
@Getter
@Setter
public class UploadCheckupBody implements Serializable {
    private String examid;
    private String examdate;
    private String dctuid;
    private String doctor;
    private String hospital;
    private String suggest;
    /**
     * devicecode is text, so compare it with "02", not with the number 2.
     */
    private String devicecode;
    private String devicename;
    /**
     * Holds one entry per measured item, so a blood pressure upload carries several.
     */
    private List<UploadItemDetailBody> itemDetail;
    private String name;
    private String mobile;
    private String idcardno;
}
