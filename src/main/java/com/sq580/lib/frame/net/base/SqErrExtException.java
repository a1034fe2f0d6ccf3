/*
 * SqException that also carries an optional ErrExt. When the ErrExt is non-null,
 * Sq580Observer.onError shows the error as a toast or dialog; otherwise it calls handleError.
 */
package com.sq580.lib.frame.net.base;

import com.sq580.lib.frame.net.SqException;

public class SqErrExtException extends SqException {
    private ErrExt mErrExt;

    public SqErrExtException(int errorCode, String message, ErrExt errExt) {
        super(errorCode, message);
        this.mErrExt = errExt;
    }

    public ErrExt getErrExt() {
        return mErrExt;
    }

    public void setErrExt(ErrExt errExt) {
        this.mErrExt = errExt;
    }
}
