/*
 * Holds the measured resident's name, mobile and id card number, with a Lombok getter and setter
 * for each.
 */
package com.sq580.doctor.entity.netbody.sq580.kit;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The measured resident of a device upload.
 */
@Getter
@Setter
public class UploadPersonalBody implements Serializable {
    private String name;
    private String mobile;
    private String idcardno;

    /**
     * The empty constructor allows building the object first and filling it through the setters
     * afterwards.
     */
    public UploadPersonalBody() {
    }

    public UploadPersonalBody(String name, String mobile, String idcardno) {
        this.name = name;
        this.mobile = mobile;
        this.idcardno = idcardno;
    }
}
