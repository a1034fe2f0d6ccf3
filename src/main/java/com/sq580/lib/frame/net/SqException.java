package com.sq580.lib.frame.net;

/**
 * Unchecked error with the server's (or the client's own negative) error code and a message for
 * the user.
 */
public class SqException extends RuntimeException {
    private final int mErrorCode;
    private final String mErrorMessage;

    /**
     * The message also goes to the super constructor, so getMessage() and getErrorMessage() return
     * the same text.
     */
    public SqException(int errorCode, String errorMessage) {
        super(errorMessage);
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
