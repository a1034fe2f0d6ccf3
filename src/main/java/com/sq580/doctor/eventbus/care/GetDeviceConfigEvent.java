/*
 * Abstract with no members, so it is only instantiated through a subclass.
 */
package com.sq580.doctor.eventbus.care;

public abstract class GetDeviceConfigEvent {
}
