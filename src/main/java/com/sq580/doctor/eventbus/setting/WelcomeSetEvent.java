/*
 * Empty marker class; its type alone tells receivers what happened.
 */
package com.sq580.doctor.eventbus.setting;

public class WelcomeSetEvent {
}
