/*
 * Empty event type that carries no data; its class alone is the signal.
 */
package com.sq580.doctor.eventbus.webview;

public class ErrorTokenEvent {
}
