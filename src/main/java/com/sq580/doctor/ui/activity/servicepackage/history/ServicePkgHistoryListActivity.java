/*
 * Shows a doctor's paged history of service-package records, with a dropdown filter panel, and
 * fetches each page from the Sq580 service. Two request bodies are kept: mBody holds the filter
 * that is actually sent, and mTempBody holds edits made in the panel. Opening the panel copies
 * mBody into mTempBody, and confirming copies it back and reloads from page 1. After each
 * successful page, the adapter's data is handed to the month decoration so its positions match the
 * adapter's. A summary header row is prepended on refreshes, and an AddServiceRecordEvent triggers
 * a full reload.
 */
package com.sq580.doctor.ui.activity.servicepackage.history;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActServicePkgHistoryListBinding;
import com.sq580.doctor.databinding.LayoutOpRvBinding;
import com.sq580.doctor.databinding.LayoutServiceRecordScreenBinding;
import com.sq580.doctor.entity.netbody.BaseBody;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.GetServicePkgHistoryBody;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePkgHistory;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.servicepackage.AbnormalServiceRecordEvent;
import com.sq580.doctor.eventbus.servicepackage.AddServiceRecordEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.servicepackage.ServiceRecordAbnormalActivity;
import com.sq580.doctor.ui.activity.servicepackage.ServiceRecordDetailActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.dropdownmenu.interfaces.MenuClickListener;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.timepickerview.TimePickerDialog;
import com.sq580.lib.frame.wigets.timepickerview.data.Type;
import com.sq580.lib.frame.wigets.timepickerview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：服务包履约车
 */
