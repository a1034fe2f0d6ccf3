/*
 * Has no fields or methods; only its type conveys the event.
 */
package com.sq580.doctor.eventbus.reservation;

public class DocReservationEvent {
}
