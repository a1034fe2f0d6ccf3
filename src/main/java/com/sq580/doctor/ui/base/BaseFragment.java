/*
 * Fragment counterpart of BaseActivity, giving data-bound fragments a presenter, network cleanup,
 * list click forwarding and the same runtime permission flow. initSpecialView picks the presenter
 * from the host activity's type, so mIBasePresenter is set once the view is initialised. Requests
 * tagged with mUUID are cancelled when the view and when the fragment are destroyed, and onDestroy
 * also tells the presenter and registers the fragment with the leak watcher. Permission prompts
 * run from checkAndShowRequestPermission through applyPermission to showGoSettingDialog, building
 * dialogs and toasts on mContext.
 */
package com.sq580.doctor.ui.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.base.presenter.BasePresenterIml;
import com.sq580.doctor.ui.base.presenter.IBasePresenter;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.tencent.bugly.crashreport.BuglyLog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class BaseFragment<DB extends ViewDataBinding> extends BaseCompatFragment<DB> {
    /**
     * Holds the permission explanation dialog so onDestroyView can dismiss it if still showing.
     */
    public MaterialDialog mMaterialDialog;
    public IBasePresenter mIBasePresenter;

    public Context getAppContext() {
        return AppContext.getInstance();
    }

    @Override
    public void initSpecialView(View v) {
        super.initSpecialView(v);
        // A BaseCompatActivity host gets the full presenter; any other host gets
        // DefaultBasePresenter, so the field is never left null after this call.
        if (getActivity() instanceof BaseCompatActivity) {
            mIBasePresenter = new BasePresenterIml((BaseCompatActivity) getActivity());
        } else {
            mIBasePresenter = new IBasePresenter.DefaultBasePresenter();
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before the view goes away so their callbacks do not touch
        // a destroyed view.
        OkHttpUtils.getInstance().cancelTag(mUUID);
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag(mUUID);
        // A failing onFinish is only printed and logged as a Bugly warning, so teardown still
        // reaches the leak watch below.
        try {
            if (mIBasePresenter != null) {
                mIBasePresenter.onFinish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.w("BaseFragment", e.getMessage());
        }
        AppContext.getRefWatcher(getActivity()).watch(this);//增加内存泄漏检查
    }

    public void onItemClick(View v, int pos) {

    }

    /**
     * Holds the fragment weakly so a list listener does not keep it alive; clicks arriving after
     * it is collected are ignored.
     */
    public static class ItemClickIml implements ItemClickListener {
        public WeakReference mWeakReference;

        public ItemClickIml(BaseFragment baseFragment) {
            mWeakReference = new WeakReference(baseFragment);
        }

        @Override
        public void onItemClick(View view, int position) {
            BaseFragment baseFragment = (BaseFragment) mWeakReference.get();
            if (baseFragment != null) {
                baseFragment.onItemClick(view, position);
            }
        }

    }

    /**
     * Permissions are checked against the fragment, but the dialog and readable names use
     * mContext; true means all were already held and granted has already run.
     */
    public boolean checkAndShowRequestPermission(String title, String content, Action granted, String... permissions) {
        boolean result = AndPermission.hasPermissions(this, permissions);
        if (!result) {
            mMaterialDialog = new MaterialDialog.Builder(mContext)
                    .title(title)
                    .content(content)
                    .positiveText("立即开启")
                    .negativeText("暂不开启")
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        applyPermission(granted, permissions);
                    }).onNegative((dialog, which) -> {
                        dialog.dismiss();
                        showToast("请开启授权后再使用此功能");
                    }).build();
            mMaterialDialog.show();
        } else if (granted != null) {
            granted.onAction(Permission.transformText(mContext, permissions));
        }
        return result;
    }

    public void applyPermission(Action granted, String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onGranted(granted == null ? permissions1 -> {
                } : granted)
                .onDenied(permissions1 -> {
                    // Permanently blocked permissions lead to the settings dialog, ordinary
                    // denials to a long toast through mContext.
                    if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                        showGoSettingDialog(mContext, permissions);
                    } else {
                        mContext.showLongToast("请开启授权后,再使用此功能");
                    }
                })
                .start();
    }

    public void showGoSettingDialog(Context context, String... permissions) {
        List<String> permissionsName = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed, getString(R.string.app_name), TextUtils.join("、", permissionsName));
        new AlertDialog.Builder(context).setCancelable(false)
                .setMessage(message)
                .setPositiveButton(R.string.setting,
                        (dialog, which) -> AndPermission.with(this).runtime().setting().start(1000))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .show();
    }

    @Override
    public boolean doNetError(int code, String error) {
        // False while no presenter exists; otherwise the presenter reports whether it showed the
        // error.
        return mIBasePresenter != null && mIBasePresenter.showErrorMsg(code, error);
    }
}
