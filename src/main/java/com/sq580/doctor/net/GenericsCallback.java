/*
 * Turns a network response into a typed result for a subclass, and drops results, errors and
 * completion events once the activity or fragment it was built for has been collected.
 * parseNetworkResponse checks the owner, then reads the body as a status envelope. A failing
 * status becomes an SqException, sometimes after the message is shown through the owner activity;
 * otherwise the body is decoded into the class bound to T. onResponse, onError and onJudgeAfter
 * repeat the owner check before calling onCallResponse, onCallError or onAfter. The owner is held
 * only weakly, so a pending request does not keep the screen reachable.
 */
package com.sq580.doctor.net;

import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.callback.BaseResponse;
import com.sq580.lib.easynet.callback.HttpCallBack;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.SqException;
import com.sq580.lib.frame.net.base.ErrExt;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;

import okhttp3.Call;

@SuppressWarnings("ALL")
public abstract class GenericsCallback<T> extends HttpCallBack<T> {

    /**
     * Each constructor sets exactly one of isAct, isFra and isNotActOrFra, and every owner check
     * branches on them.
     */
    private boolean isAct;
    private WeakReference<BaseCompatActivity> mActivityWeakReference;

    private boolean isFra;
    private WeakReference<BaseCompatFragment> mFragmentWeakReference;

    private boolean isNotActOrFra = false;

    public GenericsCallback(BaseCompatActivity act) {
        isAct = true;
        mActivityWeakReference = new WeakReference<>(act);
    }

    public GenericsCallback(BaseCompatFragment fra) {
        isFra = true;
        mFragmentWeakReference = new WeakReference<>(fra);
    }

    /**
     * Callbacks built here have no owner: judgeActStatus passes at once and onError calls
     * onCallError directly.
     */
    public GenericsCallback(boolean isNotActOrFra) {
        this.isNotActOrFra = true;
    }


    /**
     * Text for the SqException thrown when the final Gson decode fails; setErrMes replaces it, but
     * an unparsable envelope still uses the fixed text.
     */
    protected String mErrMes = "\u89e3\u91ca\u6570\u636e\u9519\u8bef";

    public void setErrMes(String errMes) {
        mErrMes = errMes;
    }

    @Override
    public T parseNetworkResponse(BaseResponse response) throws Exception {
        if (!judgeActStatus()) {
            return null;
        }
        // T is read from the runtime class's generic superclass, so the subclass must extend
        // GenericsCallback directly with a concrete, non-parameterized type argument; otherwise a
        // cast here throws ClassCastException.
        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
        Class clazz = (Class) pt.getActualTypeArguments()[0];
        // A String result is the raw body, returned with no envelope check.
        if (clazz == String.class) {
            return (T) response.getResponseBodyToString();
        }

        // null means Gson could not map the body to DataErrorMes.
        DataErrorMes dataErrorMes = parseResponseHandler(response);
        if (dataErrorMes == null) {
            throw new SqException(-107, "\u89e3\u91ca\u6570\u636e\u9519\u8bef");
        }
        // A response fails only when err is neither -1 nor 0, msg is non-null and msg differs from
        // the fixed text. For example, err 401 with any other non-null msg fails, while err 0
        // passes whatever msg says.
        if (dataErrorMes.getErr() != -1
                && dataErrorMes.getMsg() != null
                && dataErrorMes.getErr() != 0
                && !dataErrorMes.getMsg().equals("\u6210\u529f")) {
            // Without an ErrExt the error is only thrown. With one, the message is also displayed,
            // and the same exception is thrown afterwards.
            ErrExt errExt = dataErrorMes.getErrExt();
            if (errExt == null) {
                throw new SqException(dataErrorMes.getErr(), dataErrorMes.getMsg());
            }
            // Inside the delivery executor the activity is fetched again from the weak reference.
            // A collected owner just skips the display, a fragment contributes its host activity,
            // and owner-free callbacks show nothing.
            OkHttpUtils.getInstance().getDelivery().execute(() -> {
                BaseCompatActivity baseCompatActivity;
                if (isAct) {
                    baseCompatActivity = mActivityWeakReference.get();
                } else if (isFra) {
                    BaseCompatFragment fragment = mFragmentWeakReference.get();
                    baseCompatActivity = fragment == null ? null : (BaseCompatActivity) fragment.getActivity();
                } else {
                    baseCompatActivity = null;
                }
                if (baseCompatActivity != null) {
                    switch (errExt.getUIType()) {
                        case Sq580Observer.TOAST_UI_TYPE://Toast提示
                            // Show times other than SHORT_TIME and LONG_TIME display nothing, as
                            // do UI types not matched here.
                            switch (errExt.getShowTime()) {
                                case Sq580Observer.SHORT_TIME:
                                    baseCompatActivity.showToast(dataErrorMes.getMsg());
                                    break;
                                case Sq580Observer.LONG_TIME:
                                    baseCompatActivity.showLongToast(dataErrorMes.getMsg());
                                    break;
                            }

                            break;
                        case Sq580Observer.DIALOG_UI_TYPE://确认弹窗
                            baseCompatActivity.hideDialog();
                            baseCompatActivity.showOnlyConfirmCallback(dataErrorMes.getMsg(), "\u597d\u7684", (dialog, action) -> dialog.dismiss());
                            break;
                    }
                }
            });
            throw new SqException(dataErrorMes.getErr(), dataErrorMes.getMsg());
        }

        // On success the whole body is decoded into T's class, and any decode failure becomes
        // SqException with mErrMes.
        try {
            return (T) GsonUtil.getGson().fromJson(response.getResponseBodyToString(), clazz);
        } catch (Exception e) {
            throw new SqException(-107, mErrMes);
        }
    }

