package com.sq580.lib.frame.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sq580.lib.frame.R;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.lib.frame.wigets.customdialog.CustomButtonCallback;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * The frame of every screen. onCreate reads the intent's extras (getBundleExtras), sets the content
 * (from getLayoutId, or the binding class B; mBinding is null for a plain layout), runs
 * initSpecialView and initViews, and puts the screen on the EventBus. It keeps one toast, one
 * dialog at a time (hideDialog closes it), a main-thread handler and mUUID, the tag of the screen's
 * easynet requests; UtilConfig keeps the stack of open screens.
 */
public abstract class BaseCompatActivity<B extends ViewDataBinding> extends RxAppCompatActivity {
    public B mBinding;
    /**
     * Bound to the main looper, so post() runs tasks on the UI thread; onDestroy clears every
     * pending callback.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Random per instance, so two open copies of the same screen never share a request tag.
     */
    public UUID mUUID = UUID.randomUUID();
    public MaterialDialog mMaterialDialog;
    private CustomDialog mCustomDialog;
    private LoadingDialog mNoTitleLoadingDialog;
    public Toast mToast;

    /**
     * The content layout; 0 (the default) inflates the binding class given as B instead.
     */
    public int getLayoutId() {
        return 0;
    }

    public abstract void initViews(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added first and removed in onDestroy, so the stack keeps creation order of the screens
        // still alive.
        UtilConfig.addActivity(this);
        // Extras are read before the content view exists, so getBundleExtras must not touch views;
        // initViews can use what it stored.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }
        // A non-zero layout id wins over the binding type. For a layout without data binding,
        // mBinding stays null here.
        if (getLayoutId() != 0) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        } else {
            // Without a layout id the class must name a ViewDataBinding type argument; otherwise
            // this throws IllegalStateException.
            mBinding = inflateBinding(getClass(), getLayoutInflater(), null);
            setContentView(mBinding.getRoot());
        }
        // Base subclasses prepare shared views here, before the concrete screen's initViews runs.
        initSpecialView(savedInstanceState);
        initViews(savedInstanceState);
        // Registration comes last, so events delivered during register, such as sticky ones, find
        // the views ready.
        if (isRegisterEvent()) {
            register(this);
        }
    }

    /**
     * Inflates the binding class that clazz or a superclass gives as type argument, through its
     * generated static inflate(LayoutInflater, ViewGroup, boolean).
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T inflateBinding(Class<?> clazz, LayoutInflater inflater, ViewGroup parent) {
        // The walk starts at the runtime class and goes upward. The first ViewDataBinding class
        // argument found wins, so a subclass that names its own binding overrides its parent's.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            if (c.getGenericSuperclass() instanceof ParameterizedType) {
                for (Type type : ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()) {
                    // Type variables and nested parameterized types are not Class instances and
                    // are skipped. A generic intermediate class works only when some subclass
                    // names the concrete binding.
                    if (type instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) type)) {
                        try {
                            // The static inflate is invoked with a null target. attachToParent is
                            // false because the caller attaches the root itself, through
                            // setContentView or the fragment manager.
                            return (T) ((Class<?>) type).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                    .invoke(null, inflater, parent, false);
                        } catch (ReflectiveOperationException e) {
                            // Any reflection failure, including an exception thrown inside
                            // inflate, surfaces as an unchecked error.
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
        throw new IllegalStateException("No layout and no binding type: " + clazz);
    }

    /**
     * Puts a screen with @Subscribe methods on the EventBus; one without them stays off.
     */
    static void register(Object subscriber) {
        // EventBus throws EventBusException for a class without @Subscribe methods; catching it
        // lets such screens run off the bus.
        try {
            EventBus.getDefault().register(subscriber);
        } catch (EventBusException e) {
            // no @Subscribe methods
        }
    }

    @Override
    protected void onDestroy() {
        // Only a registered screen is unregistered. Screens without subscribers, or with
        // isRegisterEvent false, never joined the bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Dialogs are closed before the window goes, so none is left showing on a destroyed
        // screen.
        hideDialog();
        // The null token removes every pending callback and message, so no posted task runs after
        // destroy.
        mHandler.removeCallbacksAndMessages(null);
        // Leaving the stack here keeps getTopActivity from returning a destroyed screen.
        UtilConfig.removeActivity(this);
        super.onDestroy();
    }

    public void getBundleExtras(Bundle extras) {
    }

    /**
     * Set-up of the base classes between the content view and initViews.
     */
    public void initSpecialView(Bundle savedInstanceState) {
    }

    /**
     * False keeps the screen off the EventBus.
     */
    public boolean isRegisterEvent() {
        return true;
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Runs task on the main thread.
     */
    public void post(Runnable task) {
        mHandler.post(task);
    }

    /**
     * True when the back key should ask before leaving the app (the app's base activities check
     * it in onKeyDown).
     */
    public boolean isSuperOnKeyDown() {
        return false;
    }

    /**
     * A chance to handle a request's error for the whole screen; true means handled.
     */
    public boolean doNetError(int code, String msg) {
        return false;
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * What the back key does; by default it closes the screen.
     */
    public void onBackPressedSupport() {
        // Reached through onBackPressed; subclasses change the back key by overriding
        // onBackPressedSupport, not onBackPressed.
        super.onBackPressed();
    }

    /**
     * Animation when this screen opens another.
     */
    public void overridePendingTransitionIn() {
    }

    /**
     * Animation when this screen closes.
     */
    public void overridePendingTransitionOut() {
    }

    @Override
    public void finish() {
        super.finish();
        // The transition hook runs right after finish, which is where an activity's exit animation
        // must be set.
        overridePendingTransitionOut();
    }

    public void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        startActivity(intent(clazz, bundle));
        // The hook runs right after startActivity, so the enter animation applies to this start.
        overridePendingTransitionIn();
    }

    public void readyGoThenKill(Class<?> clazz) {
        readyGoThenKill(clazz, null);
    }

    public void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        // The next screen is started before this one finishes, and both transition hooks run in
        // that order.
        readyGo(clazz, bundle);
        finish();
    }

    public void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    public void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        startActivityForResult(intent(clazz, bundle), requestCode);
        overridePendingTransitionIn();
    }

    private Intent intent(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    public Toast getToast() {
        return mToast;
    }

    public void showToast(CharSequence msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public void showLongToast(CharSequence msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    private void toast(CharSequence msg, int duration) {
        // A null or empty message shows nothing and leaves any current toast in place.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The previous toast is cancelled, so quick successive messages replace each other instead
        // of queueing.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(this, msg, duration);
        mToast.show();
    }

    public void hideSoftInputView() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from.
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public boolean isShowIngDialog() {
        // Covers all three dialog fields; mMaterialDialog is public and may be set by subclasses.
        return mCustomDialog != null && mCustomDialog.isShowing()
                || mNoTitleLoadingDialog != null && mNoTitleLoadingDialog.isShowing()
                || mMaterialDialog != null && mMaterialDialog.isShowing();
    }

    /**
     * Closes the dialog shown through this screen, if any.
     */
    public void hideDialog() {
        // Dismisses but keeps the instances; the next show builds a new one.
        if (mCustomDialog != null && mCustomDialog.isShowing()) {
            mCustomDialog.dismiss();
        }
        if (mNoTitleLoadingDialog != null && mNoTitleLoadingDialog.isShowing()) {
            mNoTitleLoadingDialog.dismiss();
        }
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.dismiss();
        }
    }

    public void showNoTitleLoadingDialog(String msg) {
        // Closing the current dialog first keeps at most one dialog from this screen on top.
        hideDialog();
        mNoTitleLoadingDialog = LoadingDialog.newInstance(this, msg, false);
    }

    /**
     * A dialog with the text only (no buttons), closed by hideDialog.
     */
    public void showOnlyContent(CharSequence msg) {
        showCustomDialog(new CustomDialog.Builder(this).content(msg));
        // This runs after show, when the dialog's views exist; hiding this container leaves only
        // the text.
        mCustomDialog.findViewById(R.id.view_tip_dialog_all_ll).setVisibility(View.GONE);
    }

    public void showOnlyConfirmCallback(CharSequence msg, CustomButtonCallback callback) {
        showOnlyConfirmCallback(null, msg, "确定", callback);
    }

    public void showOnlyConfirmCallback(CharSequence msg, String confirm, CustomButtonCallback callback) {
        showOnlyConfirmCallback(null, msg, confirm, callback);
    }

    /**
     * A dialog with one button; callback gets NEUTRAL.
     */
    public void showOnlyConfirmCallback(String title, CharSequence msg, String confirm, CustomButtonCallback callback) {
        showCustomDialog(new CustomDialog.Builder(this).title(title).content(msg).style(2).onlyPositiveText(confirm).onNeutral(callback));
    }

    public void showBaseDialog(CharSequence msg, CustomButtonCallback callback) {
        showBaseDialog(null, msg, "确定", "取消", 0, 0, callback);
    }

    public void showBaseDialog(CharSequence msg, String positive, String negative, CustomButtonCallback callback) {
        showBaseDialog(null, msg, positive, negative, 0, 0, callback);
    }

    public void showBaseDialog(CharSequence msg, String positive, String negative, int positiveColorRes, int negativeColorRes, CustomButtonCallback callback) {
        showBaseDialog(null, msg, positive, negative, positiveColorRes, negativeColorRes, callback);
    }

    public void showBaseDialog(String title, CharSequence msg, String positive, String negative, CustomButtonCallback callback) {
        showBaseDialog(title, msg, positive, negative, 0, 0, callback);
    }

    /**
     * A dialog with two buttons (text colour resources, 0 for the default); callback gets POSITIVE
     * or NEGATIVE.
     */
    public void showBaseDialog(String title, CharSequence msg, String positive, String negative, int positiveColorRes, int negativeColorRes, CustomButtonCallback callback) {
        showCustomDialog(new CustomDialog.Builder(this).title(title).content(msg).positiveText(positive).negativeText(negative)
                .positiveColorRes(positiveColorRes).negativeColorRes(negativeColorRes).onPositive(callback).onNegative(callback));
    }

    private void showCustomDialog(CustomDialog.Builder builder) {
        // Whatever dialog was showing is closed, so the new one replaces it.
        hideDialog();
        mCustomDialog = builder.build();
        mCustomDialog.show();
    }

    /**
     * Unwraps a BaseRsp to its data (errors become SqErrExtException) and delivers on the main
     * thread while the screen lives.
     */
    public ObservableTransformer transformerOnMain() {
        // The raw type lets callers compose any BaseRsp stream. bindToLifecycle comes last, so
        // disposal on destroy cuts the whole chain, request included.
        return upstream -> upstream.compose(RxNetUtil.handleResultOnMain()).compose(bindToLifecycle());
    }

    /**
     * As transformerOnMain, but the data stays on the IO thread.
     */
    public <T> ObservableTransformer<BaseRsp<T>, T> transformerOnIo() {
        return upstream -> upstream.compose(RxNetUtil.handleResultOnIO()).compose(bindToLifecycle());
    }

    /**
     * Checks a BaseRsp's err only and delivers the BaseRsp itself on the main thread.
     */
    public ObservableTransformer transformerCodeOnMain() {
        // The err check runs on the IO thread; only the result is moved to the main thread.
        return upstream -> upstream.compose(RxNetUtil.handleCodeOnIO()).compose(RxNetUtil.observeOnMain()).compose(bindToLifecycle());
    }

    /**
     * Subscribes on the IO thread and delivers on the main thread while the screen lives.
     */
    public ObservableTransformer transformerIoToMain() {
        // For streams that are not BaseRsp; no err check is made.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle());
    }
}
