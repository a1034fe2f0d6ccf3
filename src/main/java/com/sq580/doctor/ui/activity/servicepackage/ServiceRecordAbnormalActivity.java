/*
 * Shows one service item's record, with the item name as the title and the item bound to the
 * layout, and lets the user open that item's package detail. newInstance and getBundleExtras must
 * use the same "serviceItem" key.
 */
package com.sq580.doctor.ui.activity.servicepackage;

import android.os.Bundle;
import android.view.View;

import com.sq580.doctor.databinding.ActServiceRecordAbnormalBinding;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;

public class ServiceRecordAbnormalActivity extends BaseActivity<ActServiceRecordAbnormalBinding> {
    public ServiceItemDetail mServiceItemDetail;

    public static void newInstance(BaseCompatActivity activity, ServiceItemDetail detail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("serviceItem", detail);
        activity.readyGo(ServiceRecordAbnormalActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        mServiceItemDetail = (ServiceItemDetail) bundle.getSerializable("serviceItem");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.commonActionbar.getTitleTv().setText(mServiceItemDetail.getItemName());
        mBinding.setAct(this);
        mBinding.setServiceDetail(mServiceItemDetail);
    }

    /**
     * Builds a ServicePackageOrder from the item's order id, user name, package name, service
     * period and phone, and passes it to the detail screen.
     */
    public void onClick(View view) {
        ServicePackageDetailActivity.newInstance(this, new ServicePackageOrder(mServiceItemDetail.getOrderId(), mServiceItemDetail.getUserName(),
                mServiceItemDetail.getPackName(), mServiceItemDetail
                .getServiceBegin(), mServiceItemDetail.getServiceEnd(), mServiceItemDetail.getUserTel()));
    }
}
