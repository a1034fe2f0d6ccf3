/*
 * Holds one choice in the measurement-time grid: its display name, whether it is currently picked,
 * and selectType, the 1-based position as text that BsMeasurePop reports for the pick.
 */
package com.sq580.doctor.widgets.popuwindow.bs;

import androidx.databinding.BaseObservable;

public class SelectItem extends BaseObservable {
    public String itemName;
    public boolean isSelect;
    public String selectType;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }
}
