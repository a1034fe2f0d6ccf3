package com.sq580.doctor.entity.sq580;

import lombok.Getter;

/**
 * A recommended good as sent in a chat message (as JSON).
 */
@Getter
public class Good {
    private String goodName;
    private String goodImageSmall;
    private String storeAbb;
    private String goodId;

    /**
     * The field names become the JSON keys of the sent message, so renaming one changes it.
     */
    public Good(String goodName, String goodImageSmall, String storeAbb, String goodId) {
        this.goodName = goodName;
        this.goodImageSmall = goodImageSmall;
        this.storeAbb = storeAbb;
        this.goodId = goodId;
    }
}
