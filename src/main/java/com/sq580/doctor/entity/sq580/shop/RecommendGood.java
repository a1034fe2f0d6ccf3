package com.sq580.doctor.entity.sq580.shop;

import lombok.Getter;

/**
 * A good the doctor can recommend in a chat.
 */
@Getter
public class RecommendGood {
    private String goodId;
    private String name;
    /**
     * price is a string, so convert it before comparing or adding prices.
     */
    private String price;
    private String goodImageSmall;
    private String storeName;
    private String storeAbbreviation;
}
