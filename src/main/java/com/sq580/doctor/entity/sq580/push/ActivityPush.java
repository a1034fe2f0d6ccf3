/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.sq580.doctor.entity.sq580.push;

public class ActivityPush {
}
