/*
 * One paged list of insurance appointment orders, filtered by the type argument, with approve and
 * reject actions on swiped rows. getDataByNet loads pages into optimumRv, and on the pending tab
 * it reports the total row count. updateSignStatus sends a new status, patches the row in place
 * and posts InsuranceAppointListEvent. The other tabs reload on that event and the hosting
 * activity lowers its pending count. mHandleItemPosition links a row click to the dialog callbacks
 * that act on it later.
 */
package com.sq580.doctor.ui.activity.insurance.appoint;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daimajia.swipe.SwipeLayout;
import com.sq580.doctor.R;
import com.sq580.doctor.databinding.FraInsuranceSignBinding;
import com.sq580.doctor.databinding.ItemDbInsuranceAppointAuditBinding;
import com.sq580.doctor.entity.insurance.AppointOrder;
import com.sq580.doctor.entity.netbody.insurance.SignGetListBody;
import com.sq580.doctor.entity.netbody.insurance.UpdateStatusOrgBody;
import com.sq580.doctor.eventbus.insurance.InsuranceAppointListEvent;
import com.sq580.doctor.eventbus.insurance.InsuranceRefreshAuditEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseFragment;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.doctor.widgets.customdialog.InsuranceRejectDialog;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.base.StandardArrayResponse;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InsuranceAppointAuditFragment extends BaseFragment<FraInsuranceSignBinding>
{
    public LoadingDialog mLoadingDialog;
    public InsuranceAppointAuditAdapter mAdapter;
    public InsuranceRejectDialog mRejectDialog;
    /**
     * Adapter position of the last clicked row, read later by both dialogs; while it is still -1
     * the reject callback does nothing.
     */
    public int mHandleItemPosition = -1;
    public int mType;
    public int mPageIndex = 1;

    public static InsuranceAppointAuditFragment newInstance(int type)
    {
        Bundle args = new Bundle();
        args.putInt("appointAuditType", type);
        InsuranceAppointAuditFragment fragment = new InsuranceAppointAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view)
    {
        // Defaults to -1 when the argument is missing, the same value the last tab passes.
        mType = getArguments().getInt("appointAuditType", -1);

        mBinding.optimumRv.getPtrLayout().disableWhenHorizontalMove(true);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(mContext));

        // The dialog reports a type and a reason; only type 1 sends an update, using status -1 and
        // the typed reason.
        mRejectDialog = new InsuranceRejectDialog(mContext, (type, reason) -> {
            if (mHandleItemPosition != -1)
            {
                AppointOrder appointOrder = (AppointOrder) mAdapter.getItem(mHandleItemPosition);
                // type 1: reject confirmed
                if (type == 1)
                {
                    updateSignStatus(appointOrder, reason, -1);
                }

            }
        });

        // Each click records the row position first. Approve asks for confirmation and then sends
        // status 2 with an empty reason. Reject prepares the dialog with the order's current
        // status.
        mAdapter = new InsuranceAppointAuditAdapter((v, position, appointOrder) -> {
            mHandleItemPosition = position;
            int id = v.getId();
            if (id == R.id.allow_tv)
            {
                mContext.showBaseDialog("确认通过预约申请？",
                        (dialog, which) -> {
                            if (which == CustomDialogAction.POSITIVE)
                            {
                                updateSignStatus((AppointOrder) mAdapter.getItem(mHandleItemPosition), "", 2);
                            }
                            dialog.dismiss();
                        });
            }
            else if (id == R.id.reject_tv)
            {
                mRejectDialog.initData(appointOrder.getStatus());
                mRejectDialog.show();
            }
        }, R.layout.item_db_insurance_appoint_audit);
        // Right swipe is switched off first and back on only for status 1, so a recycled holder
        // never keeps a previous row's setting; bindView lets the swipe manager track open rows by
        // position.
        mAdapter.setDecorator((insuranceSignItemHolder, position, itemType) -> {
            ItemDbInsuranceAppointAuditBinding itemBinding = (ItemDbInsuranceAppointAuditBinding) insuranceSignItemHolder.getBinding();
            itemBinding.swipe.setRightSwipeEnabled(false);
            if (((AppointOrder) mAdapter.getItem(position)).getStatus() == 1)
            {
                itemBinding.swipe.setRightSwipeEnabled(true);
            }
            itemBinding.swipe.setShowMode(SwipeLayout.ShowMode.PullOut);
            mAdapter.getItemManger().bindView(insuranceSignItemHolder.itemView, position);
        });
        mBinding.optimumRv.setAdapter(mAdapter);
        // Pull to refresh reloads from page one; load more requests mPageIndex as the last success
        // left it.
        mBinding.optimumRv.setRefreshListener(ptrFrameLayout -> getDataByNet(true), new Sq580HeaderView(mContext));
        mBinding.optimumRv.setLoadMoreHandler(loadMoreContainer -> getDataByNet(false), new Sq580LoadMoreView(mContext));
        mBinding.optimumRv.setEmptyOnClick(v -> {
            mBinding.optimumRv.showLoadingView();
            getDataByNet(true);
        });
        // empty view type
        mBinding.optimumRv.setEmptyType(2147483646L);
        getDataByNet(true);
    }

    /**
     * Paging example: with maxPage 3, a successful page 1 moves the index to 2 and page 2 moves it
     * to 3; after page 3 it stays at 3.
     */
    private void getDataByNet(boolean isRefresh)
    {
        if (isRefresh)
        {
            mPageIndex = 1;
        }
        NetManager.INSTANCE.getSq580Service().insuranceAppointGetList(new SignGetListBody(mPageIndex, mType))
                .compose(RxNetUtil.handleStandardArrayResultOnMain())
                .compose(bindToLifecycle())
                .subscribe(new Sq580Observer<StandardArrayResponse<AppointOrder>>(this)
                {
                    @Override
                    public void onError(int errorCode, String errorMsg)
                    {
                        mBinding.optimumRv.loadFail(isRefresh, Integer.MAX_VALUE);
                    }

                    @Override
                    public void onResponse(StandardArrayResponse<AppointOrder> response)
                    {
                        if (mPageIndex < response.getMaxPage())
                        {
                            mPageIndex++;
                        }
                        mBinding.optimumRv.loadSuccess(isRefresh, response.getList(), response.getRowCount(), 2147483630L);
                        // Only the pending tab reports its row count, which the activity shows as
                        // the pending number in its tab title.
                        if (mType == 1)
                        {
                            postEvent(new InsuranceRefreshAuditEvent(response.getRowCount()));
                        }
                    }
                });
    }

    /**
     * Shows a loading dialog and then sends the new status. Success is handled in onComplete, not
     * onResponse: it sets status -1 or 2 on the local item, closes the swiped row and rebinds it
     * so the decorator reapplies the swipe setting.
     */
    public final void updateSignStatus(AppointOrder appointOrder, String refuseReason, int status)
    {
        mLoadingDialog = LoadingDialog.newInstance(mContext, "加载中……", false);
        mLoadingDialog.show();
        NetManager.INSTANCE.getSq580Service().insuranceAppointUpdateStatus(new UpdateStatusOrgBody(appointOrder.getId(), refuseReason, status))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<Void>(this)
                {
                    @Override
                    public void onComplete()
                    {
                        mLoadingDialog.dismiss();
                        if (status == -1)
                        {
                            appointOrder.setStatus(-1);
                            postEvent(new InsuranceAppointListEvent(mType));
                        }
                        else if (status == 2)
                        {
                            appointOrder.setStatus(2);
                            postEvent(new InsuranceAppointListEvent(mType));
                        }
                        mAdapter.getItemManger().closeItem(mHandleItemPosition);
                        mAdapter.notifyItemChanged(mHandleItemPosition);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg)
                    {
                        mLoadingDialog.dismiss();
                        showToast(errorMsg);
                    }

                    @Override
                    public void onResponse(Void response)
                    {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInsuranceAppointListEvent(InsuranceAppointListEvent event)
    {
        // The tab that posted the event keeps its patched row instead of reloading; every other
        // tab that receives it refetches from page one.
        if (event.getInsuranceAppointType() != mType)
        {
            getDataByNet(true);
        }
    }
}
