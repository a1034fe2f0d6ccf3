/*
 * Holds no fields; only the event's type itself carries meaning.
 */
package com.sq580.doctor.eventbus.care;

public class ReadMesEvent {
}
