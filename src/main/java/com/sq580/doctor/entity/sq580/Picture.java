package com.sq580.doctor.entity.sq580;

import lombok.Getter;

/**
 * A picture of a health form with its place in the list; stored as JSON in the draft.
 */
@Getter
public class Picture {
    /**
     * Set only by the constructor; both values are fixed once built.
     */
    private int index;
    private String path;

    public Picture(int index, String path) {
        this.index = index;
        this.path = path;
    }
}
