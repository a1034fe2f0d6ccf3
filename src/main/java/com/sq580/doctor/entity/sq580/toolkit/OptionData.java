package com.sq580.doctor.entity.sq580.toolkit;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A tool on the tools page: its icon resource and name.
 */
@Getter
@Setter
@NoArgsConstructor
public class OptionData {
    private int icon;
    private String optionName;

    public OptionData(int icon, String optionName) {
        this.icon = icon;
        this.optionName = optionName;
    }
}
