/*
 * Lists a doctor's past department reservations ten at a time, with pull-to-refresh and load-more.
 * mPage is the shared page cursor: initViews, refresh and a click on the empty view reset it to 1.
 * loadData requests that page, replaces the adapter rows on page 1 and appends them on later
 * pages. It moves mPage forward only while fewer rows are loaded than the server's total.
 * handleData writes each record's dated half-hour range before display, and tapping any row offers
 * an arrival confirmation.
 */
package com.sq580.doctor.ui.activity.reservationquery.department;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.databinding.ActReservationQueryHistoryBinding;
import com.sq580.doctor.entity.netbody.ReservationListBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.reservation.Department;
import com.sq580.doctor.entity.sq580.reservation.DepartmentBookData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class DepartmentHistoryActivity extends BaseActivity<ActReservationQueryHistoryBinding> implements OnRefreshListener, LoadMoreHandler, View.OnClickListener, OnItemClickListener<Department>
{

    /**
     * Uses one content layout for every row. Empty and error states come from optimumRv's empty
     * view, not from placeholder rows.
     */
    public BaseDBAdapter mAdapter;

    /**
     * 1-based number of the next page to request.
     */
    public int mPage = 1;

    public final int SIZE = 10;

    /**
     * The total count from the latest successful response, used to decide whether load-more stays
     * enabled.
     */
    public int mTotal = 0;

    public LoadingDialog mLoadingDialog;

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mBinding.commonActionbar.getTitleTv().setText("科室历史预约");
        mAdapter = new BaseDBAdapter(this, R.layout.item_db_department_conent);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setAdapter(mAdapter);
        // Clicks on the empty view come back to onClick.
        mBinding.optimumRv.setEmptyOnClick(this);

        mBinding.optimumRv.setRefreshListener(this, new Sq580HeaderView(this));
        mBinding.optimumRv.setLoadMoreHandler(this, new Sq580LoadMoreView(this));
        // Starting at page 1 makes the first response replace the rows rather than append to them.
        mPage = 1;
        loadData();
    }

    @Override
    public void onClick(View v)
    {
        // Only the empty view's status text reloads; it shows the loading view and starts again
        // from page 1.
        if (v.getId() == R.id.empty_status_tv)
        {
            mBinding.optimumRv.showLoadingView();
            mPage = 1;
            loadData();
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout frame)
    {
        mPage = 1;
        loadData();
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer)
    {
        // Requests mPage as the last success left it. A failed page is never counted, so the next
        // attempt asks for the same page again.
        loadData();
    }

    private void loadData()
    {
        DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
        if (doctorInfoData != null)
        {
            Sq580Controller.INSTANCE.getDepartmentHistoryList(GsonUtil.toJson(new ReservationListBody(doctorInfoData.getSid(), mPage, SIZE)), mUUID, new GenericsCallback<DepartmentBookData>(this)
            {
                @Override
                public void onCallResponse(DepartmentBookData departmentBookData)
                {
                    // mTotal is updated on every response, including one with no rows.
                    mTotal = departmentBookData.getTotal();
                    if (ValidateUtil.isValidate(departmentBookData.getData()))
                    {
                        // Times are formatted before the rows reach the adapter, so new rows
                        // already carry their timeStr.
                        handleData(departmentBookData.getData());
                        if (mPage == 1)
                        {
                            mAdapter.update(departmentBookData.getData());
                        }
                        else
                        {
                            mAdapter.addAll(departmentBookData.getData());
                        }

                        // For example, with a total of 25, pages 1 and 2 leave 20 rows, which is
                        // below 25, so load-more stays on and mPage becomes 3. Page 3 adds 5 rows,
                        // and 25 is not below 25, so load-more is switched off.
                        if (mAdapter.getData().size() < mTotal)
                        {
                            mBinding.optimumRv.loadMoreFinish(false, true);
                            mPage++;
                        }
                        else
                        {
                            mBinding.optimumRv.loadMoreFinish(false, false);
                        }
                    }
                    else
                    {
                        // An empty page 1 shows the no-data view and clears any old rows. An empty
                        // later page only turns load-more off.
                        if (mPage == 1)
                        {
                            //无数据
                            mBinding.optimumRv.setEmptyType(2147483641L);
                            mAdapter.clear();
                        }
                        else
                        {
                            mBinding.optimumRv.loadMoreFinish(false, false);
                        }
                    }
                }

                @Override
                public void onCallError(int code, String msg, Call call, Exception e)
                {
                    //加载失败
                    if (mPage == 1)
                    {
                        mBinding.optimumRv.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                        mAdapter.clear();
                    }
                    else
                    {
                        mBinding.optimumRv.loadMoreError(-1, "");
                    }
                }
            });
        }
        else
        {
            showToast("医生信息丢失，请重新登录");
        }

    }

    /**
     * Changes each record in place. The start is shown with its date and the end with time only,
     * so a 14:00 booking reads as its date, 14:00～14:30. Records with an empty or unparsable
     * booktime are left unchanged.
     */
    public final void handleData(List<Department> data)
    {
        for (Department department : data)
        {
            if (!TextUtils.isEmpty(department.getBooktime()))
            {
                Date date = TimeUtil.strToDate(department.getBooktime());
                if (date != null)
                {
                    long mills = TimeUtil.dateToLong(date);
                    //预约时段为半小时
                    department.setTimeStr(TimeUtil.longToString(mills, "yyyy-MM-dd HH:mm") + "～" + TimeUtil.longToString(mills + 1800000L, "HH:mm"));
                }
            }
        }
    }

    private void confirm(int position)
    {
        // The cast is needed because mAdapter is declared as a raw BaseDBAdapter.
        Department department = (Department) mAdapter.getItem(position);
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
    }

    @Override
    public void onItemClick(View view, final int position, Department data)
    {
        showBaseDialog("确认到场？", "居民按预约时间到医院接受该服务", "确认到场", "取消", (dialog, action) ->
        {
            if (action == CustomDialogAction.POSITIVE)
            {
                confirm(position);
            }
            dialog.dismiss();
        });
    }

}
