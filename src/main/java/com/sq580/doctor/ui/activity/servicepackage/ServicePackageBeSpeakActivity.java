/*
 * Shows the bespeak detail of one service package order. The title, doctor and hospital come from
 * the order passed in the bundle, and the remaining detail is fetched by the order's id and bound
 * to the layout. A status view switches between loading, content and an empty state whose click
 * retries the fetch.
 */
package com.sq580.doctor.ui.activity.servicepackage;

import android.os.Bundle;

import com.sq580.doctor.databinding.ActServicePackageBespeakBinding;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.GetServiceOrderDetailBody;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageBespeakDetail;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;

public class ServicePackageBeSpeakActivity extends BaseActivity<ActServicePackageBespeakBinding> {
    public ServicePackageOrder mServicePackageOrder;

    public static void newInstance(BaseCompatActivity baseCompatActivity, ServicePackageOrder servicePackageOrder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("serviceBespeakDetail", servicePackageOrder);
        baseCompatActivity.readyGo(ServicePackageBeSpeakActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // initViews reads this order immediately, so the bundle must carry it under this key.
        mServicePackageOrder = (ServicePackageOrder) extras.getSerializable("serviceBespeakDetail");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.commonActionbar.getTitleTv().setText(mServicePackageOrder.getPackName());
        // Tapping the empty state reruns getData, which shows loading again first.
        mBinding.statusView.setEmptyClick(v -> getData());
        mBinding.setDoctorName(mServicePackageOrder.getDoctorName());
        mBinding.setHospitalName(mServicePackageOrder.getHospitalName());
        getData();
    }

    private void getData() {
        mBinding.statusView.showLoading();
        NetManager.INSTANCE.getSq580Service().getServiceOrderDetail(new GetServiceOrderDetailBody(mServicePackageOrder.getId()))
                .compose(transformerOnMain()).subscribe(new Sq580Observer<ServicePackageBespeakDetail>(this) {
            @Override
            public void onResponse(ServicePackageBespeakDetail servicePackageBespeakDetail) {
                // The fetched detail replaces any earlier binding, and the content view is then
                // shown.
                mBinding.setPackageDetail(servicePackageBespeakDetail);
                mBinding.statusView.showContent();
            }

            @Override
            public void onError(int errorCode, String error) {
                // Any error shows the empty state, and a click on it retries the fetch.
                mBinding.statusView.showEmpty(Integer.MAX_VALUE);
            }
        });
    }
}
