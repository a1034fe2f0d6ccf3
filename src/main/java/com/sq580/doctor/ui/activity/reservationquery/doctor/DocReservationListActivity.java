/*
 * Shows a doctor's reservations in a paged, pull-to-refresh list: upcoming ones when the type is 0
 * and past ones for any other type, chosen by the int passed to newInstant. initViews builds the
 * adapter, a date-group decoration and the refresh and load-more handlers. For type 0 it then
 * reports the red-point id, and it always loads page one. getDataByNet works out the date window,
 * requests a page, stamps each item with a day label that serves as its group name, and hands the
 * results to the list view. Tapping an item's confirm view opens a dialog, and its positive choice
 * calls confirmReservationByNet, which marks that row confirmed in place.
 */
package com.sq580.doctor.ui.activity.reservationquery.doctor;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActDocReservationListBinding;
import com.sq580.doctor.databinding.ItemDbDocReservationContentBinding;
import com.sq580.doctor.entity.netbody.reservation.ConfirmReservationBody;
import com.sq580.doctor.entity.netbody.reservation.DocReservationBody;
import com.sq580.doctor.entity.netbody.reservation.ViewRedPointBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.reservation.ConfirmReservationResult;
import com.sq580.doctor.entity.sq580.reservation.DocReservation;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.reservation.DocReservationEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.base.StandardArrayResponse;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DocReservationListActivity extends BaseActivity<ActDocReservationListBinding> implements OnItemClickListener<DocReservation>, View.OnClickListener {
    /**
     * A value of 0 selects upcoming reservations and hides the confirm controls; any other value
     * selects history.
     */
    public int mType;
    /**
     * Next page to request; it is reset to 1 on refresh and advanced after each response while
     * still below the server's page count.
     */
    public int mPage = 1;
    public BaseDBAdapter mAdapter;
    public String mStartDate;
    public String mEndDate;
    public DocReservationDecoration mDecoration;
    /**
     * Red-point id from the launcher; when it is null, viewRedPointByNet sends nothing.
     */
    public Integer maxReserId;

    /**
     * Packs the list type and the optional red-point id under the bundle keys that getBundleExtras
     * reads back, then starts the activity from the fragment.
     */
    public static void newInstant(BaseCompatFragment fragment, int parameter, Integer integer) {
        Bundle bundle = new Bundle();
        bundle.putInt("docReservationListKey", parameter);
        bundle.putSerializable("docReservationRedPointKey", integer);
        fragment.readyGo(DocReservationListActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        mType = extras.getInt("docReservationListKey");
        maxReserId = (Integer) extras.getSerializable("docReservationRedPointKey");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        String title = mType == 0 ? "医生预约" : "历史预约记录";
        mBinding.commonActionbar.setTitleStr(title);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new BaseDBAdapter<DocReservation>(this, R.layout.item_db_doc_reservation_content);
        mAdapter.setDecorator((holder, position, viewType) -> {
            ViewDataBinding bd = holder.getBinding();
            if (bd instanceof ItemDbDocReservationContentBinding) {
                ItemDbDocReservationContentBinding binding = (ItemDbDocReservationContentBinding) bd;
                // Visibility follows the confirmed code: 0 or 4 show the confirm action, 1 shows
                // the confirming doctor, and any other value keeps confirmTv's space but hides it.
                int confirmed = ((DocReservation) mAdapter.getItem(position)).getConfirmed();

                switch (confirmed) {
                    case 0:
                    case 4:
                        binding.confirmTv.setVisibility(View.VISIBLE);
                        binding.confirmDoctorTv.setVisibility(View.GONE);
                        break;
                    case 1:
                        binding.confirmTv.setVisibility(View.GONE);
                        binding.confirmDoctorTv.setVisibility(View.VISIBLE);
                        break;
                    default:
                        binding.confirmTv.setVisibility(View.INVISIBLE);
                        binding.confirmDoctorTv.setVisibility(View.GONE);
                        break;
                }

                // Upcoming reservations cannot be confirmed yet
                if (mType == 0) {
                    binding.confirmTv.setVisibility(View.INVISIBLE);
                    binding.confirmDoctorTv.setVisibility(View.GONE);
                }
            }
        });
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.setEmptyOnClick(this);
        // Group names come from each item's tag, set in getDataByNet; the last position and any
        // position beyond it yield null.
        mDecoration = new DocReservationDecoration(this, position -> {
            if (position >= mAdapter.getItemCount() - 1) {
                return null;
            }
            return ((DocReservation) mAdapter.getItem(position)).getTag();
        });
        mBinding.optimumRv.addItemDecoration(mDecoration);
        // A refresh restarts at page 1, while load-more requests whatever page mPage holds.
        mBinding.optimumRv.setRefreshListener(frame -> getDataByNet(true), new Sq580HeaderView(this));
        mBinding.optimumRv.setLoadMoreHandler(loadMoreContainer -> getDataByNet(false), new Sq580LoadMoreView(this));
        mBinding.optimumRv.getRecyclerView().setVerticalScrollBarEnabled(false);
        mBinding.optimumRv.showLoadingView();
        // Only the upcoming list reports the red point, and it does so before the first data load.
        if (mType == 0) {
            viewRedPointByNet();
        }
        getDataByNet(true);
    }

    public void viewRedPointByNet() {
        DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
        if (ValidateUtil.isValidate(doctorInfoData) && ValidateUtil.isValidate(maxReserId)) {
            // The response and any error are ignored; the call only informs the server.
            NetManager.INSTANCE.getGpClient().viewReservationRedPoint(new ViewRedPointBody(doctorInfoData.getDoctorCode(), maxReserId)).compose(this.transformerOnMain()).subscribe(new Sq580Observer<Void>(this) {
                @Override
                public void onResponse(Void response) {
                }

                @Override
                public void onError(int i, String errorMsg) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    public final void getDataByNet(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }
        // The upcoming window runs from tomorrow to 15 days ahead, and history runs from
        // 1970-01-01 to yesterday, so today's reservations fall in neither list.
        if (mType == 0) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, 1);
            mStartDate = TimeUtil.longToString(c.getTimeInMillis(), "yyyy-MM-dd");
            c = Calendar.getInstance();
            c.add(Calendar.DATE, 15);
            mEndDate = TimeUtil.longToString(c.getTimeInMillis(), "yyyy-MM-dd");
        } else {
            mStartDate = "1970-01-01";
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, -1);
            mEndDate = TimeUtil.longToString(c.getTimeInMillis(), "yyyy-MM-dd");
        }
        DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
        if (ValidateUtil.isValidate(doctorInfoData)) {
            NetManager.INSTANCE.getGpClient().getReservationList(new DocReservationBody(mPage, doctorInfoData.getDoctorCode(), mStartDate, mEndDate)).compose(this.transformerOnMain()).subscribe(new Sq580Observer<StandardArrayResponse<DocReservation>>(this) {
                @Override
                public void onResponse(StandardArrayResponse<DocReservation> response) {
                    List<DocReservation> list = response.getList();
                    if (ValidateUtil.isValidate(list)) {
                        for (int i = 0; i < list.size(); i++) {
                            // The tag becomes the group heading that the decoration draws above
                            // the item.
                            list.get(i).setTag(getItemTimeStr(list.get(i).getTimeStr()));
                        }
                    }
                    // The page advances only while below maxPage: with maxPage 3, once page 3 has
                    // loaded mPage stays at 3.
                    if (mPage < response.getMaxPage()) {
                        mPage++;
                    }
                    mBinding.optimumRv.loadSuccess(isRefresh, response.getList(), response.getRowCount(), 0x7FFFFFF9L);
                }

                @Override
                public void onError(int i, String errorMsg) {
                    mBinding.optimumRv.loadFail();
                }

            });
        } else {
            // Without doctor info no request is sent, so the list keeps whatever view it was
            // showing.
            showToast("医生信息丢失，请重新登录");
        }
    }

    /**
     * Formats a millisecond timestamp as yyyy-MM-dd, then two spaces and the weekday. The date
     * part is replaced by a today, yesterday or tomorrow label when it matches one of them.
     * Because the match compares formatted day strings, the time of day plays no part.
     */
    public final String getItemTimeStr(long timeStr) {
        String weekStr = TimeUtil.getWeekStr(new Date(timeStr));
        String yMd = TimeUtil.longToString(timeStr, "yyyy-MM-dd");
        String yMdS = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -1);
        String zMd = TimeUtil.longToString(day.getTimeInMillis(), "yyyy-MM-dd");
        day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        String mMd = TimeUtil.longToString(day.getTimeInMillis(), "yyyy-MM-dd");
        if (yMd.equals(yMdS)) {
            yMd = "今天";
        } else if (yMd.equals(zMd)) {
            yMd = "昨天";
        } else if (yMd.equals(mMd)) {
            yMd = "明天";
        }
        return yMd + "  " + weekStr;
    }

    @Override
    public void onClick(View view) {
        // Clicking the empty view shows the loading view and reloads from page 1.
        mBinding.optimumRv.showLoadingView();
        getDataByNet(true);
    }

    @Override
    public void onItemClick(View view, int position, DocReservation item) {
        // Only taps on confirm_tv do anything; other clicks on the row are ignored.
        if (view.getId() == R.id.confirm_tv) {
            showBaseDialog("确认到场？", "居民按时到医院接受了该服务", "确认到场", "取消", R.color.default_theme_color, R.color.default_title_tv_color,
                    (dialog, action) -> {
                        if (action == CustomDialogAction.POSITIVE) {
                            confirmReservationByNet(item.getReserId(), position);
                        }
                        // The dialog is dismissed whichever choice is made.
                        dialog.dismiss();
                    });
        }
    }

    public void confirmReservationByNet(long reserId, int position) {
        // The loading dialog is built before doctor info and uid are checked. The request sends
        // the uid's real name along with the reservation id.
        mLoadingDialog = LoadingDialog.newInstance(DocReservationListActivity.this, "加载中...", false);
        DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
        if (ValidateUtil.isValidate(doctorInfoData) && ValidateUtil.isValidate(doctorInfoData.getUid())) {
            NetManager.INSTANCE.getGpClient().confirmReservation(new ConfirmReservationBody(reserId, doctorInfoData.getUid().getRealname())).compose(DocReservationListActivity.this.transformerOnMain()).subscribe(new Sq580Observer<ConfirmReservationResult>(this) {
                @Override
                public void onResponse(ConfirmReservationResult response) {
                    mLoadingDialog.dismiss();
                    ((DocReservation) mAdapter.getItem(position)).setConfirmed(1);
                    ((DocReservation) mAdapter.getItem(position)).setApprover(response.getConfirmUserName());
                    mAdapter.notifyDataSetChanged();
                    // A DocReservationEvent is posted after the local update.
                    DocReservationListActivity.this.postEvent(new DocReservationEvent());
                }

                @Override
                public void onError(int i, String errorMsg) {
                    mLoadingDialog.dismiss();
                    DocReservationListActivity.this.showToast(errorMsg);
                }

            });
        }
    }
}
