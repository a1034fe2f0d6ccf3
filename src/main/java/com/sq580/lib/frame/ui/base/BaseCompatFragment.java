package com.sq580.lib.frame.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.trello.rxlifecycle4.components.support.RxFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * The frame of every fragment: the view and mBinding (from getLayoutId or the binding class B),
 * then initSpecialView and initViews, and onto the EventBus if it has @Subscribe methods. mContext
 * is the hosting screen and mUUID the tag of the fragment's easynet requests. onUserVisible runs
 * each time the fragment is shown again after its first display.
 */
public abstract class BaseCompatFragment<B extends ViewDataBinding> extends RxFragment {
    public B mBinding;
    public BaseCompatActivity<?> mContext;
    public UUID mUUID = UUID.randomUUID();
    private View mRootView;
    private boolean mResumedOnce;

    /**
     * The layout; 0 (the default) inflates the binding class given as B instead.
     */
    public int getLayoutId() {
        return 0;
    }

    public abstract void initViews(View view);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext stays null under any other host, and showToast, readyGo and intent then throw
        // NullPointerException.
        if (context instanceof BaseCompatActivity) {
            mContext = (BaseCompatActivity<?>) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            // The container is passed only for layout parameters; inflateBinding never attaches to
            // it.
            mBinding = BaseCompatActivity.inflateBinding(getClass(), inflater, container);
        } else {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        // A layout without data binding gives a null binding and is inflated again as a plain
        // view.
        mRootView = mBinding != null ? mBinding.getRoot() : inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSpecialView(view);
        initViews(view);
        // There is no isRegisterEvent switch here; a fragment without @Subscribe methods simply
        // stays off.
        BaseCompatActivity.register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering with the view, paired with registering in onViewCreated, lets a recreated
        // view register again without EventBus rejecting a double registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is the first display and is not reported; later resumes count only
        // while the hint is true.
        if (mResumedOnce && getUserVisibleHint()) {
            onUserVisible();
        }
        // Set after the check, so the first onResume never calls onUserVisible.
        mResumedOnce = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before the fragment is resumed is ignored; onResume reports it if it
        // is not the first display.
        if (isVisibleToUser && isResumed()) {
            onUserVisible();
        }
    }

    /**
     * The fragment is shown again (its page selected, or its screen back in front).
     */
    public void onUserVisible() {
    }

    /**
     * Set-up of the base classes between the view and initViews.
     */
    public void initSpecialView(View view) {
    }

    public <T extends View> T findViewById(int id) {
        // mRootView is null before onCreateView, so calling this earlier throws
        // NullPointerException.
        return mRootView.findViewById(id);
    }

    /**
     * A chance to handle a request's error for the whole fragment; true means handled.
     */
    public boolean doNetError(int code, String msg) {
        return false;
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    public void showToast(CharSequence msg) {
        mContext.showToast(msg);
    }

    public void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        startActivity(intent(clazz, bundle));
        mContext.overridePendingTransitionIn();
    }

    public void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        startActivityForResult(intent(clazz, bundle), requestCode);
        mContext.overridePendingTransitionIn();
    }

    private Intent intent(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * See BaseCompatActivity.transformerOnMain; bound to this fragment's lifecycle.
     */
    public ObservableTransformer transformerOnMain() {
        return upstream -> upstream.compose(RxNetUtil.handleResultOnMain()).compose(bindToLifecycle());
    }

    public <T> ObservableTransformer<BaseRsp<T>, T> transformerOnIo() {
        return upstream -> upstream.compose(RxNetUtil.handleResultOnIO()).compose(bindToLifecycle());
    }

    public ObservableTransformer transformerCodeOnMain() {
        return upstream -> upstream.compose(RxNetUtil.handleCodeOnIO()).compose(RxNetUtil.observeOnMain()).compose(bindToLifecycle());
    }

    public ObservableTransformer transformerIoToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle());
    }
}
