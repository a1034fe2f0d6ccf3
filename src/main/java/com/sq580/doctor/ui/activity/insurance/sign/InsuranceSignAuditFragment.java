/*
 * Shows one page type of insurance sign orders in a paged, swipeable list, and lets the doctor
 * approve, reject or expire an order from the row's swipe actions. initViews sets up two paths.
 * The first is the list: getDataByNet fills it from the server, with page 1 on refresh and later
 * pages on load-more. The second is the actions: a swipe-button tap stores the row position in
 * mHandleItemPosition and opens a confirm or reject dialog, whose answer is sent through
 * updateSignStatus. After a successful update the row is changed in place, and an
 * InsuranceSignListEvent makes the other page types reload.
 */
package com.sq580.doctor.ui.activity.insurance.sign;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daimajia.swipe.SwipeLayout;
import com.sq580.doctor.R;
import com.sq580.doctor.databinding.FraInsuranceSignBinding;
import com.sq580.doctor.databinding.ItemDbInsuranceSignAuditBinding;
import com.sq580.doctor.entity.insurance.SignOrder;
import com.sq580.doctor.entity.netbody.insurance.SignGetListBody;
import com.sq580.doctor.entity.netbody.insurance.UpdateStatusOrgBody;
import com.sq580.doctor.eventbus.insurance.InsuranceRefreshAuditEvent;
import com.sq580.doctor.eventbus.insurance.InsuranceSignListEvent;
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

public class InsuranceSignAuditFragment extends BaseFragment<FraInsuranceSignBinding> {

    public InsuranceSignAuditAdapter mAdapter;
    public LoadingDialog mLoadingDialog;
    public InsuranceRejectDialog mRejectDialog;
    /**
     * Position of the row whose swipe button was last tapped, or -1 before any tap. Both dialogs
     * read it only when the user answers, so it must be set before either dialog is shown.
     */
    public int mHandleItemPosition = -1;
    /**
     * Next page to request: reset to 1 on refresh and advanced after each response while it is
     * below the server's max page.
     */
    public int mPageIndex = 1;
    /**
     * Page type read from the arguments, or -1 if none was given; it is sent with every list
     * request and compared against incoming list events.
     */
    public int mType;

    public static InsuranceSignAuditFragment newInstance(int type) {
        Bundle mArgs = new Bundle();
        mArgs.putInt("signAuditType", type);
        InsuranceSignAuditFragment fragment = new InsuranceSignAuditFragment();
        fragment.setArguments(mArgs);
        return fragment;
    }

    @Override
    public void initViews(View rootView) {
        // Read here, before the first getDataByNet call, because the request body needs it.
        mType = getArguments().getInt("signAuditType", -1);

        mBinding.optimumRv.getPtrLayout().disableWhenHorizontalMove(true);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(mContext));

        //拒绝弹框
        mRejectDialog = new InsuranceRejectDialog(mContext, (type, reason) -> {
            // Reject-dialog type 1 sends status -1 and type 2 sends status 2; any other type, or
            // no tapped row yet, sends nothing.
            if (mHandleItemPosition != -1) {
                SignOrder signOrder = mAdapter.getItem(mHandleItemPosition);
                if (type == 1) {
                    updateSignStatus(signOrder, reason, -1);
                } else if (type == 2) {
                    updateSignStatus(signOrder, reason, 2);
                }
            }
        });

        mAdapter = new InsuranceSignAuditAdapter((v, position, item) -> {
            // 处理item侧滑的时候点击事件
            mHandleItemPosition = position;
            // The position is stored before the switch so that the asynchronous dialog callbacks
            // can look up the same item later.
            switch (v.getId()) {
                case R.id.allow_tv://通过
                    mContext.showBaseDialog("确认通过签约申请？", (dialog, action) -> {
                        if (action == CustomDialogAction.POSITIVE) {
                            // Approving sends status 1 with an empty reason.
                            updateSignStatus(mAdapter.getItem(mHandleItemPosition), "", 1);
                        }
                        dialog.dismiss();
                    });
                    break;
                case R.id.reject_tv://拒绝
                case R.id.expire_tv:
                    // Reject and expire open the same dialog, primed with the item's current
                    // status.
                    mRejectDialog.initData(item.getStatus());
                    mRejectDialog.show();
                    break;
            }
        }, R.layout.item_db_insurance_sign_audit);
        mAdapter.setDecorator((holder, position, viewType) -> {
            ItemDbInsuranceSignAuditBinding swipeBinding = (ItemDbInsuranceSignAuditBinding) (holder).getBinding();
            // Swipe is switched off first because holders are recycled; otherwise a row with
            // another status could keep a previous row's enabled swipe.
            swipeBinding.swipe.setRightSwipeEnabled(false);
            // Status 1 rows get the swipe type true buttons, status 2 rows get the false ones, and
            // every other status cannot be swiped.
            if (mAdapter.getItem(position).getStatus() == 1) {
                swipeBinding.swipe.setRightSwipeEnabled(true);
                swipeBinding.setSwipeType(true);
            } else if (mAdapter.getItem(position).getStatus() == 2) {
                swipeBinding.swipe.setRightSwipeEnabled(true);
                swipeBinding.setSwipeType(false);
            }
            swipeBinding.swipe.setShowMode(SwipeLayout.ShowMode.PullOut);
            // Lets the swipe library's item manager track the open or closed state of this row by
            // position.
            mAdapter.getItemManger().bindView(holder.itemView, position);
        });
        mBinding.optimumRv.setAdapter(mAdapter);