    @Override
    public void onResponse(T t) {
        if (!judgeActStatus()) {
            return;
        }
        onCallResponse(t);
    }

    @Override
    public void onError(int errNum, String errStr, Call call, Exception exception) {
        try {
            if (!judgeActStatus()) {
                return;
            }
            // When the owner's doNetError returns true, the error is treated as handled and
            // onCallError is skipped. If the reference was cleared after the check above, neither
            // is called.
            if (isAct) {
                BaseCompatActivity activity = mActivityWeakReference.get();
                if (activity != null) {
                    if (activity.doNetError(errNum, errStr)) {
                        return;
                    }
                    onCallError(errNum, errStr, call, exception);
                }
            } else if (isFra) {
                BaseCompatFragment fragment = mFragmentWeakReference.get();
                if (fragment != null) {
                    if (fragment.doNetError(errNum, errStr)) {
                        return;
                    }
                    onCallError(errNum, errStr, call, exception);
                }
            } else {
                onCallError(errNum, errStr, call, exception);
            }
        } catch (Exception e) {
            // Exceptions from the owner or the subclass handler are logged as a warning and never
            // leave onError.
            Logger.w("" + e.getMessage());
        }
    }

    public abstract void onCallError(int errNum, String errStr, Call call, Exception exception);

    public abstract void onCallResponse(T t);

    @Override
    public void onJudgeAfter() {
        try {
            if (!judgeActStatus()) {
                return;
            }
            // onAfter runs only while the owner is still reachable, or always for owner-free
            // callbacks.
            if (isAct) {
                BaseCompatActivity activity = mActivityWeakReference.get();
                if (activity != null) {
                    onAfter();
                }
            } else if (isFra) {
                BaseCompatFragment fragment = mFragmentWeakReference.get();
                if (fragment != null) {
                    onAfter();
                }
            } else {
                onAfter();
            }
        } catch (Exception e) {
            Logger.w("" + e.getMessage());
        }
    }

    /**
     * Returns true for owner-free callbacks; otherwise only while the weak reference still holds
     * the activity or, when not built with one, the fragment.
     */
    private boolean judgeActStatus() {
        if (isNotActOrFra) {
            return true;
        }
        if (isAct) {
            BaseCompatActivity activity = mActivityWeakReference.get();
            if (activity == null) {
                return false;
            }
        } else {
            BaseCompatFragment fragment = mFragmentWeakReference.get();
            if (fragment == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * A parse failure is printed and mapped to null, so each caller picks its own policy.
     */
    private static DataErrorMes parseResponseHandler(BaseResponse response) {
        try {
            return GsonUtil.fromJson(response.getResponseBodyToString(), DataErrorMes.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the same failure test as parseNetworkResponse, but an unparsable body passes silently
     * instead of throwing, and nothing is shown to the user.
     */
    public static void checkErrorMes(BaseResponse response) {
        DataErrorMes dataErrorMes = parseResponseHandler(response);
        if (dataErrorMes == null) {
            return;
        }
        if (dataErrorMes.getErr() != -1
                && dataErrorMes.getMsg() != null
                && dataErrorMes.getErr() != 0
                && !dataErrorMes.getMsg().equals("\u6210\u529f")) {
            throw new SqException(dataErrorMes.getErr(), dataErrorMes.getMsg());
        }
    }
}
