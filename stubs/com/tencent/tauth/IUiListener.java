/* Stand-in for the QQ SDK's IUiListener (not served). */
package com.tencent.tauth;

/**
 * Receives the outcome of a QQ call.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    /** A condition that stopped the call without an error, e.g. no QQ on the phone. */
    void onWarning(int code);
}
