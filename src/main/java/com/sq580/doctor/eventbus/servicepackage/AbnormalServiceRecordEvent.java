/*
 * Holds nothing; the class itself is the whole message sent.
 */
package com.sq580.doctor.eventbus.servicepackage;

public class AbnormalServiceRecordEvent {
}
