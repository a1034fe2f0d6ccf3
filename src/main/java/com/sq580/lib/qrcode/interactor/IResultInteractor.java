/*
 * Empty contract for the result screen's interactor; it declares no methods.
 */
package com.sq580.lib.qrcode.interactor;

public interface IResultInteractor {
}
