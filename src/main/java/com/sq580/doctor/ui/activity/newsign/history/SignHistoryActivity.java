/*
 * Shows the doctor's signed-resident list with pull-to-refresh and paging, fetching pages through
 * Sq580Controller.querySignedListData and handing them to SignHistoryAdapter. loadData handles
 * first load, refresh, load-more and event-driven reloads, and mSkip holds the paging offset
 * carried between requests. getDefaultHeadMenu builds each list handed to the adapter: a blank
 * header row first for team leaders, then a loading, network-error or empty status row when one is
 * needed. It also sets the adapter's footer type as it does so. EventBus handlers for pass, reject
 * and relieve events either reload the list or patch one row in place.
 */
package com.sq580.doctor.ui.activity.newsign.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.entity.netbody.SignHistoryBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.newsign.SignHistory;
import com.sq580.doctor.entity.sq580.newsign.SignHistoryData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.sign.PassSignEvent;
import com.sq580.doctor.eventbus.sign.RejectSignEvent;
import com.sq580.doctor.eventbus.sign.RelieveSignEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.activity.newsign.audit.SignAuditActivity;
import com.sq580.doctor.ui.activity.residentdetails.ResidentDetailsActivity;
import com.sq580.doctor.ui.activity.search.SearchActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.base.BaseRvHelperHeadActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc    : 新的签约
 */

