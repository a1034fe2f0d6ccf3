package com.sq580.doctor.ui.activity.reservationquery.doctor;

import android.graphics.drawable.AnimationDrawable;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.databinding.FraDocReservationBinding;
import com.sq580.doctor.databinding.ItemDbDefaultEmptyBinding;
import com.sq580.doctor.databinding.ItemDbDefaultLoadingBinding;
import com.sq580.doctor.databinding.ItemDbDefaultNetErrorBinding;
import com.sq580.doctor.databinding.ItemDbDocReservationContentBinding;
import com.sq580.doctor.databinding.ItemDbDocReservationHeadBinding;
import com.sq580.doctor.entity.netbody.reservation.ConfirmReservationBody;
import com.sq580.doctor.entity.netbody.reservation.DocReservationBody;
import com.sq580.doctor.entity.netbody.reservation.GetRedPointBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.reservation.ConfirmReservationResult;
import com.sq580.doctor.entity.sq580.reservation.DocReservation;
import com.sq580.doctor.entity.sq580.reservation.RedPointResult;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.reservation.DocReservationEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseFragment;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.base.StandardArrayResponse;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows today's reservations below fixed head rows (interval, future two weeks, history). The last
 * head row is a status row for loading, error, empty or pending confirmation.
 */
public class DocReservationFragment extends BaseFragment<FraDocReservationBinding> implements View.OnClickListener, OnItemClickListener<DocReservation>, LoadMoreHandler, OnRefreshListener {

  public BaseMixtureDBAdapter mAdapter;
  /**
   * These placeholder rows are shared instances, so the same objects are re-added on every
   * page-one load. Their type values must match the keys in mSparseIntArray.
   */
  public DocReservation mFutureDocReservation = new DocReservation(1, "未来两周预约");
  public DocReservation mHistoryDocReservation = new DocReservation(2, "历史预约记录");
  public DocReservation mLoadingDocReservation = new DocReservation(3);
  public DocReservation mEmptyDocReservation = new DocReservation(5);
  public DocReservation mFailDocReservation = new DocReservation(4);
  public DocReservation mConfirmDocReservation = new DocReservation(6);
  public DocReservation mIntervalDocReservation = new DocReservation(7);
  public LoadingDialog mLoadingDialog;
  public SparseIntArray mSparseIntArray;
  public int mPage = 1;
  /**
   * This is the unread count shown on the "future" head row. mMaxRedPoint is passed on when that
   * row is opened.
   */
  public int mRedPoint;
  public Integer mMaxRedPoint;

