package com.sq580.doctor.entity.sq580.tag;

import lombok.Getter;
import lombok.Setter;

/**
 * A resident tag with the number of residents carrying it; select is the local pick state.
 */
@Getter
public class TagInfo {
    @Setter
    private String tagName;
    @Setter
    private int count;
    /**
     * transient, so select is never parsed or sent, and every tag starts unselected.
     */
    @Setter
    private transient boolean select;
}
