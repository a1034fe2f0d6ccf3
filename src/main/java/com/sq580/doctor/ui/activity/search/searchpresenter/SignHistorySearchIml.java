/*
 * Runs the sign-history search for SearchActivity: goSearch stores the key, puts the activity's
 * list into a loading or empty state, and fills a SignHistoryAdapter from the signed-list query.
 * getAdapter must run before goSearch or onItemClick, because both use mAdapter. The activity is
 * reached through mWeakReference, so each entry point that needs it returns early once it is gone.
 * The pass, reject and relieve sign handlers all rerun the last search with mKeyStr, so the
 * results reflect the changed sign state.
 */
package com.sq580.doctor.ui.activity.search.searchpresenter;

import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.entity.netbody.SignHistoryBody;
import com.sq580.doctor.entity.sq580.newsign.SignHistory;
import com.sq580.doctor.entity.sq580.newsign.SignHistoryData;
import com.sq580.doctor.eventbus.sign.PassSignEvent;
import com.sq580.doctor.eventbus.sign.RejectSignEvent;
import com.sq580.doctor.eventbus.sign.RelieveSignEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.activity.newsign.history.SignHistoryAdapter;
import com.sq580.doctor.ui.activity.residentdetails.ResidentDetailsActivity;
import com.sq580.doctor.ui.activity.search.SearchActivity;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

import okhttp3.Call;

public class SignHistorySearchIml extends BaseSearchIml implements ISearchPresenter, IPassSign, IRejectSign, IRelieveSign {
    /**
     * Created by getAdapter and null until then; every later method relies on it.
     */
    public SignHistoryAdapter mAdapter;

    /**
     * Last key given to goSearch, which the sign event handlers replay. It starts empty, so a
     * replay before any search only clears the list.
     */
    public String mKeyStr = "";

    public SignHistorySearchIml(SearchActivity searchActivity) {
        super(searchActivity);
    }

    @Override
    public SignHistoryAdapter getAdapter(ItemClickListener itemClickListener) {
        mAdapter = new SignHistoryAdapter(itemClickListener, true, true);
        return mAdapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        SearchActivity searchActivity = (SearchActivity) mWeakReference.get();
        if (searchActivity == null) {
            return;
        }
        // The row is read from the adapter as a SignHistory. Only clicks on the new_sign_ll view
        // open the resident's details, using the record's user uid.
        SignHistory signHistory = (SignHistory) mAdapter.getItem(position);
        if (view.getId() == R.id.new_sign_ll) {
            ResidentDetailsActivity.newInstance(searchActivity, signHistory.getUserUid());
        }
    }

    @Override
    public void goSearch(String keyStr) {
        SearchActivity searchActivity = (SearchActivity) mWeakReference.get();
        if (searchActivity == null) {
            return;
        }
        mKeyStr = keyStr;
        // An empty key sends no request. The list gets an empty-type code and its contents are
        // cleared.
        if (TextUtils.isEmpty(keyStr)) {
            searchActivity.getRecyclerView().setEmptyType(2147483645L);
            mAdapter.clear();
        } else {
            searchActivity.getRecyclerView().showLoadingView();
            searchActivity.getRecyclerView().setEmptyType(2147483644L);
            // The key is handed to the adapter as well as to the query body.
            mAdapter.setKeyStr(keyStr);
            Sq580Controller.INSTANCE.querySignedListData(GsonUtil.toJson(new SignHistoryBody(0, 1000, keyStr)), searchActivity.mUUID, new GenericsCallback<SignHistoryData>(searchActivity) {
                @Override
                public void onCallResponse(SignHistoryData signHistoryData) {
                    // Rows replace the adapter contents only when the returned data passes
                    // ValidateUtil.isValidate. Otherwise the list is cleared so that the empty
                    // state shows.
                    if (ValidateUtil.isValidate(signHistoryData.getData())) {
                        mAdapter.update(signHistoryData.getData());
                    } else {
                        mAdapter.clear();
                    }
                }

                @Override
                public void onCallError(int errorCode, String error, Call call, Exception e) {
                    // On failure the empty view switches to the network-error type before
                    // clearing, so rows from an earlier search do not stay on screen.
                    searchActivity.getRecyclerView().setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                    mAdapter.clear();
                }
            });
        }
    }

    @Override
    public void passSign(PassSignEvent passSignEvent) {
        goSearch(mKeyStr);
    }

    @Override
    public void rejectSign(RejectSignEvent rejectSignEvent) {
        goSearch(mKeyStr);
    }

    @Override
    public void relieveSign(RelieveSignEvent relieveSignEvent) {
        goSearch(mKeyStr);
    }
}
