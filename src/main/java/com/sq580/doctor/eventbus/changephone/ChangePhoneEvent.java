/*
 * No fields or methods; the event's type alone is the message.
 */
package com.sq580.doctor.eventbus.changephone;

public class ChangePhoneEvent {
}
