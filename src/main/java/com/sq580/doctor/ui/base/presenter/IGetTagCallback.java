/*
 * Empty interface; implementers get no methods to provide.
 */
package com.sq580.doctor.ui.base.presenter;

public interface IGetTagCallback {

}
