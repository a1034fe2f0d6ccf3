/*
 * An empty marker type; receivers act on its class alone.
 */
package com.sq580.doctor.eventbus.resetpassword;

public class ResetPassWordEvent {
}
