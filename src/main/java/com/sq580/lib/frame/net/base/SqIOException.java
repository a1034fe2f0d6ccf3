package com.sq580.lib.frame.net.base;

import java.io.IOException;

/**
 * I/O failure that carries its own error code and message, so observers report them as given.
 */
public class SqIOException extends IOException {
    private final int mErrorCode;
    private final String mErrorMessage;

    /**
     * The message also goes to super, so getMessage() and getErrorMessage() agree; being an
     * IOException, it can be thrown wherever OkHttp expects one.
     */
    public SqIOException(int errorCode, String errorMessage) {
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
