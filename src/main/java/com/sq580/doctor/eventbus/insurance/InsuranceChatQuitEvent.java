/*
 * Carries no data; the type of the event alone is the signal.
 */
package com.sq580.doctor.eventbus.insurance;

public class InsuranceChatQuitEvent {
}
