/* Stand-in for the QQ SDK's UiError (not served). */
package com.tencent.tauth;

/**
 * An error a QQ call reports to its listener.
 */
public class UiError {
    public final String errorMessage;

    /**
     * The QQ SDK's UiError also carries errorCode and errorDetail.
     */
    public UiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
