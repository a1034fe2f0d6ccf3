package com.sq580.doctor.entity.sq580;

import com.sq580.doctor.net.DataErrorMes;

import lombok.Getter;

/**
 * A shop setting of the doctor's community; confValue "1" shows the recommend tab.
 */
@Getter
public class ShopConfigureData extends DataErrorMes {
    private Configure data;

    @Getter
    public static class Configure {
        /**
         * Compare as text with "1"; null or any other value hides the tab.
         */
        private String confValue;
    }
}
