/*
 * Holds a type label, a float value and a result string, and is observable through data binding.
 */
package com.sq580.doctor.entity.sq580.servicepackage;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class BsVal extends BaseObservable {
    private String type="随机血糖";
    private float hp=6.1f;
    private String result;

    public float getHp() {
        return hp;
    }

    public void setHp(float hp) {
        this.hp = hp;
    }

    @Bindable
    public String getType() {
        return type;
    }

    /**
     * Only type raises a change notice, so views bound to getType refresh; hp and result change
     * silently.
     */
    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(118);
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
