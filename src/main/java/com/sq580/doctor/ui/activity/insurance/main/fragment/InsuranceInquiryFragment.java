/*
 * Shows the doctor's insurance inquiry conversations as a refreshable list and opens the chat
 * screen for a tapped row. Every reload goes through getInquiryData, which fetches the list and
 * then either hands it to the list view or puts the list in its failure state. The first load runs
 * from initViews without the loading view. Becoming visible to the user, a tap on the empty view
 * and a chat-quit event all reload with the loading view, while pull-to-refresh reloads without
 * it.
 */
package com.sq580.doctor.ui.activity.insurance.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.FraInsuranceInquiryBinding;
import com.sq580.doctor.entity.insurance.Inquiry;
import com.sq580.doctor.entity.netbody.insurance.InquiryBody;
import com.sq580.doctor.eventbus.insurance.InsuranceChatQuitEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.insurance.chat.InsuranceChatActivity;
import com.sq580.doctor.ui.base.BaseFragment;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.base.StandardArrayResponse;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InsuranceInquiryFragment extends BaseFragment<FraInsuranceInquiryBinding> implements OnItemClickListener<Inquiry>, OnRefreshListener, View.OnClickListener {

    /**
     * Created in initViews and holds the inquiry rows, so nothing may use it before the views are
     * set up.
     */
    public BaseDBAdapter mAdapter;

    public static InsuranceInquiryFragment newInstance() {
        Bundle args = new Bundle();

        InsuranceInquiryFragment fragment = new InsuranceInquiryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Reloads each time the fragment becomes visible to the user, showing the loading view
        // first.
        getInquiryData(true);
    }

    @Override
    public void initViews(View rootView) {
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(mContext, false));

        mAdapter = new BaseDBAdapter<>(this, R.layout.item_db_insurance_recent_talk);
        mBinding.optimumRv.setAdapter(mAdapter);

        // This fragment's onRefresh handles pull-to-refresh and its onClick handles taps on the
        // empty view.
        mBinding.optimumRv.setRefreshListener(this, new Sq580HeaderView(mContext));
        mBinding.optimumRv.setEmptyOnClick(this);
        getInquiryData(false);
    }

    /**
     * needLoading only decides whether the full loading view is shown first; the request is the
     * same either way.
     */
    public final void getInquiryData(boolean needLoading) {
        if (needLoading) {
            mBinding.optimumRv.showLoadingView();
        }
        // Sends an empty request body; results arrive on the main thread, and bindToLifecycle ties
        // the subscription to this fragment's lifecycle.
        NetManager.INSTANCE.getSq580Service().insuranceInquiry(new InquiryBody())
                .compose(RxNetUtil.handleStandardArrayResultOnMain())
                .compose(bindToLifecycle())
                .subscribe(new Sq580Observer<StandardArrayResponse<Inquiry>>(this) {
                    @Override
                    public void onResponse(StandardArrayResponse<Inquiry> response) {
                        mBinding.optimumRv.loadSuccess(response.getList(), Integer.MAX_VALUE - 18);
                    }

                    @Override
                    public void onError(int code, String e) {
                        // Any error, whatever its code, puts the list in its failure state.
                        mBinding.optimumRv.loadFail();
                    }
                });
    }

    @Override
    public void onItemClick(View view, int holderPosition, Inquiry inquiry) {
        InsuranceChatActivity.newInstance(mContext, inquiry);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        getInquiryData(false);
    }

    @Override
    public void onClick(View v) {
        getInquiryData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveInsuranceChatQuitEvent(InsuranceChatQuitEvent event) {
        getInquiryData(true);
    }

}
