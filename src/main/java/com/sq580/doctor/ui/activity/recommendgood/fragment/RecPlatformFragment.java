package com.sq580.doctor.ui.activity.recommendgood.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.ShopController;
import com.sq580.doctor.entity.netbody.RecGoodBody;
import com.sq580.doctor.entity.sq580.Good;
import com.sq580.doctor.entity.sq580.shop.RecommendGood;
import com.sq580.doctor.entity.sq580.shop.RecommendGoodData;
import com.sq580.doctor.eventbus.SendGoodMsgEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.activity.recommendgood.adapter.RecGoodAdapter;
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

/**
 * Lint is suppressed because the fragment takes constructor arguments; they are kept in its
 * arguments too, so a system re-creation through the no-arg constructor reads them back.
 */
@SuppressLint("ValidFragment")
public class RecPlatformFragment extends BaseRvHelperFragment implements View.OnClickListener, OnRefreshListener, LoadMoreHandler {

    public int mTotal = 0;
    public int mPage;
    public List<RecommendGood> mRecGoodList;
    public RecGoodAdapter mAdapter;
    public RecommendGoodPop mRecommendGoodPop;

    public String userName;
    public boolean isShow;

    /**
     * isShow decides whether the first page loads as soon as the views exist; with false nothing
     * is fetched until a refresh or load-more.
     */
    public RecPlatformFragment(String userName, boolean isShow) {
        Bundle bundle = new Bundle();
        bundle.putString("userName", userName);
        bundle.putBoolean("isShow", isShow);
        setArguments(bundle);
    }

    public RecPlatformFragment() {
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(AppContext.getInstance());
    }

    @Override
    public void initViews(View view) {
        userName = getArguments().getString("userName");
        isShow = getArguments().getBoolean("isShow");
        mAdapter = new RecGoodAdapter(new ItemClickIml(this));
        mOptimumRecyclerView.setEmptyOnClick(this);
        mOptimumRecyclerView.setAdapter(mAdapter);
        setOnRefreshListener(this);
        setLoadmorehandler(this);
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(mContext, false));

        mRecommendGoodPop = new RecommendGoodPop(mContext, new ItemClickIml(this));
        if (isShow) {
            loadData(true);
        }
    }

    /**
     * isRef true resets to page 1 and replaces the list; false requests the current mPage and
     * appends. mPage only advances after a page is shown while fewer items than mTotal are held.
     */
    private void loadData(boolean isRef) {
        if (isRef) {
            mPage = 1;
        }
        ShopController.INSTANCE.getPlatformGood(GsonUtil.toJson(new RecGoodBody(String.valueOf(mPage))), mUUID, new GenericsCallback<RecommendGoodData>(this) {
            @Override
            public void onCallResponse(RecommendGoodData response) {
                mRecGoodList = response.getData().getGoodList();
                mTotal = response.getTotal();
                if (ValidateUtil.isValidate(mRecGoodList)) {
                    if (isRef) {
                        mAdapter.update(mRecGoodList);
                    } else {
                        mAdapter.addAll(mRecGoodList);
                    }
                    // More pages remain while the adapter holds fewer items than the server total,
                    // e.g. 10 shown of 25 keeps load-more on and moves mPage to 2.
                    if (mAdapter.getData().size() < mTotal) {
                        mOptimumRecyclerView.loadMoreFinish(false, true);
                        mPage++;
                    } else {
                        mOptimumRecyclerView.loadMoreFinish(false, false);
                    }
                } else {
                    // empty-data state
                    mOptimumRecyclerView.setEmptyType(2147483638L);
                    // An empty page replaces everything already shown, even during load-more,
                    // because the list is cleared here whatever isRef was.
                    mAdapter.clear();
                }
            }

            @Override
            public void onCallError(int code, String error, Call call, Exception e) {
                // Only a failure on page 1 switches to the full-screen error view; later pages
                // keep what is shown and report the error in the load-more footer.
                if (mPage == 1) {
                    // load-error state
                    mOptimumRecyclerView.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                    mAdapter.clear();
                } else {
                    mOptimumRecyclerView.loadMoreError(-1, "");
                }
            }
        });
    }

    @Override
    public void onItemClick(View v, int position) {
        switch (v.getId()) {
            case R.id.good_rl:
                RecommendGood recommendGood = mAdapter.getItem(position);
                // The position is stored in the popup so that send_tv can find the same item after
                // the popup closes.
                mRecommendGoodPop.setGoodContent(userName, recommendGood.getName(), recommendGood.getStoreName(), position);
                mRecommendGoodPop.showPopupWindow();
                break;
            case R.id.cancel_tv:
                mRecommendGoodPop.dismiss();
                break;
            case R.id.send_tv:
                recommendGood = mAdapter.getItem(mRecommendGoodPop.getPosition());
                Good good = new Good(
                        recommendGood.getName(),
                        recommendGood.getGoodImageSmall(),
                        recommendGood.getStoreAbbreviation(),
                        recommendGood.getGoodId());
                String goodJson = GsonUtil.toJson(good);
                postEvent(new SendGoodMsgEvent(goodJson));
                mRecommendGoodPop.dismiss();
                // Sending a good closes the host screen right after the event is posted, so the
                // receiver must handle SendGoodMsgEvent without this screen.
                mContext.finish();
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_status_tv:
                mOptimumRecyclerView.showLoadingView();
                // only retry after a load error
                if (mOptimumRecyclerView.getEmptyType() == OptimumRecyclerView.EMPTY_TYPE_NET_ERROR) {
                    // isRef is false here, so the request uses the current mPage, which is still 1
                    // after a first-page failure.
                    loadData(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_reservation_dep;
    }

}
