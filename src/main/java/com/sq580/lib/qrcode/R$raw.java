/*
 * Identifier of the beep raw sound resource, assigned once in the static initializer.
 */
package com.sq580.lib.qrcode;

public abstract class R$raw {
	public static final int beep;
	static {
		beep = 2131820544;
	}
}
