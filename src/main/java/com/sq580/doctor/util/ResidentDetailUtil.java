/*
 * Three gates decide whether a resident's health record, blood-pressure view or blood-sugar view
 * is available. All three apply the same rule: true only when managerStatus is 1 and type is 2 or
 * 3.
 */
package com.sq580.doctor.util;

public abstract class ResidentDetailUtil
{
    public static boolean checkHealthRecord(int type, int managerStatus) {
        if (managerStatus != 1)
        {
            return false;
        }
        return type == 2 || type == 3;
    }

    public static boolean checkBloodPressure(int type, int managerStatus) {
        if (managerStatus != 1)
        {
            return false;
        }
        return type == 2 || type == 3;
    }

    public static boolean checkBloodSugar(int type, int managerStatus) {
        if (managerStatus != 1)
        {
            return false;
        }
        return type == 2 || type == 3;
    }
}
