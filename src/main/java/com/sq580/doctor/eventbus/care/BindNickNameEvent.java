/*
 * Declares no members and is abstract, so only a subclass of it can be instantiated.
 */
package com.sq580.doctor.eventbus.care;

public abstract class BindNickNameEvent {
}
