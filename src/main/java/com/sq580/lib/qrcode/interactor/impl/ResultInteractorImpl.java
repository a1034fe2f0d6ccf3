/*
 * Empty implementation of the result interactor, with no state or behaviour.
 */
package com.sq580.lib.qrcode.interactor.impl;

import com.sq580.lib.qrcode.interactor.IResultInteractor;

public class ResultInteractorImpl implements IResultInteractor {
}
