package com.sq580.doctor.ui.activity.recommendgood.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.ShopController;
import com.sq580.doctor.entity.netbody.SocialGoodBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.Good;
import com.sq580.doctor.entity.sq580.shop.MySocialGood;
import com.sq580.doctor.entity.sq580.shop.MySocialGoodData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.SendGoodMsgEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.activity.recommendgood.adapter.SocialGoodAdapter;
import com.sq580.doctor.ui.base.BaseFragment;
import com.sq580.doctor.ui.base.BaseRvHelperFragment;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.doctor.widgets.popuwindow.RecommendGoodPop;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.List;

import okhttp3.Call;

@SuppressLint("ValidFragment")
public class MySocialFragment extends BaseRvHelperFragment implements View.OnClickListener, OnRefreshListener, LoadMoreHandler {
    public SocialGoodAdapter mAdapter;
    public int mPage;
    public List mMySocialGoodList;
    public String userName;
    // 商品推荐弹窗
    public RecommendGoodPop mRecommendGoodPop;
    public int mTotal = 0;

    public MySocialFragment(String userName) {
        Bundle bundle = new Bundle();
        bundle.putString("userName", userName);
        setArguments(bundle);
    }

    public MySocialFragment() {
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(AppContext.getInstance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_reservation_dep;
    }

    @Override
    public void initViews(View rootView) {
        userName = getArguments().getString("userName");
        mAdapter = new SocialGoodAdapter(new BaseFragment.ItemClickIml(this));
        mOptimumRecyclerView.setEmptyOnClick(this);
        mOptimumRecyclerView.setAdapter(mAdapter);
        setOnRefreshListener(this);
        setLoadmorehandler(this);
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(mContext, false));

        mRecommendGoodPop = new RecommendGoodPop(mContext, new BaseFragment.ItemClickIml(this));

        loadData(true);
    }

    /**
     * A refresh resets to page 1; mPage is incremented only when a response shows more items
     * remain.
     */
    private void loadData(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }

        DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
        // As in RecGoodActivity, a missing doctor record (a screen the system re-created after the
        // process ended) sends an empty sid.
        ShopController.INSTANCE.getSocialGood(GsonUtil.toJson(new SocialGoodBody(doctorInfoData != null ? doctorInfoData.getSid() : "", mPage)), mUUID, new GenericsCallback<MySocialGoodData>(MySocialFragment.this) {
            @Override
            public void onCallResponse(MySocialGoodData mySocialGoodData) {
                mMySocialGoodList = mySocialGoodData.getData();
                mTotal = mySocialGoodData.getTotal();
                // An empty page clears the whole list even on load-more, marking the list empty
                // with the 2147483638 type.
                if (!ValidateUtil.isValidate(mMySocialGoodList)) {
                    mOptimumRecyclerView.setEmptyType(2147483638L);
                    mAdapter.clear();
                } else {
                    if (isRefresh) {
                        mAdapter.update(mMySocialGoodList);
                    } else {
                        mAdapter.addAll(mMySocialGoodList);
                    }
                    // Paging stops once the loaded count reaches the server total; e.g. 20 loaded
                    // of 45 leaves more and advances to the next page.
                    if (mAdapter.getData().size() < mTotal) {
                        mOptimumRecyclerView.loadMoreFinish(false, true);
                        mPage++;
                    } else {
                        mOptimumRecyclerView.loadMoreFinish(false, false);
                    }
                }
            }

            @Override
            public void onCallError(int status, String msg, Call call, Exception e) {
                // A first-page failure shows the 2147483647 empty state, which the empty-view
                // click below treats as retryable; later pages report a load-more error.
                if (mPage == 1) {
                    mOptimumRecyclerView.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                    mAdapter.clear();
                } else {
                    mOptimumRecyclerView.loadMoreError(-1, "");
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_status_tv:
                mOptimumRecyclerView.showLoadingView();
                // Only the error empty state reloads, and with isRefresh false, so mPage (still 1)
                // is reused; the other empty type only shows the loading view.
                if (mOptimumRecyclerView.getEmptyType() == OptimumRecyclerView.EMPTY_TYPE_NET_ERROR) {
                    loadData(false);
                }
                break;
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.good_rl:
                MySocialGood good = mAdapter.getItem(position);
                // The popup stores the row position so the send action can read back the same
                // good.
                mRecommendGoodPop.setGoodContent(userName, good.getName(), good.getStoreName(), position);
                mRecommendGoodPop.showPopupWindow();
                break;
            case R.id.cancel_tv:
                mRecommendGoodPop.dismiss();
                break;
            case R.id.send_tv:
                // 发送商品消息并关闭页面
                MySocialGood mySocialGood = mAdapter.getItem(mRecommendGoodPop.getPosition());
                String goodJson = GsonUtil.toJson(new Good(mySocialGood.getName(), mySocialGood.getGoodImageSmall(), mySocialGood.getStoreAbbreviation(), mySocialGood.getGoodId()));
                postEvent(new SendGoodMsgEvent(goodJson));
                mRecommendGoodPop.dismiss();
                // Closes the host activity after posting, so the event must be handled by another
                // screen.
                mContext.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        loadData(false);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        loadData(true);
    }
}
