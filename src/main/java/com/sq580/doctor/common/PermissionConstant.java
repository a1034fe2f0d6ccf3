/*
 * Exposes a shared array of permission names, which holds no entries.
 */
package com.sq580.doctor.common;

public abstract class PermissionConstant {
    public static final String[] PERMS = new String[0];
}
