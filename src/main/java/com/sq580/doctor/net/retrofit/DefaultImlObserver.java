/*
 * An RxJava observer base that passes its constructors' arguments to Sq580Observer; the
 * no-argument form passes true for the same flag the showProgressBar constructor takes.
 */
package com.sq580.doctor.net.retrofit;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;

public class DefaultImlObserver<T> extends Sq580Observer<T> {
    public DefaultImlObserver() {
        super(true);
    }

    public DefaultImlObserver(boolean showProgressBar) {
        super(showProgressBar);
    }

    public DefaultImlObserver(BaseCompatActivity activity) {
        super(activity);
    }

    public DefaultImlObserver(BaseCompatFragment fragment) {
        super(fragment);
    }

    /**
     * Both overrides have empty bodies, so a subscriber used as-is drops the result and any error
     * code and message.
     */
    @Override
    public void onResponse(T data) {

    }

    @Override
    public void onError(int code, String errorMsg) {

    }
}
