package com.sq580.doctor.entity.sq580.family;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A member of a resident's family; role 2 marks a grandchild sub-account, signStatus 2 signed.
 */
@Getter
public class FamilyMember implements Serializable {
    /**
     * A long, so ids above 2147483647 do not overflow.
     */
    private long personId;
    /**
     * Only role 2 has a known meaning here.
     */
    private int role;
    private int relation;
    @Setter
    private String realname;
    private String idCard;
    private String headimg;
    @Setter
    private int signStatus;
}
