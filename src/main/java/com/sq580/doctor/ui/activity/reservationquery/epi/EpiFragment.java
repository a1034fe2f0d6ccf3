/*
 * Shows the vaccination bookings waiting for on-site confirmation. Above them sit fixed rows: a
 * spacer, three navigation headers and one status row. loadData fetches the logged-in doctor's
 * bookings in a single request and gives each item a time range and a vaccine text. It then puts
 * the fixed rows in front and hands the whole list to EpiDbAdapter. Header clicks open the
 * tomorrow, future or history screens. A confirm click asks in a dialog, posts the confirmation
 * and redraws that row in place. The type numbers passed to the EpiBook constructors must match
 * the keys of mSparseIntArray, which maps each type to a layout.
 */
package com.sq580.doctor.ui.activity.reservationquery.epi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.FraEpibookBinding;
import com.sq580.doctor.entity.netbody.ReservationConfirmBody;
import com.sq580.doctor.entity.netbody.ReservationListBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.reservation.EpiBook;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.reservationquery.adapter.EpiDbAdapter;
import com.sq580.doctor.ui.base.BaseFragment;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.base.StandardArrayResponse;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class EpiFragment extends BaseFragment<FraEpibookBinding> implements View.OnClickListener, OnRefreshListener, OnItemClickListener<EpiBook> {
    /**
     * Header rows with types 1, 2 and 3. onItemClick reads the type to decide which screen to
     * open.
     */
    public EpiBook mTomorrowEpiBook, mFutureEpiBook, mHistoryEpiBook;
    /**
     * Single placeholder rows. Their types (4 loading, 5 failure, 6 empty, 7 confirm section, 8
     * spacer) choose their layouts through mSparseIntArray.
     */
    public EpiBook mLoadingEpiBook, mEmptyEpiBook, mFailEpiBook, mConfirmEpiBook, mIntervalEpiBook;
    public EpiDbAdapter mEpiDbAdapter;
    /**
     * Maps a row type to its layout resource. It is filled in initViews before the adapter is
     * built, so it must exist before any update.
     */
    public SparseIntArray mSparseIntArray;
    /**
     * Replaced on every confirm call; the response callbacks dismiss whichever instance was made
     * last.
     */
    public LoadingDialog mLoadingDialog;

    /**
     * The marker rows are created once, so every list rebuild in addHead reuses the same instances
     * instead of allocating new ones.
     */
    public EpiFragment() {
        mTomorrowEpiBook = new EpiBook(1, "明天预约情况");
        mFutureEpiBook = new EpiBook(2, "未来七天预约");
        mHistoryEpiBook = new EpiBook(3, "历史记录");
        mLoadingEpiBook = new EpiBook(4);
        mEmptyEpiBook = new EpiBook(6);
        mFailEpiBook = new EpiBook(5);
        mConfirmEpiBook = new EpiBook(7);
        mIntervalEpiBook = new EpiBook(8);
    }

    @Override
    public void initViews(View view) {
        // Key 0 is the booking content layout. Keys 1 to 8 match the types given to the marker
        // rows in the constructor, so a new marker type needs an entry here too.
        mSparseIntArray = new SparseIntArray();
        mSparseIntArray.put(0, R.layout.item_db_epi_content);
        mSparseIntArray.put(1, R.layout.item_db_epi_head);
        mSparseIntArray.put(2, R.layout.item_db_epi_head);
        mSparseIntArray.put(3, R.layout.item_db_epi_head);
        mSparseIntArray.put(4, R.layout.item_db_default_loading);
        mSparseIntArray.put(5, R.layout.item_db_default_net_error);
        mSparseIntArray.put(6, R.layout.item_db_default_empty);
        mSparseIntArray.put(7, R.layout.item_db_epi_confirm);
        mSparseIntArray.put(8, R.layout.item_db_epi_interval);
        // The fragment is passed as the item click listener, so header and confirm clicks arrive
        // in onItemClick.
        mEpiDbAdapter = new EpiDbAdapter(this, this, mSparseIntArray);

        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setAdapter(mEpiDbAdapter);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(mContext, false));
        // A tap on the empty or error view goes to onClick, which retries as a first load.
        mBinding.optimumRv.setEmptyOnClick(this);
        mBinding.optimumRv.setRefreshListener(this, new Sq580HeaderView(mContext));

        // The first load shows the loading row at once, before the request returns.
        loadData(true);
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Pull-to-refresh passes false. The current rows stay visible until the response arrives,
        // and a failure only shows a toast instead of replacing the list.
        loadData(false);
    }

    @Override
    public void onClick(View v) {
        loadData(true);
    }

    /**
     * Builds a new list of the spacer and the three headers, then adds one status row chosen by
     * type. For example, addHead(7) returns five rows ending with the confirm row. Any other
     * value, such as -1, returns only the four fixed rows. A new list is returned each time so
     * callers can add to it or replace the adapter data with it.
     */
    private List addHead(int type) {
        List list = new ArrayList<>();
        list.add(mIntervalEpiBook);
        list.add(mTomorrowEpiBook);
        list.add(mFutureEpiBook);
        list.add(mHistoryEpiBook);
        switch (type) {
            case 4:
                list.add(mLoadingEpiBook);
                break;
            case 5:
                list.add(mFailEpiBook);
                break;
            case 6:
                list.add(mEmptyEpiBook);
                break;
            case 7:
                list.add(mConfirmEpiBook);
                break;
            default:
                break;
        }
        return list;
    }

    private void loadData(boolean isFirstRefresh) {
        if (isFirstRefresh) {
            mEpiDbAdapter.update(addHead(4));
        }
        // Without cached doctor info no request is sent; the else branch shows a toast and only
        // the fixed rows.
        DoctorInfoData doctorInfoBean = TempBean.INSTANCE.getDoctorInfoData();
        if (doctorInfoBean != null) {
            // Asks for page 1 with size 1000, so this screen loads everything in one request and
            // has no load-more.
            NetManager.INSTANCE.getGpClient().getEpiConfirmList(new ReservationListBody(doctorInfoBean.getDoctorCode(), 1, 1000))
                    .compose(RxNetUtil.handleStandardArrayResultOnMain())
                    .compose(bindToLifecycle())
                    .subscribe(new Sq580Observer<StandardArrayResponse>(this) {
                        @Override
                        public void onResponse(StandardArrayResponse response) {
                            List epiBooks = response.getList();
                            if (ValidateUtil.isValidate(epiBooks)) {
                                for (EpiBook epiBook : (List<EpiBook>) epiBooks) {
                                    // Copies isConfirmed into the confirm flag so both fields
                                    // agree before the adapter draws the row.
                                    epiBook.setConfirm(epiBook.isConfirmed());
                                    if (epiBook.getBooktime() != 0) {
                                        // Converts booktime to a Date and back to milliseconds,
                                        // then formats a half-hour range. 30 * 60 * 1000 =
                                        // 1,800,000 ms, so a 09:00 booking becomes "09:00～09:30".
                                        // A booktime of 0 leaves timeStr unset.
                                        long time = TimeUtil.dateToLong(TimeUtil.longToDate(epiBook.getBooktime()));
                                        epiBook.setTimeStr(TimeUtil.longToString(time, "HH:mm") + "～" + TimeUtil.longToString(time + 30 * 60 * 1000, "HH:mm"));
                                    }
                                    if (ValidateUtil.isValidate(epiBook.getVaccines())) {
                                        StringBuilder stringBuilder = new StringBuilder();
                                        String vaccine;
                                        // Joins the vaccine names with a newline before every name
                                        // after the first. For example, A, B, C becomes "A\nB\nC",
                                        // one per line.
                                        for (int i = 0; i < epiBook.getVaccines().size(); i++) {
                                            vaccine = (String) epiBook.getVaccines().get(i);
                                            if (i > 0 && i < epiBook.getVaccines().size()) {
                                                stringBuilder.append("\n");
                                            }
                                            stringBuilder.append(vaccine);
                                        }
                                        epiBook.setVaccinesStr(stringBuilder.toString());
                                    }
                                }

                                // The fixed rows and the confirm row go in at index 0, so the
                                // bookings follow the confirm-section row.
                                epiBooks.addAll(0, addHead(7));
                            } else {
                                // A missing or invalid list is replaced by the fixed rows plus the
                                // empty row.
                                epiBooks = addHead(6);
                            }
                            mEpiDbAdapter.update(epiBooks);
                        }

                        @Override
                        public void onError(int code, String message) {
                            // On a first load the loading row is replaced by the failure row. On a
                            // refresh the old rows are kept and redrawn, and the message is shown
                            // as a toast.
                            if (isFirstRefresh) {
                                mEpiDbAdapter.update(addHead(5));
                            } else {
                                showToast(message);
                                mEpiDbAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        } else {
            showToast("医生信息丢失，请重新登录");
            // Type -1 matches no case, so only the spacer and the three headers are shown.
            mEpiDbAdapter.update(addHead(-1));
        }
    }

    /**
     * position is an index into the adapter's current list. The row is read there before the
     * request to get its id.
     */
    private void confirm(final int position) {
        final EpiBook epiBook = mEpiDbAdapter.getItem(position);
        mLoadingDialog = LoadingDialog.newInstance(mContext, "加载中...", false);
        NetManager.INSTANCE.getGpClient().epiConfirm(new ReservationConfirmBody(epiBook.getId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<String>(this) {
                    @Override
                    public void onResponse(String data) {
                        mLoadingDialog.dismiss();
                        // Reads the row at the same index again after the response and marks it,
                        // so only the adapter's data changes, not a reload.
                        EpiBook epiBook = mEpiDbAdapter.getItem(position);
                        DoctorInfoData doctorInfoBean = TempBean.INSTANCE.getDoctorInfoData();
                        if (doctorInfoBean != null && doctorInfoBean.getUid() != null) {
                            // The approver shown is the doctor's real name. A fixed label is used
                            // when the doctor info or its uid is missing.
                            epiBook.setApprover(doctorInfoBean.getUid().getRealname());
                        } else {
                            epiBook.setApprover("医生");
                        }
                        // Both flags are set so the row draws as confirmed. notifyItemChanged
                        // redraws only that position.
                        epiBook.setConfirmed(true);
                        epiBook.setConfirm(true);
                        mEpiDbAdapter.notifyItemChanged(position);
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
    public void onItemClick(View view, int vItemType, final EpiBook data) {
        // Dispatches on the clicked view: the header container navigates, the confirm button asks
        // for confirmation.
        switch (view.getId()) {
            case R.id.epi_head_ll:
                // Header types map as 1 to tomorrow and 2 to the seven-day view, both in
                // FutureActivity, and 3 to EpiHistoryActivity.
                switch (data.getType()) {
                    case 3:
                        readyGo(EpiHistoryActivity.class);
                        break;
                    case 1:
                        FutureActivity.newInstant(this, FutureActivity.TYPE_TOMORROW);
                        break;
                    case 2:
                        FutureActivity.newInstant(this, FutureActivity.TYPE_FUTURE);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.confirm_tv:
                // Only the positive button sends the confirmation. The dialog is dismissed
                // whichever button is pressed.
                mContext.showBaseDialog("确认到场？", "居民按预约时间到医院接受该服务", "确认到场", "取消", (dialog, which) -> {
                    if (which == CustomDialogAction.POSITIVE) {
                        confirm(vItemType);
                    }
                    dialog.dismiss();
                });
                break;
            default:
                break;
        }
    }
}