public class SignHistoryActivity extends BaseRvHelperHeadActivity implements View.OnClickListener, OnRefreshListener,
        LoadMoreHandler {

    public SignHistoryAdapter mAdapter;

    /**
     * Shared placeholder rows for the loading, network-error and empty states; the adapter picks
     * their look from its footer type, not from what these objects hold.
     */
    public SignHistory mLoadingSignHistory;
    public SignHistory mNetErrorSignHistory;
    public SignHistory mEmptySignHistory;
    /**
     * Set once in initViews and passed to the adapter constructor, where it decides whether
     * position 0 is the audit header.
     */
    public boolean isTeamLeader = false;

    /**
     * Offset sent with the next request. It is reset to 0 on refresh and advanced by 20 after a
     * page that leaves rows still to fetch, so mSkip == 0 in the callbacks marks a first-page
     * response.
     */
    public int mSkip = 0;
    public int mTotal = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_new_sign;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public String title() {
        return "新的签约";
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViewById(R.id.search_ll).setOnClickListener(v -> SearchActivity.newInstance(SignHistoryActivity.this,
                2, false));
        //是否是队长
        DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
        if (doctorInfoData != null && ValidateUtil.isValidate(doctorInfoData.getTeam())) {
            // Only the first team entry is checked: the doctor counts as leader when its rcode
            // equals "ttitle0".
            isTeamLeader = doctorInfoData.getTeam().get(0).getRcode().equals("ttitle0");
        }
        // The adapter must exist before loadData runs, since loadData and its callbacks call into
        // it. isTeamLeader must be known first because the adapter keeps the value it was built
        // with.
        mAdapter = new SignHistoryAdapter(new BaseActivity.ItemClickIml(SignHistoryActivity.this), isTeamLeader, false);
        mAdapter.setOnClickListener(SignHistoryActivity.this);
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));
        mOptimumRecyclerView.setAdapter(mAdapter);
        // Taps on the empty or error status view come back to onClick here, the same as through
        // the adapter listener set above.
        mOptimumRecyclerView.setEmptyOnClick(SignHistoryActivity.this);
        setOnRefreshListener(SignHistoryActivity.this);
        setLoadmorehandler(SignHistoryActivity.this);
        mLoadingSignHistory = new SignHistory();
        mNetErrorSignHistory = new SignHistory();
        mEmptySignHistory = new SignHistory();

        //第一次加载数据
        loadData(true);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        loadData(true);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        loadData(false);
    }

    private void loadData(final boolean isRefresh) {
        if (isRefresh) {
            mSkip = 0;
        }
        //重置首次加载失败状态
        mAdapter.setFirstLoadError(false);
        // The body carries an empty first argument and the current offset.
        String json = GsonUtil.toJson(new SignHistoryBody("", mSkip));
        // mUUID goes with the request and is the same id the event handlers below compare against.
        Sq580Controller.INSTANCE.querySignedListData(json, mUUID, new GenericsCallback<SignHistoryData>(this) {
            @Override
            public void onCallResponse(SignHistoryData response) {
                mTotal = response.getTotal();
                mAdapter.setAuditNum(response.getApplynum());

                List<SignHistory> data = response.getData();
                if (ValidateUtil.isValidate(data)) {
                    if (mSkip == 0) {
                        // A first page replaces everything and rebuilds the header row; footer
                        // type -1 clears any earlier status row so the rows render as normal
                        // items.
                        mAdapter.update(getDefaultHeadMenu(true, -1, data));
                    } else {
                        // Later pages append without a header row.
                        mAdapter.addAll(getDefaultHeadMenu(false, -1, data));
                    }
                    // The size includes the leader header row, so that row is left out when
                    // comparing against the total.
                    if (mAdapter.getData().size() - (mAdapter.isTeamLead() ? 1 : 0) >= mTotal) {
                        // Example: mTotal 45 for a leader. The first page gives 21 rows, and 21 -
                        // 1 = 20 < 45, so mSkip becomes 20 and load-more stays on. After the third
                        // page the count is 45 >= 45, which ends paging.
                        mOptimumRecyclerView.loadMoreFinish(false, false);
                    } else {
                        mSkip += 20;
                        mOptimumRecyclerView.loadMoreFinish(false, true);
                    }
                } else {
                    if (mSkip == 0) {
                        // An empty first page shows the empty-state row; isFirstLoadError makes
                        // the adapter count only the raw list.
                        mAdapter.setFirstLoadError(true);
                        mAdapter.update(getDefaultHeadMenu(5));
                    } else {
                        // An empty later page only stops paging and keeps the rows already shown.
                        mOptimumRecyclerView.loadMoreFinish(false, false);
                    }
                }
            }

            @Override
            public void onCallError(int localErr, String msg, Call call, Exception e) {
                // A failed first load shows the network-error row, whose retry tap reaches
                // onClick; a failed later page reports through the load-more footer instead.
                if (mSkip == 0) {
                    mAdapter.setFirstLoadError(true);
                    mAdapter.update(getDefaultHeadMenu(4));
                } else {
                    mOptimumRecyclerView.loadMoreError(-1, "");
                }
            }

            @Override
            public void onAfter() {
                // Runs after both success and error, ending any pull-to-refresh animation.
                mOptimumRecyclerView.getPtrLayout().refreshComplete();
            }
        });
    }

    public final List getDefaultHeadMenu(int status) {
        // Status-only list with no data rows, plus the header row for leaders.
        return getDefaultHeadMenu(true, status, null);
    }

    /**
     * Order is: the blank header row (first page and leaders only), then at most one status row,
     * then the data. Storing footerType on the adapter is a side effect that changes how existing
     * rows are typed. Example: leader, first page, footerType 5, no data gives [header, empty
     * row].
     */
    public final List getDefaultHeadMenu(boolean isFirst, int footerType, final List tempData) {
        List datas = new ArrayList<>();
        if (isFirst && isTeamLeader) {
            SignHistory signHistory = new SignHistory();
            datas.add(signHistory);
        }
        mAdapter.setFooterType(footerType);
        // 3 加载中, 4 网络错误, 5 空数据
        switch (footerType) {
            case 5:
                datas.add(mEmptySignHistory);
                break;
            case 4:
                datas.add(mNetErrorSignHistory);
                break;
            case 3:
                datas.add(mLoadingSignHistory);
                break;
        }
        if (ValidateUtil.isValidate(tempData)) {
            datas.addAll(tempData);
        }
        return datas;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty_status_tv) {
            // autoRefresh drives the pull-to-refresh layout, which calls onRefresh and so reloads
            // from offset 0.
            mOptimumRecyclerView.getPtrLayout().autoRefresh();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        SignHistory signHistory = mAdapter.getItem(position);
        if (view.getId() == R.id.new_sign_ll) {
            // For leaders position 0 is the audit header, so that tap opens SignAuditActivity; any
            // other row opens that resident's details.
            if (mAdapter.isTeamLead() && position == 0) {
                readyGo(SignAuditActivity.class);
            } else {
                ResidentDetailsActivity.newInstance(SignHistoryActivity.this, signHistory.getUserUid());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rejectSign(RejectSignEvent rejectSignEvent) {
        // Events carrying this screen's own mUUID are ignored; events from anywhere else trigger a
        // reload from the first page.
        if (!mUUID.equals(rejectSignEvent.getUUID())) {
            loadData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void passSign(PassSignEvent passSignEvent) {
        if (!mUUID.equals(passSignEvent.getUUID())) {
            loadData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void relieveSign(RelieveSignEvent relieveSignEvent) {
        if (!mUUID.equals(relieveSignEvent.getUUID())) {
            int needSearchPosition = -1;
            List<SignHistory> data = mAdapter.getData();
            SignHistory signOnlineResident = null;
            // The scan keeps the last row whose uid matches the event's user id; rows with an
            // empty uid never match.
            for (int i = 0; i < data.size(); i++) {
                SignHistory signHistory = data.get(i);
                final String userUid = signHistory.getUserUid();
                if (!TextUtils.isEmpty(userUid)) {
                    if (userUid.equals(relieveSignEvent.getUserId())) {
                        signOnlineResident = data.get(i);
                        needSearchPosition = i;
                    }
                }
            }
            if (needSearchPosition != -1) {
                // The matched row is patched in place: status 0 makes the adapter show it as
                // relieved, with this timestamp, and no reload is needed.
                signOnlineResident.setStatus(0);
                signOnlineResident.setUnsignedtime(TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
                mAdapter.notifyItemChanged(needSearchPosition);
            } else {
                // 列表中没有该居民时重新加载
                loadData(true);
            }
        }
    }
}
