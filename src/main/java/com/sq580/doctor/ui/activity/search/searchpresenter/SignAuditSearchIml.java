/*
 * Searches the server for sign-up requests awaiting audit by keyword, and lets the doctor accept
 * or reject them from the results. Tapping a row's status opens a dialog. Accepting sends a
 * process request and posts a PassSignEvent. Rejecting opens an editor screen that is prefilled
 * with the request's ssid and user id. The last keyword stays in mKeyStr, and reject or pass
 * events rerun it so the list is fetched again. Each entry point reads the screen through the weak
 * reference and returns if it is gone, and getAdapter must run first.
 */
package com.sq580.doctor.ui.activity.search.searchpresenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.entity.netbody.SignAuditBody;
import com.sq580.doctor.entity.netbody.SignedProcessBody;
import com.sq580.doctor.entity.sq580.newsign.SignAudit;
import com.sq580.doctor.entity.sq580.newsign.SignAuditData;
import com.sq580.doctor.eventbus.sign.PassSignEvent;
import com.sq580.doctor.eventbus.sign.RejectSignEvent;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.editcontext.EditContextActivity;
import com.sq580.doctor.ui.activity.newsign.audit.SignAuditAdapter;
import com.sq580.doctor.ui.activity.residentdetails.ResidentDetailsActivity;
import com.sq580.doctor.ui.activity.search.SearchActivity;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

import okhttp3.Call;

public class SignAuditSearchIml extends BaseSearchIml implements ISearchPresenter, IRejectSign, IPassSign {

    public SignAuditAdapter mAdapter;
    public LoadingDialog mLoadingDialog;
    /**
     * Last keyword searched. It starts empty, so an event that arrives before any search only
     * clears the list.
     */
    public String mKeyStr = "";

    public SignAuditSearchIml(SearchActivity searchActivity) {
        super(searchActivity);
    }

    @Override
    public void onItemClick(View v, int position) {
        SearchActivity searchActivity = (SearchActivity) mWeakReference.get();
        if (searchActivity == null) {
            return;
        }
        SignAudit bean = (SignAudit) mAdapter.getItem(position);
        switch (v.getId()) {
            // Tapping the row body opens the resident's details, and tapping the status area opens
            // the accept or reject dialog.
            case R.id.new_sign_ll:
                ResidentDetailsActivity.newInstance(searchActivity, bean.getUserUid());
                break;
            case R.id.status_ll:
                searchActivity.showBaseDialog(searchActivity.getString(R.string.dia_sign_audit_title), searchActivity.getString(R.string.dia_sign_audit_content), "接受", "拒绝", (dialog, action) -> {
                    // The positive button accepts at once through the server. The negative button
                    // calls no server here; it opens the reject-reason editor, carrying the ssid
                    // and user id in the bundle.
                    if (action == CustomDialogAction.POSITIVE) {
                        allowSign(searchActivity, bean, position);
                    } else if (action == CustomDialogAction.NEGATIVE) {
                        Bundle bundle = EditContextActivity.newInstance(searchActivity, 2, "", searchActivity.getString(R.string.title_reject), "请输入拒绝理由", searchActivity.getString(R.string.dialog_enter), true);
                        bundle.putString("rejectEditSsid", bean.getSsid());
                        bundle.putString("rejectEditUserId", bean.getUserUid());
                        searchActivity.readyGo(EditContextActivity.class, bundle);
                    }
                    dialog.dismiss();
                });
                break;
        }
    }

    public final void allowSign(SearchActivity activity, SignAudit bean, int pos) {
        // The loading dialog is shown before the call, and both callbacks dismiss it.
        mLoadingDialog = LoadingDialog.newInstance(activity, "通过中...", true);
        // The body holds the session token, the request's ssid and the literal status "1",
        // serialized to JSON and sent together with the activity's mUUID.
        Sq580Controller.INSTANCE.handleSignedData(GsonUtil.toJson(new SignedProcessBody(HttpUrl.TOKEN, bean.getSsid(), "1")), activity.mUUID, new GenericsCallback<DataErrorMes>(activity) {
            @Override
            public void onCallResponse(DataErrorMes response) {
                mLoadingDialog.dismiss();
                // On success the item is flagged as allowed in memory and only its row is redrawn.
                // A PassSignEvent with the user id and ssid is then posted.
                bean.setAllow(true);
                mAdapter.notifyItemChanged(pos);
                activity.postEvent(new PassSignEvent(activity.mUUID, bean.getUserUid(), bean.getSsid()));
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                mLoadingDialog.dismiss();
                // Appending an empty string turns a null message into the text "null", so a null
                // is never passed to showToast.
                activity.showToast(errorMsg + "");
            }
        });
    }

    @Override
    public SignAuditAdapter getAdapter(ItemClickListener itemClickListener) {
        mAdapter = new SignAuditAdapter(itemClickListener, true);
        return mAdapter;
    }

    @Override
    public void goSearch(String s) {
        SearchActivity activity = (SearchActivity) mWeakReference.get();
        if (activity == null) {
            return;
        }
        mKeyStr = s;
        // An empty keyword clears the list under one empty-view type, and no request is sent.
        if (TextUtils.isEmpty(s)) {
            activity.getRecyclerView().setEmptyType(2147483645L);
            mAdapter.clear();
        } else {
            // The keyword is set on the adapter and the loading view is shown before the request.
            // The empty-view type is then switched so that a search with no match shows that view.
            mAdapter.setKeyStr(s);
            activity.getRecyclerView().showLoadingView();
            activity.getRecyclerView().setEmptyType(2147483644L);

            // One request is sent per keyword, with the fixed values 0 and 1000 after the keyword,
            // and each response replaces the whole list.
            Sq580Controller.INSTANCE.getSignAuditList(GsonUtil.toJson(new SignAuditBody(s, 0, 1000)), activity.mUUID, new GenericsCallback<SignAuditData>(activity) {
                @Override
                public void onCallResponse(SignAuditData data) {
                    // A data list that fails isValidate clears the rows instead of updating them.
                    if (ValidateUtil.isValidate(data.getData())) {
                        mAdapter.update(data.getData());
                    } else {
                        mAdapter.clear();
                    }
                }

                @Override
                public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                    // A failure switches the empty view to the network-error type and drops the
                    // old rows.
                    activity.getRecyclerView().setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                    mAdapter.clear();
                }
            });
        }
    }

    @Override
    public void rejectSign(RejectSignEvent rejectSignEvent) {
        // Reject and pass events both fetch the last keyword again. If mKeyStr is still empty,
        // this only clears the list.
        goSearch(mKeyStr);
    }

    @Override
    public void passSign(PassSignEvent passSignEvent) {
        goSearch(mKeyStr);
    }
}
