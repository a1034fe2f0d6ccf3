package com.sq580.doctor.entity.sq580.family;

import java.io.Serializable;

import lombok.Getter;

/**
 * The resident the assisted signing screen starts with.
 */
@Getter
public class JumpAssistSignData implements Serializable {
    /**
     * Both fields are final; build a new object to start with another resident.
     */
    private final String idCard;
    private final String name;

    public JumpAssistSignData(String idCard, String name) {
        this.idCard = idCard;
        this.name = name;
    }
}
