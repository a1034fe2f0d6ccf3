/*
 * Holds a process-wide count, last set by receive() and never negative.
 */
package com.sq580.doctor.util;

public abstract class ShortcutUtil
{
    public static int newSum = 0;

    /**
     * Clamps negative input to zero, so -3 stores 0 and 5 stores 5.
     */
    public static void receive(int totalSum) {
        newSum = totalSum <= 0 ? 0 : totalSum;
    }
}
