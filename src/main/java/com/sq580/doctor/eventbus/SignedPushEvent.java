package com.sq580.doctor.eventbus;

/**
 * Carries no data; posting it is the whole message.
 */
public class SignedPushEvent {
}
