/*
 * Declares the single-method callback through which a handler sends back a string reply.
 */
package com.sq580.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
