/*
 * Tells the main screen which outer page and which inner page to show, optionally with an attached
 * object; all values are fixed at construction.
 */
package com.sq580.doctor.entity.sq580.main;

import java.io.Serializable;

/**
 * 通知MainActivity显示的类型
 */

public class JumpMainMes implements Serializable {
    /**
     * 最外层ViewPager的Item
     */
    private int jumpMainType;

    /**
     * 最外层ViewPager的里面的ViewPager的Item
     */
    private int jumpOtherViewType;

    /**
     * Null when the two-argument constructor is used; it must itself be Serializable for the whole
     * message to serialize.
     */
    private Object mObject;

    public JumpMainMes(int jumpMainType, int jumpOtherViewType) {
        this.jumpMainType = jumpMainType;
        this.jumpOtherViewType = jumpOtherViewType;
    }

    public JumpMainMes(int jumpMainType, int jumpOtherViewType, Object object) {
        this.jumpMainType = jumpMainType;
        this.jumpOtherViewType = jumpOtherViewType;
        mObject = object;
    }

    public int getJumpMainType() {
        return jumpMainType;
    }

    public int getJumpOtherViewType() {
        return jumpOtherViewType;
    }

    public Object getObject() {
        return mObject;
    }
}
