package com.sq580.doctor.entity.sq580.servicepackage;

import lombok.Getter;
import lombok.Setter;

/**
 * A disease tag filter with its resident count (number); select is the local pick state.
 */
@Getter
public class Tag {
    private String name;
    private String number;
    private String tagUuid;
    @Setter
    private transient boolean select;

    /**
     * tagUuid stays null here. select is transient, so it is never parsed or sent.
     */
    public Tag(String name, String number, boolean select) {
        this.name = name;
        this.number = number;
        this.select = select;
    }
}
