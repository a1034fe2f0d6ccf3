/*
 * Exception that carries an error code and message, passed to the superclass, plus an ErrExt value
 * that callers can read or replace after construction.
 */
package com.sq580.doctor.net.retrofit;

import com.rallavel.lib.net.RallaVelException;
import com.sq580.doctor.net.ErrExt;

public class SqErrExtException extends RallaVelException {

    /**
     * Not final: setErrExt can replace it, and it may be null if the constructor got null.
     */
    private ErrExt mErrExt;

    public SqErrExtException(int errorCode, String errorMessage, ErrExt errExt) {
        super(errorCode, errorMessage);
        mErrExt = errExt;
    }

    public ErrExt getErrExt() {
        return mErrExt;
    }

    public void setErrExt(ErrExt errExt) {
        mErrExt = errExt;
    }
}