public class ServicePkgHistoryListActivity extends BaseActivity<ActServicePkgHistoryListBinding> implements OnItemClickListener<ServiceItemDetail>, View.OnClickListener, LoadMoreHandler, OnDateSetListener {
    /**
     * Only passed to the decoration's constructor; the decoration switches to the adapter's data
     * list after each load.
     */
    public List mHistoryLists = new ArrayList();
    /**
     * Summary row reused on every refresh: its average score and total are overwritten and it is
     * inserted at index 0 of the first page, which is why adapter position 0 uses the head layout.
     */
    public ServiceItemDetail mHeadServicePackage = new ServiceItemDetail(1);
    //下拉菜单的布局文件
    public LayoutOpRvBinding mRvBinding;
    public LayoutServiceRecordScreenBinding mScreenBinding;
    public ServicePkgHistoryListDecoration mDecoration;
    //判断条件
    public GetServicePkgHistoryBody mBody, mTempBody;
    public BaseMixtureDBAdapter mAdapter;
    public String[] mHeaders = {"筛选"};
    public List mPopupViews = new ArrayList();
    /**
     * Next page to request: reset to 1 on refresh and incremented only after a successful
     * response, so a failed load-more retries the same page.
     */
    public int mPage;
    //筛选的界面，开始时间和结束时间
    public TimePickerDialog mTimePickerDialog;
    /**
     * Set by whichever time button opened the picker, so onDateSet knows whether the chosen time
     * is the start or the end.
     */
    public boolean mIsSelectEndTime;
    public View mTabView;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The menu, adapter, decoration and both request bodies must exist before the first
        // request, because the response callback uses mBody, mAdapter and mDecoration.
        initMenuView();
        getServiceListByNet(true);
        // The server-side new-record status is reset only when the cached doctor info reports a
        // new record.
        if (TempBean.INSTANCE.getDoctorInfoData() != null && TempBean.INSTANCE.getDoctorInfoData().isHasNewRecord()) {
            resetServiceStatus();
        }
    }

    private void initMenuView() {
        mBody = new GetServicePkgHistoryBody();
        mTempBody = new GetServicePkgHistoryBody();
        View screenView = getLayoutInflater().inflate(R.layout.layout_service_record_screen, null);
        mScreenBinding = LayoutServiceRecordScreenBinding.bind(screenView);
        mPopupViews.add(screenView);
        mScreenBinding.setBody(mTempBody);
        mScreenBinding.setAct(this);

        mRvBinding = LayoutOpRvBinding.bind(getLayoutInflater().inflate(R.layout.layout_op_rv, null));
        mDecoration = new ServicePkgHistoryListDecoration(this, mHistoryLists);
        mRvBinding.optimumRv.addItemDecoration(mDecoration);
        mRvBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mRvBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // View type 0 maps to the record row layout and type 1 to the summary head layout.
        SparseIntArray intArray = new SparseIntArray();
        intArray.put(0, R.layout.item_db_service_pkg_history_list);
        intArray.put(1, R.layout.item_db_service_pkg_history_head);

        mAdapter = new BaseMixtureDBAdapter(this, intArray) {
            @Override
            public int getItemViewType(int position) {
                // Integer.MAX_VALUE is passed back unchanged so the base adapter's special rows
                // (the footer, row 0 while no rows are held) keep their own view type.
                if (super.getItemViewType(position) == Integer.MAX_VALUE) {
                    return Integer.MAX_VALUE;
                }
                // Every non-special row other than position 0 is a record; position 0 holds the
                // summary row because refreshes insert it first.
                return position == 0 ? 1 : 0;
            }
        };
        mRvBinding.optimumRv.setAdapter(mAdapter);
        mRvBinding.optimumRv.setEmptyOnClick(this);
        mRvBinding.optimumRv.setLoadMoreHandler(this, new Sq580LoadMoreView(this));
        //拉下菜单的view
        mBinding.topDropDownMenu.getTabMenuView().setVisibility(View.GONE);
        // The single filter tab is anchored to the action bar's right text view, with the list as
        // the menu's content.
        mBinding.topDropDownMenu.setDropDownMenu(mBinding.commonActionbar.getRightTv(), Arrays.asList(mHeaders), mPopupViews, mRvBinding.getRoot(), new MenuClickListener() {
            @Override
            public void onMenuClick(View tabView, int position) {
                mTabView = tabView;
                // Reopening the panel first copies the applied filter into the edited copy, so
                // unconfirmed changes from an earlier opening are discarded.
                setBodyData(mTempBody, mBody);
                mBinding.topDropDownMenu.switchMenu(mTabView);
            }

            @Override
            public void onClick(View view) {

            }
        });

        //初始化弹出自定义时间选择器
        mTimePickerDialog = new TimePickerDialog.Builder()
                .setType(Type.ALL)
                .setThemeColor(ContextCompat.getColor(this, R.color.default_theme_color))
                .setTitleStringId("选择日期")
                .setCallBack(this)
                .build();
    }

    /***
     * 重置服务包的状态
     */
    public final void resetServiceStatus() {
        // On completion the local new-record flag is cleared and an AbnormalServiceRecordEvent is
        // posted; onError is empty, so a failure leaves the flag set and posts nothing.
        NetManager.INSTANCE.getSq580Service().reSetRecordStatus(new BaseBody())
                .compose(this.<Void>transformerOnMain())
                .subscribe(new Sq580Observer<Void>(this) {
                    @Override
                    public void onResponse(Void response) {
                    }

                    @Override
                    public void onComplete() {
                        if (TempBean.INSTANCE.getDoctorInfoData() != null) {
                            TempBean.INSTANCE.getDoctorInfoData().setHasNewRecord(false);
                        }
                        ServicePkgHistoryListActivity.this.postEvent(new AbnormalServiceRecordEvent());
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /***
     * 获取列表
     */
    public final void getServiceListByNet(final boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        // The page number is written into the shared body right before sending; e.g. a refresh
        // sends page 1 and leaves mPage at 2, so the next load-more asks for page 2.
        mBody.setPageNum(mPage);
        NetManager.INSTANCE.getSq580Service().getServicePkgHistory(mBody)
                .compose(this.<ServicePkgHistory>transformerOnMain())
                .subscribe(new Sq580Observer<ServicePkgHistory>(this) {
                    @Override
                    public void onResponse(ServicePkgHistory response) {
                        List list = null;
                        // If the response has no list, list stays null and no summary row is
                        // added, even on a refresh.
                        if (ValidateUtil.isValidate(response.getServicePkgHistoryLists()) && ValidateUtil.isValidate(response.getServicePkgHistoryLists().getList())) {
                            list = response.getServicePkgHistoryLists().getList();
                            // The header is added only on refresh, so it appears once at the top
                            // rather than on each appended page.
                            if (isRefresh) {
                                mHeadServicePackage.setAvgScore(response.getAvgScore());
                                mHeadServicePackage.setTotal(response.getTotal());
                                list.add(0, mHeadServicePackage);
                            }
                        }
                        mRvBinding.optimumRv.loadPageSuccess(isRefresh,
                                list,
                                response.getServicePkgHistoryLists().getPageNum(),
                                response.getServicePkgHistoryLists().getMaxPage(), 2147483633);
                        // The decoration must read the adapter's combined list, summary row
                        // included, so its positions line up with the adapter's.
                        mDecoration.setServiceItemDetailList(mAdapter.getData());
                        mAdapter.notifyDataSetChanged();
                        // mPage advances even when the returned list was empty.
                        mPage++;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mRvBinding.optimumRv.loadFail(isRefresh, Integer.MAX_VALUE);
                    }
                });
    }

    /***
     * 将数据进行备份
     *
     * @param to   进行存储的地方
     * @param from 来源
     */
    public final void setBodyData(GetServicePkgHistoryBody to, GetServicePkgHistoryBody from) {
        // Copies only the four filter fields; the page number is left alone, since
        // getServiceListByNet sets it itself.
        to.setEvaluateStatus(from.getEvaluateStatus());
        to.setServiceStatus(from.getServiceStatus());
        to.setStartTime(from.getStartTime());
        to.setEndTime(from.getEndTime());
    }

    @Override
    public void onItemClick(View view, int position, ServiceItemDetail serviceItemDetail) {
        // Status 1 matches the abnormal filter value set by screen_abnormal_tv, so abnormal
        // records open the abnormal screen and all others open the detail screen.
        if (serviceItemDetail.getServiceStatus() == 1) {
            ServiceRecordAbnormalActivity.newInstance(this, serviceItemDetail);
        } else {
            ServiceRecordDetailActivity.newInstance(this, serviceItemDetail);
        }

    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Load-more uses the current mPage without resetting it.
        getServiceListByNet(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //加载失败后进行点击操作
            case R.id.empty_status_tv:
                mRvBinding.optimumRv.showLoadingView();
                getServiceListByNet(true);
                break;
            //筛选里的选择按钮操作
            case R.id.screen_confirm_all_tv:
                // Filter buttons only edit mTempBody, and nothing is requested until
                // screen_complete_tv; a null status or evaluate value leaves that filter unset.
                mTempBody.setServiceStatus(null);
                break;
            case R.id.screen_unconfirmed_tv:
                mTempBody.setServiceStatus("0");
                break;
            case R.id.screen_confirmed_tv:
                mTempBody.setServiceStatus("2");
                break;
            case R.id.screen_abnormal_tv:
                mTempBody.setServiceStatus("1");
                break;
            case R.id.screen_evaluate_all_tv:
                mTempBody.setEvaluateStatus(null);
                break;
            case R.id.screen_have_evaluate_tv:
                mTempBody.setEvaluateStatus("1");
                break;
            case R.id.screen_no_evaluate_tv:
                mTempBody.setEvaluateStatus("0");
                break;
            //时间筛选操作
            case R.id.screen_start_time_tv:
                mIsSelectEndTime = false;
                mTimePickerDialog.show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.screen_end_time_tv:
                mIsSelectEndTime = true;
                mTimePickerDialog.show(getSupportFragmentManager(), "year_month_day");
                break;
            // Reset clears the edited copy only; the applied filter in mBody stays until the panel
            // is confirmed.
            case R.id.screen_reset_utv:
                mTempBody.setEvaluateStatus(null);
                mTempBody.setServiceStatus(null);
                mTempBody.setStartTime(null);
                mTempBody.setEndTime(null);
                break;
            //点击完成后开始进行筛选操作
            case R.id.screen_complete_tv:
                // Start and end must be chosen together: these two checks return early when only
                // one of them is set.
                if (mTempBody.getEndTime() != null && mTempBody.getStartTime() == null) {
                    showToast(getResources().getString(R.string.service_screen_select_start_time));
                    return;
                }
                if (mTempBody.getStartTime() != null && mTempBody.getEndTime() == null) {
                    showToast(getResources().getString(R.string.service_screen_select_end_time));
                    return;
                }
                // After the two checks above, the times are either both null or both set, so the
                // ordering check only compares when both exist; e.g. a start later than the end
                // shows an error and keeps the panel open.
                if (mTempBody.getStartTime() != null && mTempBody.getStartTime() != null && mTempBody.getStartTime() > mTempBody.getEndTime()) {
                    showToast(getResources().getString(R.string.service_screen_time_error));
                    return;
                }
                // The filter is applied only after validation, and then the list reloads from page
                // 1 with it.
                setBodyData(mBody, mTempBody);
                mBinding.topDropDownMenu.closeMenu();
                mRvBinding.optimumRv.showLoadingView();
                getServiceListByNet(true);
                break;
        }
    }

    //日期选择器选择后进行的操作
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picker's millisecond value goes into the edited copy and takes effect only after
        // confirming.
        if (mIsSelectEndTime) {
            mTempBody.setEndTime(millseconds);
        } else {
            mTempBody.setStartTime(millseconds);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addServiceRecordEvent(AddServiceRecordEvent event) {
        mRvBinding.optimumRv.showLoadingView();
        // New records reload with isRefresh true, so the request restarts at page 1.
        getServiceListByNet(true);
    }
}
