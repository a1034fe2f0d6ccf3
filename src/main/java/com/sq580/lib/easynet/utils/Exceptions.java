/*
 * Formats the message with the given parameters and always throws it as an
 * IllegalArgumentException.
 */
package com.sq580.lib.easynet.utils;

public abstract class Exceptions {
    public static void illegalArgument(String msg, Object... params) {
        throw new IllegalArgumentException(String.format(msg, params));
    }
}