  @Override
  public void initViews(View view) {
    mSparseIntArray = new SparseIntArray();
    // The keys are the view types returned by getItemViewType. Types 1 and 2 share the head layout
    // and are told apart by getType in the decorator.
    mSparseIntArray.put(0, R.layout.item_db_doc_reservation_content);
    mSparseIntArray.put(1, R.layout.item_db_doc_reservation_head);
    mSparseIntArray.put(2, R.layout.item_db_doc_reservation_head);
    mSparseIntArray.put(3, R.layout.item_db_default_loading);
    mSparseIntArray.put(4, R.layout.item_db_default_net_error);
    mSparseIntArray.put(5, R.layout.item_db_default_empty);
    mSparseIntArray.put(6, R.layout.item_db_doc_reservation_confirm);
    mSparseIntArray.put(7, R.layout.item_db_epi_interval);
    mAdapter = new BaseMixtureDBAdapter(this, mSparseIntArray) {
      @Override
      public int getItemViewType(int position) {
        // Integer.MAX_VALUE comes from the base adapter and marks positions that are not data
        // items, such as extra rows. Those keep the base type, and so do unknown getType values.
        if (super.getItemViewType(position) != Integer.MAX_VALUE) {
          DocReservation docReservation = (DocReservation) getItem(position);
          Integer integer = docReservation.getType();
          switch (integer) {
            case 0: //正常
              return 0;
            case 1: //未来
              return 1;
            case 2: //历史
              return 2;
            case 3: //loading
              return 3;
            case 4: //失败
              return 4;
            case 5: //空
              return 5;
            case 6: //待确认
              return 6;
            case 7: //间隔
              return 7;
            default:
              break;
          }
        }
        return super.getItemViewType(position);
      }
    };
    mAdapter.setDecorator((viewHolder, position, viewType) -> {
      ViewDataBinding binding = viewHolder.getBinding();
      if (binding instanceof ItemDbDefaultLoadingBinding) {
        AnimationDrawable animationDrawable = (AnimationDrawable) ((ItemDbDefaultLoadingBinding) binding).loadingIv.getDrawable();
        animationDrawable.start();
      }

      if (binding instanceof ItemDbDocReservationHeadBinding) {
        ItemDbDocReservationHeadBinding headBinding = (ItemDbDocReservationHeadBinding) binding;
        DocReservation docReservation = (DocReservation) mAdapter.getItem(position);
        // Only the "future" head shows the red-point badge. A count of 0 or less hides it.
        if (1 == docReservation.getType()) {
          if (mRedPoint > 0) {
            setUnRead(headBinding.epiHeadLl.getRightTv(), mRedPoint);
          } else {
            headBinding.epiHeadLl.getRightTv().setVisibility(View.GONE);
          }
        }
      }
      if (binding instanceof ItemDbDocReservationContentBinding) {
        ItemDbDocReservationContentBinding item = (ItemDbDocReservationContentBinding) binding;
        DocReservation docReservation = (DocReservation) mAdapter.getItem(position);
        // Confirmed states 0 and 4 show the confirm button and 1 shows the confirming doctor. Any
        // other value keeps the button's space with INVISIBLE so the row layout does not shift.
        switch (docReservation.getConfirmed()) {
          case 0:
          case 4:
            item.confirmTv.setVisibility(View.VISIBLE);
            item.confirmDoctorTv.setVisibility(View.GONE);
            break;
          case 1://已确认
            item.confirmTv.setVisibility(View.GONE);
            item.confirmDoctorTv.setVisibility(View.VISIBLE);
            break;
          default:
            item.confirmTv.setVisibility(View.INVISIBLE);
            item.confirmDoctorTv.setVisibility(View.GONE);
            break;
        }

      }
      if (binding instanceof ItemDbDefaultEmptyBinding) {
        ItemDbDefaultEmptyBinding defaultEmptyBinding = (ItemDbDefaultEmptyBinding) binding;
        defaultEmptyBinding.emptyStatusIv.setImageResource(R.drawable.ic_list_status_no_wait_confirm);
        defaultEmptyBinding.emptyStatusTv.setText("今日没有待确认的预约～");
      } else if (binding instanceof ItemDbDefaultNetErrorBinding) {
        ItemDbDefaultNetErrorBinding defaultNetErrorBinding = (ItemDbDefaultNetErrorBinding) binding;
        defaultNetErrorBinding.setClickListener(this);
      }
    });
    mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(mContext));
    mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));
    mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    mBinding.optimumRv.setAdapter(mAdapter);
    mBinding.optimumRv.setEmptyOnClick(this);
    mBinding.optimumRv.setRefreshListener(this, new Sq580HeaderView(mContext));
    getRedPointByNet();
    getDataByNet(true, true);
  }

  /**
   * The three head rows always come first, in this order. A type other than 3 to 6 adds no status
   * row, as in the missing-doctor case.
   */
  private List addHead(int type) {
    List list = new ArrayList();
    list.add(mIntervalDocReservation);
    list.add(mFutureDocReservation);
    list.add(mHistoryDocReservation);
    switch (type) {
      case 3: //loading
        list.add(mLoadingDocReservation);
        break;
      case 4: //失败
        list.add(mFailDocReservation);
        break;
      case 5: //空
        list.add(mEmptyDocReservation);
        break;
      case 6: //待确认
        list.add(mConfirmDocReservation);
        break;
      default:
        break;
    }
    return list;
  }

  public final void getRedPointByNet() {
    DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
    if (ValidateUtil.isValidate(doctorInfoData)) {
      NetManager.INSTANCE.getGpClient().getReservationRedPoint(new GetRedPointBody(doctorInfoData.getDoctorCode())).compose(transformerOnMain())
        .subscribe(new Sq580Observer<RedPointResult>(this) {
          @Override
          public void onResponse(RedPointResult response) {
            // This overwrites the badge state on every refresh and then redraws all rows so the
            // head row picks up the new count.
            mMaxRedPoint = response.getMaxReserId();
            mRedPoint = response.getReserCount();
            mAdapter.notifyDataSetChanged();
          }

          @Override
          public void onError(int code, String msg) {
          }
        });
    }
  }

  public final void getDataByNet(boolean isShowLoading, boolean isFirstPage) {
    if (isShowLoading) {
      // The list is replaced with only the heads and a loading row until the response arrives.
      mAdapter.update(addHead(3));
    }

    if (isFirstPage) {
      mPage = 1;
    }

    // Both the start and end date are today, so only today's reservations are requested.
    String time = TimeUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");

    DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
    if (ValidateUtil.isValidate(doctorInfoData)) {
      NetManager.INSTANCE.getGpClient().getReservationList(new DocReservationBody(mPage, doctorInfoData.getDoctorCode(), time, time)).compose(transformerOnMain())
        .subscribe(new Sq580Observer<StandardArrayResponse>(this) {
          @Override
          public void onResponse(StandardArrayResponse response) {
            List list = response.getList();
            if (ValidateUtil.isValidate(list)) {
              //增加加载更多
              if (!ValidateUtil.isValidate(mBinding.optimumRv.getLoadMoreHandler())) {
                mBinding.optimumRv.setLoadMoreHandler(DocReservationFragment.this, new Sq580LoadMoreView(mContext));
              }
              //头部换待确认
              if (mPage <= 1) {
                // The heads are prepended only on page 1, because later pages are appended after
                // them. An empty page is always given heads, even when it is not page 1.
                list.addAll(0, addHead(6));
              }
            } else {
              //头部换空
              list = addHead(5);
            }
            // rowCount is passed with the list so the view can tell when all rows are loaded.
            // mPage advances even when the list is empty.
            mBinding.optimumRv.loadSuccess(isFirstPage, list, response.getRowCount());
            mPage++;
          }

          @Override
          public void onError(int code, String msg) {
            // When loading was shown, the list is replaced by heads plus an error row with retry.
            // On refresh or load-more, the loaded rows are kept and a toast is shown.
            if (isShowLoading) {
              //显示错误
              mAdapter.update(addHead(4));
            } else {
              DocReservationFragment.this.showToast(msg);
              mAdapter.notifyDataSetChanged();
            }
          }
        });
    } else {
      showToast("医生信息丢失，请重新登录");
      mAdapter.update(addHead(-1));
    }
  }

  public final void setUnRead(TextView rightTv, int redPoint) {
    String showMsg;
    // Counts above 99 are shown as "99+", for example 150 becomes "99+".
    if (redPoint > 99) {
      showMsg = "99+";
    } else {
      showMsg = redPoint + "";
    }

    rightTv.setBackgroundResource(R.drawable.bg_red_point);
    rightTv.setText(showMsg);
    rightTv.setPadding(PixelUtil.dp2px(6), PixelUtil.dp2px(2), PixelUtil.dp2px(6), PixelUtil.dp2px(2));
    rightTv.setGravity(Gravity.CENTER);
    rightTv.setVisibility(View.VISIBLE);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshDocReservationList(DocReservationEvent event) {
    getDataByNet(true, true);
  }

  @Override
  public void onClick(View view) {//重试
    getDataByNet(true, true);
  }

  @Override
  public void onRefresh(PtrFrameLayout frame) {
    getRedPointByNet();
    getDataByNet(false, true);
  }

  @Override
  public void onLoadMore(LoadMoreContainer loadMoreContainer) {
    getDataByNet(false, false);
  }

  @Override
  public void onItemClick(View view, int position, DocReservation reservation) {
    switch (view.getId()) {
      case R.id.confirm_tv:
        String title = "确认到场？";
        String msg = "居民按时到医院接受了该服务";
        String prositiveString = "确认到场";
        String negativeString = "取消";
        mContext.showBaseDialog(title, msg, prositiveString, negativeString, R.color.default_theme_color, R.color.default_title_tv_color, (customDialog, action) -> {
          if (action == CustomDialogAction.POSITIVE) {
            confirmReservationByNet(reservation.getReserId(), position);
          }
          customDialog.dismiss();
        });
        break;
      case R.id.epi_head_ll:
        switch (reservation.getType()) {
          case 1://未来两周
            // Opening the future list clears the local badge at once. The server count is fetched
            // again on the next refresh.
            mRedPoint = 0;
            mAdapter.notifyItemChanged(position);
            DocReservationListActivity.newInstant(DocReservationFragment.this, 0,mMaxRedPoint);
            break;
          case 2://历史预约记录
            DocReservationListActivity.newInstant(DocReservationFragment.this, 1,null);
            break;
          default:
        }
        break;
      default:
    }
  }

  /**
   * position is the adapter index at click time. If the list reloads before the reply, a different
   * row may be marked confirmed.
   */
  public void confirmReservationByNet(long reserId, final int position) {
    mLoadingDialog = LoadingDialog.newInstance(mContext, "加载中...", false);
    DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
    // Without a doctor uid nothing is sent, and the dialog created above is never dismissed by
    // this method.
    if (ValidateUtil.isValidate(doctorInfoData) && ValidateUtil.isValidate(doctorInfoData.getUid())) {
      NetManager.INSTANCE.getGpClient().confirmReservation(new ConfirmReservationBody(reserId, doctorInfoData.getUid().getRealname()))
        .compose(transformerOnMain()).subscribe(new Sq580Observer<ConfirmReservationResult>(this) {
        @Override
        public void onResponse(ConfirmReservationResult response) {
          mLoadingDialog.dismiss();
          ((DocReservation) mAdapter.getItem(position)).setConfirmed(1);
          ((DocReservation) mAdapter.getItem(position)).setApprover(response.getConfirmUserName());
          mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(int code, String msg) {
          mLoadingDialog.dismiss();
          showToast(msg);
        }
      });
    }
  }
}
