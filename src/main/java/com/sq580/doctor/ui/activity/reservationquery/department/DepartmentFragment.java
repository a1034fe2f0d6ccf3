/*
 * Shows the department reservations waiting for arrival confirmation in a pull-to-refresh list,
 * and every list it hands the adapter starts with the shared history row. initViews sets up the
 * list and starts the first load. loadData fetches up to 1000 records for the doctor cached in
 * TempBean, turns each booking time into a half-hour range and replaces the adapter contents.
 * addHead supplies placeholder rows for the loading, empty and failure states. onItemClick routes
 * a row's confirm control through a dialog to confirm, and its history control to
 * DepartmentHistoryActivity.
 */
package com.sq580.doctor.ui.activity.reservationquery.department;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.databinding.FraDepartmentBinding;
import com.sq580.doctor.entity.netbody.ReservationListBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.reservation.Department;
import com.sq580.doctor.entity.sq580.reservation.DepartmentBookData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.activity.reservationquery.adapter.DepartmentDbAdapter;
import com.sq580.doctor.ui.base.BaseFragment;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * 科室预约确认
 */
public class DepartmentFragment extends BaseFragment<FraDepartmentBinding> implements View.OnClickListener, OnRefreshListener, OnItemClickListener<Department>
{

    /**
     * Built in initViews, so loadData, confirm and onItemClick all depend on initViews having run
     * first.
     */
    public DepartmentDbAdapter mAdapter;
    //历史预约
    public Department mHistoryDepartment = new Department(1);

    //加载中
    public Department mLoadingDepartment = new Department(2);

    //为空
    public Department mEmptyDepartment = new Department(4);

    //加载失败
    public Department mFailDepartment = new Department(3);

    //布局id
    public SparseIntArray mSparseIntArray;

    /**
     * Replaced with a new instance on every confirm call.
     */
    public LoadingDialog mLoadingDialog;

    @Override
    public void initViews(View rootView)
    {
        // Keys are the numbers the placeholder Department rows are built with, plus key 0 for the
        // content layout, and each maps to the layout for that row kind. The map must be filled
        // before it is passed to the adapter below.
        mSparseIntArray = new SparseIntArray();
        mSparseIntArray.put(0, R.layout.item_db_department_conent);
        mSparseIntArray.put(1, R.layout.item_db_department_history);
        mSparseIntArray.put(2, R.layout.item_db_default_loading);
        mSparseIntArray.put(4, R.layout.item_db_default_empty);
        mSparseIntArray.put(3, R.layout.item_db_default_net_error);

        mAdapter = new DepartmentDbAdapter(this, this, mSparseIntArray);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Pulling down calls onRefresh on this fragment.
        mBinding.optimumRv.setRefreshListener(this, new Sq580HeaderView(mContext));
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.optimumRv.setAdapter(mAdapter);

        // The first load is a full reload, so the loading placeholder is shown at once under the
        // history row.
        loadData(true);
    }

    /**
     * Returns a new list that starts with the history row and then adds the placeholder for type:
     * 4 adds the empty row, 2 the loading row and 3 the failure row. Any other type, such as the 1
     * passed on success, returns only the history row, so real records can follow it. The
     * placeholder objects are shared fields, so the same instances appear in every list built
     * here.
     */
    public final List addHead(int type)
    {
        List<Department> list = new ArrayList<>();
        list.add(mHistoryDepartment);
        switch (type)
        {
            case 4:
                list.add(mEmptyDepartment);
                break;
            case 2:
                list.add(mLoadingDepartment);
                break;
            case 3:
                list.add(mFailDepartment);
                break;
            default:
                break;
        }
        return list;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame)
    {
        // Pull-to-refresh passes false, so the current rows stay visible while the request runs.
        loadData(false);
    }

    @Override
    public void onClick(View v)
    {
        // A click on this fragment does a full reload and shows the loading placeholder first.
        loadData(true);
    }

    /**
     * position is an adapter index from onItemClick, so it counts the history row at index 0.
     */
    public final void confirm(final int position)
    {
        Department department = mAdapter.getItem(position);
        mLoadingDialog = LoadingDialog.newInstance(mContext, "加载中...", false);
    }

    /**
     * isRefresh true means a full reload: the list is first replaced by the loading placeholder,
     * and a failure shows the failure placeholder. false keeps the current rows and reports a
     * failure with a toast instead.
     */
    private void loadData(final boolean isRefresh)
    {
        if (isRefresh)
        {
            mAdapter.update(addHead(2));
        }
        // If no doctor info is cached, no request is sent and the list is left as it is, so a full
        // reload stays on the loading placeholder.
        DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
        if (doctorInfoData != null)
        {
            // Asks for page 1 with a size of 1000 in a single call, and this screen has no
            // load-more paging.
            Sq580Controller.INSTANCE
                    .getDepartmentConfirmList(GsonUtil.toJson(new ReservationListBody(doctorInfoData.getSid(), 1, 1000)), mUUID, new GenericsCallback<DepartmentBookData>(this)
                    {
                        @Override
                        public void onCallResponse(DepartmentBookData data)
                        {
                            List<Department> list = data.getData();

                            if (ValidateUtil.isValidate(list))
                            {
                                for (Department department : list)
                                {
                                    if (!TextUtils.isEmpty(department.getBooktime()))
                                    {
                                        Date date = TimeUtil.strToDate(department.getBooktime());
                                        if (date != null)
                                        {
                                            // 1800000 ms is 30 minutes, so a booking parsed as
                                            // 14:00 gets the text 14:00～14:30. Records with an
                                            // empty or unparsable booktime keep their existing
                                            // timeStr.
                                            long mills = TimeUtil.dateToLong(date);
                                            //预约时段为半小时
                                            department.setTimeStr(TimeUtil.longToString(mills, "HH:mm") + "～" + TimeUtil.longToString(mills + 1800000L, "HH:mm"));
                                        }
                                    }
                                }
                                // The history row is inserted at index 0 of the server's own list,
                                // ahead of the records.
                                list.addAll(0, addHead(1));
                            }
                            else
                            {
                                // A null or empty result becomes the history row followed by the
                                // empty placeholder.
                                list = addHead(4);
                            }
                            mAdapter.update(list);
                        }

                        @Override
                        public void onCallError(int code, String msg, Call call, Exception e)
                        {
                            if (isRefresh)
                            {
                                mAdapter.update(addHead(3));
                            }
                            else
                            {
                                showToast(msg);
                                // Keeps the rows already shown and only asks the list to redraw.
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onAfter()
                        {
                            // refreshComplete runs only on the pull-to-refresh path, which sets
                            // isRefresh to false.
                            if (!isRefresh)
                            {
                                mBinding.optimumRv.refreshComplete();
                            }
                        }
                    });
        }
        else
        {
            showToast("医生信息丢失，请重新登录");
        }
    }

    @Override
    public void onItemClick(View view, final int position, Department data)
    {
        // Only the confirm and history controls do anything. For confirm, the dialog is dismissed
        // after any action, and confirm runs only on the positive one.
        switch (view.getId())
        {
            case R.id.confirm_tv:
                mContext.showBaseDialog("确认到场？", "居民按预约时间到医院接受该服务", "确认到场", "取消", (dialog, action) ->
                {
                    if (action == CustomDialogAction.POSITIVE)
                    {
                        confirm(position);
                    }
                    dialog.dismiss();
                });
                break;
            case R.id.history_tv:
                readyGo(DepartmentHistoryActivity.class);
                break;
            default:
                break;
        }
    }

}
