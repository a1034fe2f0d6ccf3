package com.sq580.doctor.entity.sq580.servicepackage;

import lombok.Getter;
import lombok.Setter;

/**
 * A service progress filter; check is the local pick state.
 */
@Getter
public class SubStatus {
    private String name;
    private String subStatus;
    @Setter
    private transient boolean check;

    /**
     * Leaves subStatus null; only name and the pick state are set.
     */
    public SubStatus(String name, boolean check) {
        this.name = name;
        this.check = check;
    }
}
