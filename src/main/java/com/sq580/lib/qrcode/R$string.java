/*
 * Identifier of the tips_decode_null string resource, assigned once in the static initializer.
 */
package com.sq580.lib.qrcode;

public abstract class R$string {
	public static final int tips_decode_null;
	static {
		tips_decode_null = 2131886655;
	}
}