        //下拉刷新
        mBinding.optimumRv.setRefreshListener(frame -> getDataByNet(true), new Sq580HeaderView(mContext));
        //加载更多
        mBinding.optimumRv.setLoadMoreHandler(container -> getDataByNet(false), new Sq580LoadMoreView(mContext));
        mBinding.optimumRv.setEmptyOnClick(view -> {
            mBinding.optimumRv.showLoadingView();
            getDataByNet(true);
        });

        mBinding.optimumRv.setEmptyType(2147483646L); //默认页面
        getDataByNet(true);
    }

    private void getDataByNet(boolean isRefresh) {
        if (isRefresh) {
            // A refresh restarts at page 1; load-more reuses the page index left by the last
            // response.
            mPageIndex = 1;
        }
        SignGetListBody body = new SignGetListBody(mPageIndex, mType);
        NetManager.INSTANCE
                .getSq580Service()
                .getInsuranceSignList(body)
                .compose(RxNetUtil.handleStandardArrayResultOnMain())
                .compose(bindToLifecycle())
                .subscribe(new Sq580Observer<StandardArrayResponse>(this) {
                    @Override
                    public void onResponse(StandardArrayResponse standardArrayResponse) {
                        // With max page 3, a response for page 1 moves the index to 2, so the next
                        // load-more asks for page 2.
                        if (mPageIndex < standardArrayResponse.getMaxPage()) {
                            mPageIndex++;
                        }
                        // isRefresh tells the list whether to replace its rows or append to them;
                        // the row count is the server total.
                        mBinding.optimumRv.loadSuccess(isRefresh, standardArrayResponse.getList(), standardArrayResponse.getRowCount(), 2147483630L);
                        if (mType == 1) {
                            // Only page type 1 reports its total, carried in an
                            // InsuranceRefreshAuditEvent.
                            postEvent(new InsuranceRefreshAuditEvent(standardArrayResponse.getRowCount()));
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        mBinding.optimumRv.loadFail(isRefresh, Integer.MAX_VALUE);
                    }
                });
    }

    /**
     * 签约状态修改
     */
    public final void updateSignStatus(SignOrder signOrder, String reason, int status) {
        // A blocking loading dialog covers the request and is dismissed in both onComplete and
        // onError.
        mLoadingDialog = LoadingDialog.newInstance(mContext, "加载中……", false);
        mLoadingDialog.show();
        NetManager.INSTANCE
                .getSq580Service()
                .insuranceupdateStatusOrg(new UpdateStatusOrgBody(signOrder.getId(), reason, status))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<Void>(this) {
                    @Override
                    public void onResponse(Void aVoid) {

                    }

                    @Override
                    public void onComplete() {
                        mLoadingDialog.dismiss();
                        // The local status follows the request: -1 stays -1, approve (1) becomes
                        // 2, and 2 becomes 3. The event carries this page's type and the requested
                        // status.
                        switch (status) {
                            case -1:
                                signOrder.setStatus(-1);
                                postEvent(new InsuranceSignListEvent(mType, -1));
                                break;
                            case 1:
                                signOrder.setStatus(2);
                                postEvent(new InsuranceSignListEvent(mType, 1));
                                break;
                            case 2:
                                signOrder.setStatus(3);
                                postEvent(new InsuranceSignListEvent(mType, 2));
                                break;
                        }
                        // The swipe is closed and the row rebound, so the decorator reapplies the
                        // swipe rules to the new status; a status of -1 or 3 leaves the row
                        // unswipeable.
                        mAdapter.getItemManger().closeItem(mHandleItemPosition);
                        mAdapter.notifyItemChanged(mHandleItemPosition);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On failure the row and its status are left unchanged and only the server
                        // message is shown.
                        mLoadingDialog.dismiss();
                        showToast(message);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInsuranceSignListEvent(InsuranceSignListEvent event) {
        // Only other page types reload; the page that posted the event has already updated its row
        // in place.
        if (event.getInsurancePageType() != mType) {
            getDataByNet(true);
        }
    }
}
