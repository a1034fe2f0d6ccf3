/*
 * Shows a list of labels with their counts, loaded from the server and reloaded by pull-to-refresh
 * or by tapping the empty view. initViews wires up the adapter and listeners, then calls loadData,
 * which every reload path goes through. Its callback either fills the adapter or clears it and
 * sets an empty-view type. Tapping a row opens the detail screen for that row's tag.
 */
package com.sq580.doctor.ui.activity.label.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.entity.netbody.BaseBody;
import com.sq580.doctor.entity.sq580.label.LabelCount;
import com.sq580.doctor.entity.sq580.label.LabelCountData;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.label.detail.LabelDetailActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.base.BaseRvHelperHeadActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.List;

import okhttp3.Call;

public class LabelMainActivity extends BaseRvHelperHeadActivity implements View.OnClickListener, OnRefreshListener {
    /**
     * Holds the rows shown on screen; onItemClick reads from it by position.
     */
    public LabelMainAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_label_main;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The wrapper routes clicks on the adapter's rows back to this activity's onItemClick.
        mAdapter = new LabelMainAdapter(new BaseActivity.ItemClickIml(this));
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));
        mOptimumRecyclerView.setAdapter(mAdapter);
        // A tap on the empty view lands in onClick, which shows the loading view and retries.
        mOptimumRecyclerView.setEmptyOnClick(this);
        setOnRefreshListener(this);
        loadData();
    }

    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        loadData();
    }

    @Override
    public void onClick(View v) {
        // The loading view shows during the retry, until the callback puts in the list or an empty
        // view again.
        mOptimumRecyclerView.showLoadingView();
        loadData();
    }

    public final void loadData() {
        // The request body holds only the token, serialized to JSON; both callbacks update
        // mAdapter and mOptimumRecyclerView.
        Sq580Controller.INSTANCE.getTagCount(GsonUtil.toJson(new BaseBody(HttpUrl.TOKEN)), mUUID, new GenericsCallback<LabelCountData>(this) {
            @Override
            public void onCallResponse(LabelCountData response) {
                List<LabelCount> labels = response.getData();
                // A list that fails the check clears the adapter, so rows from an earlier load do
                // not stay behind the empty view.
                if (ValidateUtil.isValidate(labels)) {
                    mAdapter.update(labels);
                } else {
                    mOptimumRecyclerView.setEmptyType(2147483642L);
                    mAdapter.clear();
                }
            }

            @Override
            public void onCallError(int code, String errorMes, Call call, Exception e) {
                // A failed call also clears the adapter, and the empty view shows the
                // network-error type.
                mOptimumRecyclerView.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                mAdapter.clear();
            }
        });
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position indexes the adapter's current list, and the tag of that row is passed to
        // the detail screen.
        LabelDetailActivity.newInstance(this, mAdapter.getItem(position).getTag());
    }
}
