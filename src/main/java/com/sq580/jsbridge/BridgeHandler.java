/*
 * Declares the handler called with incoming bridge data and a callback for the reply.
 */
package com.sq580.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
