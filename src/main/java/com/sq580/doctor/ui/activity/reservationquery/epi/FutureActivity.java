/*
 * Shows either tomorrow's bookings or the next seven days' bookings, grouped in an expandable
 * list. The entry type comes through the launch bundle. It sets the title and mIsTomorrow, and
 * mIsTomorrow goes into the request body. It is also kept so that a retry from the empty view
 * repeats the same query. The status view switches between loading, content and empty states
 * depending on the response. Tapping a child row opens the dialer with that resident's phone
 * number.
 */
package com.sq580.doctor.ui.activity.reservationquery.epi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.sq580.doctor.databinding.ActEpiFutureBinding;
import com.sq580.doctor.entity.netbody.EpiBookingRecordFindBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.reservation.Future;
import com.sq580.doctor.entity.sq580.reservation.FutureData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.reservationquery.adapter.FutureReservationAdapter;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import java.util.List;

public class FutureActivity extends BaseActivity<ActEpiFutureBinding> implements OnItemClickListener<Future>, View.OnClickListener {
    /**
     * Values stored under the "enterType" extra by newInstant and compared in initViews.
     */
    public static final int TYPE_TOMORROW = 0;
    public static final int TYPE_FUTURE = 1;

    public WrapperExpandableListAdapter mWrapperAdapter;
    public FutureReservationAdapter mAdapter;
    public int mEnterType;
    /**
     * Remembers which query was made so onClick can repeat it.
     */
    public boolean mIsTomorrow;

    /**
     * Starts this activity from a fragment, with the type stored under "enterType".
     */
    public static void newInstant(BaseCompatFragment fragment, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("enterType", type);
        fragment.readyGo(FutureActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // A missing extra gives -1. That matches neither branch in initViews, so no title is set
        // and no data is loaded.
        mEnterType = bundle.getInt("enterType", -1);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.statusView.setEmptyClick(this);
        if (mEnterType == TYPE_TOMORROW) {
            mBinding.commonActionbar.getTitleTv().setText("明天预约情况");
            mIsTomorrow = true;
            loadData(true);
        } else if (mEnterType == TYPE_FUTURE) {
            mBinding.commonActionbar.getTitleTv().setText("未来七天预防预约");
            mIsTomorrow = false;
            loadData(false);
        }
        mAdapter = new FutureReservationAdapter(this, this);
        // The expandable list is given the wrapper, not FutureReservationAdapter directly. Data
        // updates still go through mAdapter.
        mWrapperAdapter = new WrapperExpandableListAdapter(mAdapter);
        mBinding.expandableList.setAdapter(mWrapperAdapter);
    }


    private void loadData(boolean isTomorrow) {
        DoctorInfoData doctorInfoBean = TempBean.INSTANCE.getDoctorInfoData();
        if (doctorInfoBean != null) {
            // The request body carries the tomorrow flag and the doctor code. The server decides
            // the date range from the flag.
            EpiBookingRecordFindBody epiBookingRecordFindBody = new EpiBookingRecordFindBody(isTomorrow, doctorInfoBean.getDoctorCode());
            // Shows the loading state before the request so a retry also shows progress.
            mBinding.statusView.showLoading();
            NetManager.INSTANCE.getGpClient().getEpiFutureList(epiBookingRecordFindBody)
                    .compose(transformerOnMain())
                    .subscribe(new Sq580Observer<List<FutureData>>(this) {
                        @Override
                        public void onResponse(List<FutureData> data) {
                            // Only a valid list goes to the adapter and shows the content.
                            // Otherwise the empty state is shown with a type code.
                            if (ValidateUtil.isValidate(data)) {
                                mAdapter.update(data);
                                mBinding.statusView.showContent();
                            } else {
                                showEmpty(Integer.MAX_VALUE - 3);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // A failed request uses a different empty-state code from an empty
                            // result.
                            showEmpty(Integer.MAX_VALUE);
                        }
                    });
        } else {
            // Without doctor info no request is made, and the empty state doubles as the retry
            // surface.
            showToast("医生信息异常");
            showEmpty(Integer.MAX_VALUE);
        }
    }

    public final void showEmpty(int type) {
        mBinding.statusView.showEmpty(type);
    }

    @Override
    public void onItemClick(View view, int vItemType, Future data) {
        // The number must pass ValidateUtil with mode 0. ACTION_DIAL only fills in the dialer and
        // does not place the call.
        if (ValidateUtil.isValidate(0, data.getMobile())) {
            //如果联系电话正确,跳转到系统默认拨号界面
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + data.getMobile()));
            startActivity(intent);
        } else {
            showToast("手机号码不正确");
        }
    }

    @Override
    public void onClick(View v) {
        // Retries the query chosen at launch, using the stored flag.
        loadData(mIsTomorrow);
    }
}
