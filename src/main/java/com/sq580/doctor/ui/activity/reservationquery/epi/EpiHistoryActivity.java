/*
 * Shows the doctor's past vaccination bookings page by page. Pull-to-refresh and a tap on the
 * empty view restart from page 1. Load-more asks for the page held in mPage. Each successful
 * response is formatted by handleData and passed to optimumRv.loadSuccess, which replaces or
 * appends rows depending on isRefresh. After that mPage moves forward. Any row tap opens the same
 * confirm-arrival dialog and request as the booking fragment.
 */
package com.sq580.doctor.ui.activity.reservationquery.epi;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActReservationQueryHistoryBinding;
import com.sq580.doctor.entity.netbody.ReservationConfirmBody;
import com.sq580.doctor.entity.netbody.ReservationListBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.reservation.EpiBook;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.base.StandardArrayResponse;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.List;

public class EpiHistoryActivity extends BaseActivity<ActReservationQueryHistoryBinding> implements OnRefreshListener, LoadMoreHandler, View.OnClickListener, OnItemClickListener<EpiBook> {
    /**
     * The next page to request. It starts at 1, is reset to 1 on every refresh and grows by one
     * after each successful load.
     */
    public int mPage = 1;
    public final int SIZE = 10;
    public int mTotal;
    public LoadingDialog mLoadingDialog;

    /**
     * A single-layout adapter: every row uses the booking content layout, with no header or status
     * rows.
     */
    public BaseDBAdapter mAdapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.commonActionbar.getTitleTv().setText("接种历史预约");
        mAdapter = new BaseDBAdapter(this, R.layout.item_db_epi_content);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.setEmptyOnClick(this);
        mBinding.optimumRv.setRefreshListener(this, new Sq580HeaderView(this));
        // Load-more calls onLoadMore, which requests the current mPage without resetting it.
        mBinding.optimumRv.setLoadMoreHandler(this, new Sq580LoadMoreView(this));

        loadData(true);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        mPage = 1;
        loadData(true);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // false keeps mPage, and loadSuccess appends instead of replacing.
        loadData(false);
    }

    private void loadData(final boolean isRefresh) {
        // Any refresh starts again from the first page, even if onRefresh has already reset mPage.
        if (isRefresh) {
            mPage = 1;
        }
        DoctorInfoData doctorInfoBean = TempBean.INSTANCE.getDoctorInfoData();
        if (doctorInfoBean != null) {
            // Each request asks for 15 rows of page mPage.
            NetManager.INSTANCE.getGpClient().getEpiHistoryList(new ReservationListBody(doctorInfoBean.getDoctorCode(), mPage, 15))
                    .compose(RxNetUtil.handleStandardArrayResultOnMain())
                    .compose(bindToLifecycle())
                    .subscribe(new Sq580Observer<StandardArrayResponse>(this) {
                        @Override
                        public void onResponse(StandardArrayResponse response) {
                            List epiBooks = response.getList();
                            if (ValidateUtil.isValidate(epiBooks)) {
                                // Only a valid list is formatted. loadSuccess still receives the
                                // raw value, so it can handle an empty or missing page.
                                handleData(epiBooks);
                            }
                            // isRefresh tells loadSuccess whether to replace or append.
                            // getRowCount is the total the server reports.
                            mBinding.optimumRv.loadSuccess(isRefresh, epiBooks, response.getRowCount(), 2147483641L);
                            // The page advances after every successful response. For example,
                            // after a refresh loads page 1, mPage is 2 and the next load-more asks
                            // for page 2.
                            mPage++;
                        }

                        @Override
                        public void onError(int code, String message) {
                            // isRefresh lets the list tell a failed refresh apart from a failed
                            // load-more.
                            mBinding.optimumRv.loadFail(isRefresh, Integer.MAX_VALUE);
                        }
                    });
        } else {
            showToast("医生信息丢失，请重新登录");
        }
    }

    /**
     * Formats the rows as the booking fragment does. The difference is that the start time
     * includes the full date in yyyy-MM-dd HH:mm form, while the end time, 30 minutes later, shows
     * only HH:mm.
     */
    private void handleData(List epiBooks) {
        for (EpiBook epiBook : (List<EpiBook>) epiBooks) {
            epiBook.setConfirm(epiBook.isConfirmed());
            if (epiBook.getBooktime() != 0) {
                long time = TimeUtil.dateToLong(TimeUtil.longToDate(epiBook.getBooktime()));
                epiBook.setTimeStr(TimeUtil.longToString(time, "yyyy-MM-dd HH:mm") + "～" + TimeUtil.longToString(time + 30 * 60 * 1000, "HH:mm"));
            }
            if (ValidateUtil.isValidate(epiBook.getVaccines())) {
                StringBuilder stringBuilder = new StringBuilder();
                String vaccine;
                for (int i = 0; i < epiBook.getVaccines().size(); i++) {
                    vaccine = (String) epiBook.getVaccines().get(i);
                    // A newline goes before every vaccine name after the first, so the names end
                    // up one per line.
                    if (i > 0 && i < epiBook.getVaccines().size()) {
                        stringBuilder.append("\n");
                    }
                    stringBuilder.append(vaccine);
                }
                epiBook.setVaccinesStr(stringBuilder.toString());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the empty-status text reacts. It shows the loading view first, then reloads from
        // page 1.
        if (i == R.id.empty_status_tv) {
            mBinding.optimumRv.showLoadingView();
            loadData(true);

        }
    }


    private void confirm(final int position) {
        // The row is captured before the request, and the same object is marked when the response
        // arrives.
        final EpiBook epiBook = (EpiBook) mAdapter.getItem(position);
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        NetManager.INSTANCE.getGpClient().epiConfirm(new ReservationConfirmBody(epiBook.getId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<String>(this) {
                    @Override
                    public void onResponse(String data) {
                        mLoadingDialog.dismiss();
                        DoctorInfoData doctorInfoBean = TempBean.INSTANCE.getDoctorInfoData();
                        // Falls back to a fixed approver label when the doctor info or its uid is
                        // missing.
                        if (doctorInfoBean != null && doctorInfoBean.getUid() != null) {
                            epiBook.setApprover(doctorInfoBean.getUid().getRealname());
                        } else {
                            epiBook.setApprover("医生");
                        }
                        epiBook.setConfirmed(true);
                        // Only that row is redrawn after its confirmed flag is set.
                        mAdapter.notifyItemChanged(position);
                        showToast("确认成功");
                    }

                    @Override
                    public void onError(int code, String message) {
                        mLoadingDialog.dismiss();
                        showToast(message);
                    }
                });
    }

    @Override
    public void onItemClick(View view, final int vItemType, final EpiBook data) {
        // Any row click opens the dialog. Only the positive button sends the request, and the
        // dialog is closed in both cases.
        showBaseDialog("确认到场？", "居民按预约时间到医院接受该服务", "确认到场", "取消", (dialog, which) -> {
            if (which == CustomDialogAction.POSITIVE) {
                confirm(vItemType);
            }
            dialog.dismiss();
        });
    }
}
